/*
 * Binds each coin entry of a watch list to one row, giving the row a rounded-corner or plain
 * background by its position, then filling in the symbol, name, formatted price and one-day change
 * and loading the coin icon. The checkMode flag decides whether every row shows its checkbox, and
 * each bean's checked field sets the tick, so both are read again whenever a row is bound.
 */
package com.fennono.token.adaper;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.token.utils.ImageLoader;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.R;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.utils.AppUtils;

public class WatchListAdapter extends TIQuickAdapter<CoinInfoBean, TIViewHolder> {

    /**
     * Read only inside convert, so changing it affects rows only when they are bound again.
     */
    public boolean checkMode = false;


    /**
     * Passes the row layout and null initial data to the base adapter.
     */
    public WatchListAdapter() {
        super(R.layout.item_watch_list, null);
    }

    @Override
    public final void convert(@NonNull TIViewHolder baseViewHolder, @NonNull CoinInfoBean coinInfoBean, int position, @NonNull View parentView) {

        // single item, first, last and middle rows get different backgrounds
        if (getDefItemCount() == 1){
            // This check must come first: a lone row is both first and last, and it needs the
            // shape rounded on all sides.
            parentView.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.rect_shape_8_ffffff));
        }else if (position == 0){
            parentView.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.rect_shape_8_top_ffffff));
        }else if (position == getDefItemCount() - 1){
            parentView.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.rect_shape_8_ffffff_bottom));
        }else {
            // Middle rows get a flat colour instead of a shaped drawable, so only the ends show
            // rounded corners.
            parentView.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_white));
        }

        if (coinInfoBean != null) {
            // Hides the divider only under the last row; with 5 items, position 4 hides it and
            // positions 0 to 3 show it.
            baseViewHolder.setGone(R.id.price_item_division_v,position == getDefItemCount() - 1);
            baseViewHolder.setVisible(R.id.app_name_tv, true);
            baseViewHolder.setVisible(R.id.coin_change_tv, true);
            SimpleDraweeView coinIcon = baseViewHolder.getView(R.id.coin_icon_sdv);
            TextView change1d = baseViewHolder.getView(R.id.coin_change_tv);

            baseViewHolder.setText(R.id.coin_unit_tv, coinInfoBean.abbreviate);
            baseViewHolder.setText(R.id.app_name_tv, coinInfoBean.name);
            baseViewHolder.setText(R.id.coin_num_tv, StringUtils.formatPrice(coinInfoBean.price));
            // Checkbox is gone outside check mode and visible inside it.
            baseViewHolder.setGone(androidx.appcompat.R.id.checked, !checkMode);
            change1d.setText(StringUtils.formatPercent(coinInfoBean.changeOned));
            // Text colour and background both come from the sign of the one-day change, so rises
            // and falls are styled differently.
            change1d.setTextColor(AppUtils.getSignColor(getContext(), coinInfoBean.changeOned));
            change1d.setBackground(AppUtils.getSignDrawable(getContext(), coinInfoBean.changeOned));
            ImageLoader.load(coinIcon, coinInfoBean.imgUrl, 0);
            CheckBox checkBox = baseViewHolder.getView(androidx.appcompat.R.id.checked);
            // Sets the tick from the bean on every bind, so a reused row does not keep the
            // previous item's checked state.
            checkBox.setChecked(coinInfoBean.checked);

        }
    }


    /**
     * Delegates to the base count; the background and divider rules above compare positions
     * against it.
     */
    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }


}
