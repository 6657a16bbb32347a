/*
 * Binds coin ranking rows and patches them with live prices. refreshPrices copies the price and
 * 24h change from the PriceCache ticker into matching beans, then redraws. convert prefers price
 * and changed1d, falling back to currentPrice and changeOned, so refreshed values always display.
 * Mode 1 gives a detailed row with coin_icon, short name, review line and tags. Other modes give a
 * compact row with imgIcon0, the full name and a rank number, which pageType hides on the home
 * page.
 */
package com.fennono.token.adaper;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.price.PriceCache;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.token.utils.ImageLoader;
import com.taobao.accs.R;
import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.MarkBean;
import com.fennono.token.bean.PageEnum;
import com.fennono.token.bean.Price24H;
import com.fennono.token.utils.AppUtils;
import com.fennono.token.view.TagTextRubikView;

public class FirstPageRankAdapter extends TIQuickAdapter<CoinInfoBean, TIViewHolder> implements LoadMoreModule {

    /**
     * 1 selects the detailed row, and any other value selects the compact row.
     */
    public int mode = 1;
    /**
     * Compared with the type value of PageEnum.home. On that page the rank number stays hidden in
     * every mode.
     */
    public int pageType = 0;

    public FirstPageRankAdapter() {
        super(R.layout.item_page_first_rank, null);
    }

    /**
     * An item is updated only when source equals its isSecond and a ticker is cached for its id.
     * All other items keep their values.
     */
    public final void refreshPrices(RecyclerView recyclerView, String source) {
        int size = getDefItemCount();
        for (int i = 0; i < size; i++) {
            CoinInfoBean item = getItem(i);
            if (item != null) {
                Price24H price24H = PriceCache.getInstance().getTicker(item.id);
                if (price24H == null) {
                    continue;
                }
                if (TextUtils.equals(source, item.isSecond)) {
                    if (!TextUtils.isEmpty(price24H.changed)) {
                        // Both change fields get the ticker value, so convert shows it whichever
                        // field it prefers. Empty ticker fields leave the old values in place.
                        item.changed1d = item.changeOned = price24H.changed;
                    }
                    if (!TextUtils.isEmpty(price24H.price)) {
                        item.price = item.currentPrice = price24H.price;
                    }
                }
            }
        }

        // Skipped while the RecyclerView is computing layout, and when recyclerView is null. In
        // those cases the beans are updated, but the rows show the new values only on their next
        // bind.
        if (recyclerView != null && !recyclerView.isComputingLayout()) {
            notifyDataSetChanged();
        }
    }


    @Override
    public final void convert(TIViewHolder holder, CoinInfoBean item, int position, View viewParent) {

        holder.setGone(R.id.content,mode != 1);

        holder.setVisible(R.id.coin_icon, mode == 1);
        holder.setGone(R.id.imgIcon0, mode == 1);
        // Divider hidden on the last data row.
        holder.setGone(R.id.line, position == getDefItemCount() - 1);
        if (item != null) {
            SimpleDraweeView imgIcon = (SimpleDraweeView) holder.getView(R.id.coin_icon);
            SimpleDraweeView imgIcon0 = (SimpleDraweeView) holder.getView(R.id.imgIcon0);
            holder.setText(R.id.abbreviate, item.abbreviate);
            holder.setText(R.id.coin_name, item.name);
            holder.setText(R.id.coin_name_full, item.name);
            // price wins when non-empty, otherwise currentPrice. The same rule picks changed1d
            // over changeOned for the text, the colour and the background of the rate badge below.
            holder.setText(R.id.priceTxt, StringUtils.formatPrice(TextUtils.isEmpty(item.price) ? item.currentPrice : item.price));

            holder.setText(R.id.rate, StringUtils.formatPercent(TextUtils.isEmpty(item.changed1d) ? item.changeOned : item.changed1d));
            TagTextRubikView txtType = holder.getView(R.id.rate);
            txtType.setTextColor(AppUtils.getSignColor(getContext(), TextUtils.isEmpty(item.changed1d) ? item.changeOned : item.changed1d));
            txtType.setBackground(AppUtils.getSignDrawable(getContext(), TextUtils.isEmpty(item.changed1d) ? item.changeOned : item.changed1d));

            holder.setGone(R.id.coin_name_full, mode == 1);
            holder.setGone(R.id.holder_con, mode != 1);
            holder.setGone(R.id.coin_name, mode != 1);
            holder.setGone(R.id.index, mode == 1 || pageType == PageEnum.home.getTypeValue());
            // Rank is the one-based position, so position 0 shows 1.
            holder.setText(R.id.index, String.valueOf(position + 1));
            if (mode == 1) {
                ImageLoader.load(imgIcon, item.imgUrl, 0);
            } else {
                ImageLoader.load(imgIcon0, item.imgUrl, 0);
            }

            TextView content = (TextView) holder.getView(R.id.content);
            SpannableStringBuilder style = new SpannableStringBuilder();
            String reviewHint = getContext().getResources().getString(R.string.ti_evaluate);
            style.append(reviewHint + ": "
                    + (TextUtils.isEmpty(item.review) ? getContext().getResources().getString(R.string.ti_review) : item.review));
            // Only the label part, up to reviewHint's length, is coloured. The colon and the
            // review text (or the ti_review fallback when review is empty) keep the default
            // colour; a label of length 6 colours characters 0 to 5.
            style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.main_color)), 0, reviewHint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.setText(style);

            if (mode == 1) {
                LinearLayout layoutTagsMark = holder.getView(R.id.tag_con);
                // Recycled rows drop their old tags here, and tags are rebuilt only in mode 1.
                layoutTagsMark.removeAllViews();
                if (item.tagList != null) {
                    for (int i = 0; i < item.tagList.size(); i++) {
                        MarkBean markBean = item.tagList.get(i);
                        if (!TextUtils.isEmpty(markBean.mark)) {
                            ConstraintLayout layoutItem = (ConstraintLayout) View.inflate(getContext(), R.layout.item_tag_h16_r4_c0d17171a, null);
                            TagTextRubikView txtTag = (TagTextRubikView) layoutItem.findViewById(R.id.text_view);
                            txtTag.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rect_shape_2_0d17171a));
                            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the dimension value is
                            // applied as dp.
                            txtTag.setTextSize(1, DisplayUtils.getDpByDimen(R.dimen.text_size_tag));
                            txtTag.setMark(markBean,0);
                            txtTag.setText(markBean.mark);
                            layoutTagsMark.addView(layoutItem);
                        }
                    }
                }


            }


        }
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }

}
