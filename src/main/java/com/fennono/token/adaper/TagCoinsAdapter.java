/*
 * Binds the coins shown under a tag into data-binding rows of item_tag_coin, with load-more paging
 * through LoadMoreModule. convert sets the divider by position, then fills symbol, name, price and
 * a signed change badge. Price and change each fall back to a second field when the first is
 * empty.
 */
package com.fennono.token.adaper;

import com.fennono.token.R;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.fennono.token.utils.ImageLoader;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.databinding.BaseDataBindingAdapter;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.databinding.ItemTagCoinBinding;
import com.fennono.token.utils.AppUtils;

public class TagCoinsAdapter extends BaseDataBindingAdapter<CoinInfoBean, BaseDataBindingHolder<ItemTagCoinBinding>> implements LoadMoreModule {

    public TagCoinsAdapter() {
        super(R.layout.item_tag_coin);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemTagCoinBinding> helper, CoinInfoBean o, int position) {
        CoinInfoBean item = (CoinInfoBean) o;

        ItemTagCoinBinding dataBinding = (ItemTagCoinBinding) helper.getDataBinding();
        // Without a binding there is nothing to draw, so the row is left untouched, divider
        // included.
        if (dataBinding == null) return;

        // The last row is the one at data size minus one; with five items, position 4 hides the
        // divider. If getData is null, position 0 counts as last.
        boolean isLastItem = position == (getData() != null ? (getData().size() - 1) : 0);
        dataBinding.borderView.setVisibility(isLastItem ? View.GONE : View.VISIBLE);

        // The divider is settled before this return, so a null item still gets the right divider.
        if (item == null) return;

        dataBinding.abbreviateTv.setText(item.abbreviate);
        dataBinding.nameTv.setVisibility(View.VISIBLE);
        dataBinding.nameTv.setText(item.name);
        // Shows item.price, or currentPrice when price is null or empty.
        dataBinding.priceTv.setText(StringUtils.formatPrice(!TextUtils.isEmpty(item.price) ?
                item.price : item.currentPrice));

        // The change value is changed1d, or changeOned when changed1d is empty; for example, ""
        // and "-2.5" give "-2.5". The same choice is repeated for color and background so all
        // three stay in agreement.
        dataBinding.marketChangeTv.setText(StringUtils.formatPercent(
                !TextUtils.isEmpty(item.changed1d) ?
                        item.changed1d : item.changeOned));

        dataBinding.marketChangeTv.setTextColor(AppUtils.getSignColor(getContext(),
                !TextUtils.isEmpty(item.changed1d) ?
                        item.changed1d : item.changeOned));

        dataBinding.marketChangeTv.setBackground(AppUtils.getSignDrawable(getContext(),
                !TextUtils.isEmpty(item.changed1d) ?
                        item.changed1d : item.changeOned));

        ImageLoader.load(dataBinding.ctIv, item.imgUrl, 0);
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }
}
