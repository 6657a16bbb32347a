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

/**
 * Coin ranking rows. The review line and the mode-1 icon show only in mode 1, and the second icon
 * only in other modes.
 */
public class FirstPageRankAdapter extends TIQuickAdapter<CoinInfoBean, TIViewHolder> implements LoadMoreModule {

    public int mode = 1;
    public int pageType = 0;

    public FirstPageRankAdapter() {
        super(2131427521, null);
    }

    /**
     * Copies cached ticker change and price into items whose isSecond equals source. An empty
     * cached field keeps the old value. Both fields of each pair are written, so convert shows the
     * cached value whichever field it reads.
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
                        item.changed1d = item.changeOned = price24H.changed;
                    }
                    if (!TextUtils.isEmpty(price24H.price)) {
                        item.price = item.currentPrice = price24H.price;
                    }
                }
            }
        }

        // notifyDataSetChanged while RecyclerView computes layout throws, so the refresh is
        // skipped then. The updated fields appear on the next bind.
        if (recyclerView != null && !recyclerView.isComputingLayout()) {
            notifyDataSetChanged();
        }
    }


    @Override
    public final void convert(TIViewHolder holder, CoinInfoBean item, int position, View viewParent) {

        holder.setGone(R.id.content,mode != 1);

        holder.setVisible(2131230971, mode == 1);
        holder.setGone(2131230972, mode == 1);
        // Hidden on the last data row, even when the item is null.
        holder.setGone(2131231353, position == getDefItemCount() - 1);
        if (item != null) {
            SimpleDraweeView imgIcon = (SimpleDraweeView) holder.getView(2131230971);
            SimpleDraweeView imgIcon0 = (SimpleDraweeView) holder.getView(2131230972);
            holder.setText(2131230965, item.abbreviate);
            holder.setText(2131230975, item.name);
            holder.setText(2131230976, item.name);
            // A non-empty price wins over currentPrice. Likewise changed1d wins over changeOned
            // for the text, colour and background below.
            holder.setText(2131230980, StringUtils.formatPrice(TextUtils.isEmpty(item.price) ? item.currentPrice : item.price));

            holder.setText(2131231644, StringUtils.formatPercent(TextUtils.isEmpty(item.changed1d) ? item.changeOned : item.changed1d));
            TagTextRubikView txtType = holder.getView(2131231644);
            txtType.setTextColor(AppUtils.getSignColor(getContext(), TextUtils.isEmpty(item.changed1d) ? item.changeOned : item.changed1d));
            txtType.setBackground(AppUtils.getSignDrawable(getContext(), TextUtils.isEmpty(item.changed1d) ? item.changeOned : item.changed1d));

            holder.setGone(2131230976, mode == 1);
            holder.setGone(2131231194, mode != 1);
            holder.setGone(2131230975, mode != 1);
            // The rank is hidden in mode 1 and on the home page type. Its text is 1-based, so
            // position 0 shows "1".
            holder.setGone(2131231272, mode == 1 || pageType == PageEnum.home.getTypeValue());
            holder.setText(2131231272, String.valueOf(position + 1));
            if (mode == 1) {
                ImageLoader.load(imgIcon, item.imgUrl, 0);
            } else {
                ImageLoader.load(imgIcon0, item.imgUrl, 0);
            }

            TextView content = (TextView) holder.getView(R.id.content);
            SpannableStringBuilder style = new SpannableStringBuilder();
            String reviewHint = getContext().getResources().getString(2131755694);
            style.append(reviewHint + ": "
                    + (TextUtils.isEmpty(item.review) ? getContext().getResources().getString(2131755696) : item.review));
            // Only the hint is coloured. With a hint of length 6, chars 0 to 5 get the span, and
            // ": " plus the review keep the default colour.
            style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), 2131034891)), 0, reviewHint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.setText(style);

            // Rebuilt only in mode 1. The container is cleared first so reused holders do not pile
            // up tags, and tags with an empty mark are skipped.
            if (mode == 1) {
                LinearLayout layoutTagsMark = holder.getView(2131231819);
                layoutTagsMark.removeAllViews();
                if (item.tagList != null) {
                    for (int i = 0; i < item.tagList.size(); i++) {
                        MarkBean markBean = item.tagList.get(i);
                        if (!TextUtils.isEmpty(markBean.mark)) {
                            ConstraintLayout layoutItem = (ConstraintLayout) View.inflate(getContext(), 2131427543, null);
                            TagTextRubikView txtTag = (TagTextRubikView) layoutItem.findViewById(2131232037);
                            txtTag.setBackground(ContextCompat.getDrawable(getContext(), 2131165638));
                            txtTag.setTextSize(1, DisplayUtils.getDpByDimen(2131100270));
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
