/*
 * Binds a mixed search result list in which each CoinBlogDTO row is one of four kinds, chosen by
 * type: coin, exchange, investor or news/research. Rows of one section form a card. The top and
 * bottom flags choose rounded corners and a bottom margin, and only a top row shows the section
 * title and more link. The layout holds one container per kind; convert shows just the one
 * matching type and fills it. Coin rows read price and change from PriceCache by id, falling back
 * to the bean's own values.
 */
package com.fennono.token.adaper;

import com.fennono.token.utils.ImageLoader;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.lib_base.utils.DateUtils;
import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.ExchangeBean;
import com.fennono.token.bean.InvestorBean;
import com.fennono.token.bean.MarkBean;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.bean.dto.CoinBlogDTO;
import com.fennono.token.utils.AppUtils;
import com.fennono.token.view.TagTextRubikView;

import app.price.PriceCache;

public class SearchCoinBlogAdapter extends TIQuickAdapter<CoinBlogDTO, TIViewHolder> {

    public SearchCoinBlogAdapter() {
        super(R.layout.item_search_coin_blog, null);
    }

    /**
     * Replaces all four margins, leaving only the bottom one set; views whose layout params carry
     * no margins are left as they are. requestLayout makes the new margin take effect on a
     * recycled view.
     */
    public static void setBottomMargin(View view, int bottomMargin) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(0, 0, 0, bottomMargin);
            view.requestLayout();
        }
    }

    public final String getCoinChangeText(CoinInfoBean item) {
        String change = PriceCache.getInstance().getChange(item.id);
        if (TextUtils.isEmpty(change)) {
            return item.changeOned;
        }
        return change;
    }

    @Override
    public final void convert(TIViewHolder holder, CoinBlogDTO item, int position, View itemView) {
        // The divider is hidden on a section's bottom row, where the card's bottom margin
        // separates it from the next section.
        holder.setGone(R.id.line, item.bottom);
        View clCard = holder.getView(R.id.clCard);

        // A row that is both top and bottom is a single-row section and is fully rounded. Bottom
        // rows get a 10dp gap below the card, and every other row is reset to zero because the
        // holder may carry a margin from an earlier bind.
        if (item.top && item.bottom) {
            clCard.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rect_shape_8_ffffff));
            setBottomMargin(clCard, DisplayUtils.dip2px(10));
        } else if (item.top) {
            clCard.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rect_shape_8_top_ffffff));
            setBottomMargin(clCard, 0);
        } else if (item.bottom) {
            clCard.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rect_shape_8_ffffff_bottom));
            setBottomMargin(clCard, DisplayUtils.dip2px(10));
        } else {
            clCard.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_white));
            setBottomMargin(clCard, 0);
        }

        // type: 0 coin, 1 exchange, 2 investor, 3 blog
        holder.setGone(R.id.coin_con, item.type != 0);
        // Exactly one container stays visible for types 0 to 3; any other type hides all four and
        // leaves the title empty.
        holder.setGone(R.id.exchange_con, item.type != 1);
        holder.setGone(R.id.investor_con, item.type != 2);
        holder.setGone(R.id.blog_con, item.type != 3);

        String title = "";
        switch (item.type) {
            case 0:
                title = getContext().getResources().getString(R.string.coin_kind);
                break;
            case 1:
                title = getContext().getResources().getString(R.string.exchanges);
                break;
            case 2:
                title = getContext().getResources().getString(R.string.capitals);
                break;

            case 3:
                title = getContext().getResources().getString(R.string.latest_news_and_research);
                break;
        }
        holder.setText(R.id.section_title, title);
        // The section title and more link show only on a section's top row, so each section header
        // appears once.
        holder.setGone(R.id.section_title, !item.top);
        holder.setGone(R.id.section_more, !item.top);


        switch (item.type) {
            case 0:
                CoinInfoBean bean = item.coinInfoBean;
                SimpleDraweeView head = (SimpleDraweeView) holder.getView(R.id.coin_icon);
                TextView abbreviate = (TextView) holder.getView(R.id.abbreviate);
                TextView name = (TextView) holder.getView(R.id.coin_name);
                TextView priceTxt = (TextView) holder.getView(R.id.priceTxt);
                TextView changeTxt = (TextView) holder.getView(R.id.changeTxt);

                abbreviate.setText(bean.abbreviate);
                name.setText(bean.name);
                // Uses the cached price by coin id, or the bean's currentPrice when the cache
                // gives an empty or null string.
                String price = PriceCache.getInstance().getPrice(bean.id);
                if (TextUtils.isEmpty(price)) {
                    price = bean.currentPrice;
                }
                priceTxt.setText(StringUtils.formatPrice(price));
                changeTxt.setText(StringUtils.formatPercent(getCoinChangeText(bean)));
                changeTxt.setTextColor(AppUtils.getSignColor(getContext(), getCoinChangeText(bean)));
                changeTxt.setBackground(AppUtils.getSignDrawable(getContext(), getCoinChangeText(bean)));

                ImageLoader.load(head, bean.imgUrl, 300);
                break;
            case 1:
                ExchangeBean exchangeBean = item.exchangeBean;
                SimpleDraweeView exchangeHead = (SimpleDraweeView) holder.getView(R.id.exchangeHead);
                TextView exchangeName = (TextView) holder.getView(R.id.name);
                ImageLoader.load(exchangeHead, exchangeBean.logo, 0);
                exchangeName.setText(exchangeBean.exchangeName);
                break;
            case 2:
                InvestorBean investorBean = item.investorBean;
                SimpleDraweeView ivInvestorHead = (SimpleDraweeView) holder.getView(R.id.ivInvestorHead);
                TextView tvInvestorName = (TextView) holder.getView(R.id.tvInvestorName);
                ImageLoader.load(ivInvestorHead, investorBean.logo, 0);
                tvInvestorName.setText(investorBean.investorName);
                break;
            case 3:
                ResearchBean blogBean = item.blogBean;
                SimpleDraweeView iv_photo = (SimpleDraweeView) holder.getView(R.id.img);
                ImageLoader.load(iv_photo, blogBean.imgUrl, 369);

                TextView tvTitle = (TextView) holder.getView(R.id.title);
                tvTitle.setText(blogBean.title);
                TextView tvTime = (TextView) holder.getView(R.id.time);
                tvTime.setText(DateUtils.formatDate(getContext(), blogBean.onlineTime));

                LinearLayout llTag = holder.getView(R.id.tag_con);
                // Tags are cleared first because the recycled holder may hold tag views from
                // another blog row. Tags whose mark is empty get no view.
                llTag.removeAllViews();
                if (blogBean.tagList != null) {
                    for (int i = 0; i < blogBean.tagList.size(); i++) {
                        MarkBean markBean = blogBean.tagList.get(i);
                        if (!TextUtils.isEmpty(markBean.mark)) {
                            ConstraintLayout clItem = (ConstraintLayout) View.inflate(getContext(), R.layout.item_tag_normal, null);
                            TagTextRubikView tvMark = (TagTextRubikView) clItem.findViewById(R.id.text_view);
                            // The tag style passed to setMark is 1 when dataType is the string "2"
                            // and 2 otherwise. A null dataType gives 2 because the literal is the
                            // receiver of equals.
                            int markType = 2;
                            if ("2".equals(blogBean.dataType)) {
                                markType = 1;
                            }
                            tvMark.setMark(markBean, markType);
                            tvMark.setText(markBean.mark);
                            llTag.addView(clItem);
                        }
                    }
                }
                break;
        }

        holder.setGone(R.id.line, item.bottom);
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }
}
