/*
 * Binds rows of an editable coin list: icon, abbreviation, name, and a checkbox showing each
 * CoinInfoBean's checked flag. View ids resolve through the imported androidx.appcompat R class.
 */
package com.fennono.token.adaper;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.token.utils.ImageLoader;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.bean.CoinInfoBean;

public class EditCollectAdapter extends TIQuickAdapter<CoinInfoBean, TIViewHolder>{
    @Override
    public final void convert(@NonNull TIViewHolder helper, CoinInfoBean item) {
        ImageView chartV = helper.getView(R.id.chartV);
        TextView coinV = helper.getView(R.id.coin_name);
        TextView nameV = helper.getView(R.id.coinContent);

        SimpleDraweeView icon = helper.getView(R.id.img);
        ImageLoader.load(icon, item.imgUrl, 0);
        coinV.setText(item.abbreviate);
        nameV.setText(item.name);
        CheckBox checkBox = helper.getView(R.id.checked);
        // The box is set from item.checked on every bind, so a rebind overwrites whatever the view
        // showed with the bean's value.
        checkBox.setChecked(item.checked);
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }

    /**
     * Protected, with layout id 0 and null data, so it is created only by subclasses or
     * same-package code.
     */
    protected EditCollectAdapter() {
        super(0, null);
    }
}
