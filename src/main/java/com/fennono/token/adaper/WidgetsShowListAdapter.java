/*
 * Binds dashboard widget entries to rows of one shared layout, picking by the bean's numeric type
 * which fields to fill: coin, exchange, global market, dominance share, gas price, or a loading
 * placeholder. A full bind resets the row's shared views and then fills in the branch for that
 * type. Partial updates go to the payload overload, where payload 1 only recomputes whether the
 * delete button shows, and everything else falls back to the base adapter. isEdit controls the
 * banner and the delete buttons in both paths, and the first four positions never show a delete
 * button. showFooter and hideFooter create the add footer once and afterwards only toggle its
 * visibility.
 */
package com.fennono.token.adaper;

import app.text.StringHelper;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;

import com.chad.library.adapter.base.module.DraggableModule;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.token.utils.ImageLoader;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.R;
import com.fennono.token.bean.WidgetCoinBean;
import com.fennono.token.bean.WidgetDominancesBean;
import com.fennono.token.bean.WidgetExchangeBean;
import com.fennono.token.bean.WidgetGasBean;
import com.fennono.token.bean.WidgetGlobalBean;
import com.fennono.token.bean.WidgetsBean;
import com.fennono.token.bean.WidgetsGetGlobalTitleAndLogoBean;
import com.fennono.token.utils.AppUtils;
import com.fennono.token.view.TagTextRubikView;
import com.fennono.token.view.TextRubikView;

import java.util.List;

import listeners.OnFooterClickListener;

public class WidgetsShowListAdapter extends TIQuickAdapter<WidgetsBean, TIViewHolder> implements DraggableModule {
    /**
     * Passed to the bean's helpers that build the exchange prompt and the global title and logo.
     */
    public Activity activity;
    public static final int defaultType = 0;
    /**
     * Read on both full and payload binds; the delete-button rule depends on it together with the
     * row position.
     */
    public boolean isEdit = false;

    public WidgetsShowListAdapter(Activity mActivity) {
        super(R.layout.item_widgets_show_list, null);
        this.activity = mActivity;
    }

    @Override
    public final void convert(@NonNull TIViewHolder baseViewHolder, @NonNull WidgetsBean widgetsBean, int i, @NonNull View view) {
        // The banner is shown only in edit mode.
        baseViewHolder.setGone(R.id.widget_item_banner_view, !isEdit);
        // The delete image shows only in edit mode and only past position 3; in edit mode i=3
        // hides it and i=4 shows it.
        baseViewHolder.setGone(R.id.widget_item_del_img, isEdit && i > 3 ? false : true);
        if (widgetsBean != null) {
            // Defaults the indicators to the coin style before the switch; each known type sets
            // its own again, while -1 and unmatched codes keep this default.
            setTypeIndicator(1, baseViewHolder);
            ImageView menu = baseViewHolder.getView(R.id.img_menu_favourite);
            // These three resets run before the switch because branches below hide the content,
            // show the loader or show the menu, and a reused row would otherwise keep that state.
            baseViewHolder.getView(R.id.widget_item_content_layout).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.mini_loading_view).setVisibility(View.INVISIBLE);
            menu.setVisibility(View.INVISIBLE);
            // type codes: 1 coin, 2 exchange, 3 global, 4 dominances, 6 gas
            int type = StringUtils.getIntegerByString(widgetsBean.getType());
            switch (type) {
                case 1:
                    setTypeIndicator(1, baseViewHolder);
                    WidgetCoinBean widgetCoin = widgetsBean.getWidgetCoin();
                    if (widgetCoin != null) {
                        // An online value of "0" shows the loading view instead of content, and
                        // the break leaves the whole switch, so none of the coin fields below are
                        // filled.
                        if ("0".equals(widgetCoin.getOnline())) {
                            baseViewHolder.getView(R.id.widget_item_content_layout).setVisibility(View.INVISIBLE);
                            baseViewHolder.getView(R.id.mini_loading_view).setVisibility(View.VISIBLE);
                            break;
                        }
                        SimpleDraweeView coinIcon = baseViewHolder.getView(R.id.img_coin_icon);
                        SimpleDraweeView kLine = baseViewHolder.getView(R.id.widget_widget_kline_img);
                        baseViewHolder.setText(R.id.tv_coin, widgetCoin.getAbbreviate());
                        ImageLoader.load(coinIcon, widgetCoin.getImgUrl(), 0);

                        // With neither 7-day image present, the sparkline is cleared and the menu
                        // icon is shown in its place.
                        if (TextUtils.isEmpty(widgetCoin.getImg7dGreen()) && TextUtils.isEmpty(widgetCoin.getImg7dRed())) {
                            kLine.setImageResource(0);
                            menu.setVisibility(View.VISIBLE);
                        } else {
                            // Picks the red image when the parsed one-day change is negative,
                            // otherwise the green one; "-1.2" gives red, while "0" and "3.5" give
                            // green.
                            ImageLoader.loadPriceLine(getContext(), kLine, AppUtils.parseValue(widgetCoin.getChange1d()) < 0 ? widgetCoin.getImg7dRed() : widgetCoin.getImg7dGreen());
                        }


                        baseViewHolder.setText(R.id.widget_coin_change, StringUtils.formatPercent(widgetCoin.getChange1d()));


                        baseViewHolder.setText(R.id.widget_coin_price, StringUtils.formatPrice(widgetCoin.getPrice()));

                        TagTextRubikView change1d = baseViewHolder.getView(R.id.widget_coin_change);
                        change1d.setTextColor(AppUtils.getSignColor(getContext(), widgetCoin.getChange1d()));
                        change1d.setBackground(AppUtils.getSignDrawable(getContext(), widgetCoin.getChange1d()));

                        TextRubikView textView = baseViewHolder.getView(R.id.widget_coin_price);
                        // Uniform autosizing lets the price text shrink from 22 sp down to 6 sp,
                        // in 1 sp steps, to fit its view.
                        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 6, 22, 1, TypedValue.COMPLEX_UNIT_SP);

                    }
                    break;
                case 2:
                    setTypeIndicator(2, baseViewHolder);
                    WidgetExchangeBean widgetExchange = widgetsBean.getWidgetExchange();
                    if (widgetExchange != null) {
                        // Same offline rule as for coins: "0" shows the loader and skips every
                        // exchange field.
                        if ("0".equals(widgetExchange.getOnline())){
                            baseViewHolder.getView(R.id.widget_item_content_layout).setVisibility(View.INVISIBLE);
                            baseViewHolder.getView(R.id.mini_loading_view).setVisibility(View.VISIBLE);
                            break;
                        }
                        SimpleDraweeView exchangeIcon = baseViewHolder.getView(R.id.img_exchange_icon);
                        SimpleDraweeView kLine = baseViewHolder.getView(R.id.widget_exchange_kline_img);
                        baseViewHolder.setText(R.id.widget_exchange_name, widgetExchange.getExchangeName());
                        // Wraps the prompt returned by the bean's helper for this child type in
                        // parentheses.
                        baseViewHolder.setText(R.id.widget_exchange_prompt, "(" + widgetsBean.getExchangePrompt(widgetExchange.getChildType(),activity) + ")");
                        ImageLoader.load(exchangeIcon, widgetExchange.getLogo(), 0);
                        // An empty 7-day image clears the sparkline and shows the menu icon
                        // instead.
                        if (TextUtils.isEmpty(widgetExchange.getImg7d())) {
                            kLine.setImageResource(0);
                            menu.setVisibility(View.VISIBLE);
                        } else {
                            ImageLoader.loadPriceLine(getContext(), kLine, widgetExchange.getImg7d());
                        }

                        baseViewHolder.setText(R.id.widget_tv_exchange_one_day, StringUtils.formatPercent(widgetExchange.getChange1d(), true));
                        baseViewHolder.setText(R.id.widget_exchange_volume, StringUtils.getVolume(widgetExchange.getVolume()));

                        TagTextRubikView changeOneDay = baseViewHolder.getView(R.id.widget_tv_exchange_one_day);
                        changeOneDay.setTextColor(AppUtils.getSignColor(getContext(), widgetExchange.getChange1d()));
                        changeOneDay.setBackground(AppUtils.getSignDrawable(getContext(), widgetExchange.getChange1d()));
                    }
                    break;
                // Global entries reuse the coin views (icon, title, change and price slots), and
                // setTypeIndicator treats type 3 like type 1; unlike coins and exchanges, there is
                // no online check here.
                case 3:
                    setTypeIndicator(3, baseViewHolder);
                    WidgetGlobalBean widgetGlobal = widgetsBean.getWidgetGlobal();
                    if (widgetGlobal != null) {
                        SimpleDraweeView globalIcon = baseViewHolder.getView(R.id.img_coin_icon);
                        SimpleDraweeView kLine = baseViewHolder.getView(R.id.widget_widget_kline_img);
                        WidgetsGetGlobalTitleAndLogoBean titleAndLogo = widgetsBean.getTypeName(widgetGlobal.getChildType(),activity);
                        // When no title and logo come back, the title and icon keep whatever a
                        // previous bind left in them.
                        if (titleAndLogo != null) {
                            baseViewHolder.setText(R.id.tv_coin, titleAndLogo.getName());
                            // The logo here is a drawable resource id rather than a URL.
                            globalIcon.setImageResource(titleAndLogo.getLogo());
                        }
                        if (TextUtils.isEmpty(widgetGlobal.getImg7d())) {
                            kLine.setImageResource(0);
                            menu.setVisibility(View.VISIBLE);
                        } else {
                            ImageLoader.loadPriceLine(getContext(), kLine, widgetGlobal.getImg7d());
                        }
                        baseViewHolder.setText(R.id.widget_coin_change, StringUtils.formatPercent(widgetGlobal.getChange1d(), true));
                        // The price slot shows volume for global entries.
                        baseViewHolder.setText(R.id.widget_coin_price, StringUtils.getVolume(widgetGlobal.getVolume()));

                        TagTextRubikView changeOneDay = baseViewHolder.getView(R.id.widget_coin_change);
                        changeOneDay.setTextColor(AppUtils.getSignColor(getContext(), widgetGlobal.getChange1d()));
                        changeOneDay.setBackground(AppUtils.getSignDrawable(getContext(), widgetGlobal.getChange1d()));
                    }
                    break;

                case 4:
                    setTypeIndicator(4, baseViewHolder);
                    WidgetDominancesBean widgetDominances = widgetsBean.getWidgetDominances();
                    if (widgetDominances != null) {
                        // Dominance rows colour by the 7-day change, not a one-day value.
                        TagTextRubikView dominancesChange7d = baseViewHolder.getView(R.id.tv_widget_dominances_change_7d);
                        dominancesChange7d.setText(StringUtils.formatPercent(widgetDominances.getChange7d()));
                        baseViewHolder.setText(R.id.tv_widget_dominances_btc, StringUtils.formatPercent(widgetDominances.getBtc(),false));
                        baseViewHolder.setText(R.id.tv_widget_dominances_eth, StringUtils.formatPercent(widgetDominances.getEth(),false));
                        baseViewHolder.setText(R.id.tv_widget_dominances_usdt, StringUtils.formatPercent(widgetDominances.getUsdt(),false));
                        baseViewHolder.setText(R.id.tv_widget_dominances_usdc, StringUtils.formatPercent(widgetDominances.getUsdc(),false));
                        baseViewHolder.setText(R.id.tv_widget_dominances_others, StringUtils.formatPercent(widgetDominances.getOthers(),false));
                        dominancesChange7d.setTextColor(AppUtils.getSignColor(getContext(), widgetDominances.getChange7d()));
                        dominancesChange7d.setBackground(AppUtils.getSignDrawable(getContext(), widgetDominances.getChange7d()));
                    }
                    break;

                // There is no case 5, so type 5 and any other unmatched code leave the row with
                // only the resets and the default coin indicator.
                case 6:

                    setTypeIndicator(6, baseViewHolder);

                    WidgetGasBean widgetGas = widgetsBean.getWidgetGas();
                    if (widgetGas != null) {
                        SimpleDraweeView kLine = (SimpleDraweeView) baseViewHolder.getView(R.id.widget_gas_kline_img);

                        SimpleDraweeView gasMenu = (SimpleDraweeView) baseViewHolder.getView(R.id.widget_gas_icon_img);
                        gasMenu.setImageResource(R.mipmap.icon_widgets_gas_vector);
                        baseViewHolder.setText(R.id.tv_widgets_gas_lab, getContext().getResources().getString(R.string.widget_Ethereum_Gas_Fee));
                        // Shows the gas value formatted by getNoPointNum, followed by a space and
                        // the unit string.
                        baseViewHolder.setText(R.id.tv_widgets_gas, StringUtils.getNoPointNum(widgetGas.getGas()) + " " + getContext().getResources().getString(R.string.widget_gwei));
                        if (TextUtils.isEmpty(widgetGas.getImg7d())) {
                            kLine.setImageResource(0);
                            menu.setVisibility(View.VISIBLE);
                        } else {
                            ImageLoader.loadPriceLine(getContext(), kLine, widgetGas.getImg7d());
                        }
                        String prompt = getContext().getResources().getString(R.string.widget_Slow);
                        String fastText = getContext().getResources().getString(R.string.widget_Fast);
                        // Builds the tips line as: slow label, one space, slow value, two spaces,
                        // fast label, one space, fast value.
                        baseViewHolder.setText(R.id.tv_widgets_gas_tips, StringHelper.builderOf(prompt).append(" ").append(StringUtils.getNoPointNum(widgetGas.getSlowGas())).append("  ").append(fastText).append(" ").append(StringUtils.getNoPointNum(widgetGas.getFastGas())).toString());
                    }
                    break;

                // Code -1 shows only the loading view, with no fields filled.
                case -1:
                    baseViewHolder.getView(R.id.widget_item_content_layout).setVisibility(View.INVISIBLE);
                    baseViewHolder.getView(R.id.mini_loading_view).setVisibility(View.VISIBLE);
                    break;

            }

        }
    }

    /**
     * Handles partial rebinds that carry payloads; the row is not reset here, so only the delete
     * button changes for payload 1.
     */
    @Override
    public final void convert(@NonNull TIViewHolder baseViewHolder, @NonNull WidgetsBean widgetsBean, @NonNull List list) {
        try {
            // Both tests check for a non-empty payload list; an empty list goes straight to the
            // base adapter.
            if (list.size() != 0 && !list.isEmpty()) {
                if (widgetsBean != null) {
                    // payload 1 only refreshes the delete button
                    int state = (int) list.get(0);
                    if (state == 1) {
                        // Applies the same rule as the full bind, but takes the position from
                        // getItemPosition because this overload has no position argument: it shows
                        // only when isEdit is true and the position is above 3.
                        baseViewHolder.setGone(R.id.widget_item_del_img, isEdit ? getItemPosition(widgetsBean)> 3 ? false : true : true);
                    } else {
                        super.convert(baseViewHolder, widgetsBean, list);
                    }

                }else {
                    super.convert(baseViewHolder, widgetsBean, list);
                }

            } else {
                super.convert(baseViewHolder, widgetsBean, list);
            }
        }catch (Exception e){
            super.convert(baseViewHolder, widgetsBean, list);
        }


    }


    /**
     * Shows at most one indicator: coin for types 1 and 3, global for 2, dominances for 4 and gas
     * for 6; any other type hides all four, and a null holder does nothing.
     */
    public static void setTypeIndicator(int type, TIViewHolder baseViewHolder) {
        if (baseViewHolder != null) {
            baseViewHolder.getView(R.id.widgets_indicator_coin).setVisibility((1 == type ||
                    3 == type) ? View.VISIBLE : View.INVISIBLE);
            baseViewHolder.getView(R.id.widgets_indicator_global).setVisibility((2 == type) ?
                    View.VISIBLE : View.INVISIBLE);
            baseViewHolder.getView(R.id.widgets_indicator_dominances).setVisibility((4 == type) ?
                    View.VISIBLE : View.INVISIBLE);
            baseViewHolder.getView(R.id.widgets_indicator_gas).setVisibility((6 == type) ?
                    View.VISIBLE : View.INVISIBLE);
        }

    }

    /**
     * Both stay null until the first showFooter call.
     */
    public ConstraintLayout footerLayout;
    public View footerView;

    /**
     * The first call inflates the footer, wires its click listener and adds it to the adapter;
     * later calls only make it visible again, so the footer is added once.
     */
    public final void showFooter() {
        if (footerView == null) {
            footerView = View.inflate(getContext(), R.layout.item_widgets_add_footer, null);
            footerLayout = footerView.findViewById(R.id.widgets_add_layout);
            // The listener gets this adapter and the value 4.
            footerLayout.setOnClickListener(new OnFooterClickListener(this, 4));
            footerLayout.setVisibility(View.VISIBLE);
            this.addFooterView(footerView);
        } else {
            if (footerLayout != null) {
                footerLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Only sets the footer layout to GONE and leaves the footer attached, so showFooter can bring
     * it back; before any showFooter call it does nothing.
     */
    public final void hideFooter() {
        if (footerView != null) {
            if (footerLayout != null) {
                footerLayout.setVisibility(View.GONE);
            }
        }
    }


}
