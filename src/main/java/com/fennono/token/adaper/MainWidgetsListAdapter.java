/*
 * Fills home-screen widget rows, and the numeric type of each row picks which bean supplies its
 * content: 1 coin, 2 exchange, 3 global market, 4 dominance, 6 gas, and -1 a hidden placeholder.
 * Visibility and the chart image are reset first on every bind, and only then does the switch fill
 * the chosen kind. Rows are recycled, so this order keeps one type's views or chart from showing
 * on a row of another type. After the switch, the main value text is set to auto-size in every
 * case, including the placeholder.
 */
package com.fennono.token.adaper;

import app.text.StringHelper;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;

import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.FragmentActivity;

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

/**
 * 首页小部件列表适配器
 */
public class MainWidgetsListAdapter extends TIQuickAdapter<WidgetsBean, TIViewHolder> {

    /**
     * Kept so that the WidgetsBean title and prompt lookups can receive the activity during
     * binding.
     */
    public Activity activity;

    public MainWidgetsListAdapter(FragmentActivity activity) {
        super(R.layout.item_main_widgets, null);
        this.activity = activity;
    }

    @Override
    public final void convert(TIViewHolder holder, WidgetsBean data, int position, View view) {
        SimpleDraweeView img7d = holder.getView(R.id.img_7d);// 走势图
        SimpleDraweeView logo = holder.getView(R.id.logo);// logo
        TextRubikView title = holder.getView(R.id.title);
        TextRubikView dominance = holder.getView(R.id.dominance);
        TagTextRubikView change = holder.getView(R.id.change);
        TextRubikView subtitle = holder.getView(R.id.subtitle);
        if (data != null) {
            // Types 4 and 6 show a subtitle line instead of the change tag, and every other type
            // does the reverse, so exactly one of the two is visible.
            holder.setGone(R.id.change, "4".equals(data.getType()) || "6".equals(data.getType()));
            holder.setGone(R.id.subtitle, !"4".equals(data.getType()) && !"6".equals(data.getType()));
            // The view with id R.id.ll_exchange shows only for type 2. The title hides for type 2,
            // because exchange rows set their own name texts.
            holder.setGone(R.id.ll_exchange, !"2".equals(data.getType()));
            holder.setGone(R.id.title, "2".equals(data.getType()));
            // Starts each bind with content shown and the placeholder invisible, while still
            // taking space. The -1 case and any offline coin or exchange swap these back.
            holder.getView(R.id.cl_content).setVisibility(View.VISIBLE);
            holder.getView(R.id.hide_content).setVisibility(View.INVISIBLE);

            // Clears the chart left by the row's earlier use. A type with no chart, such as 4, or
            // a case whose bean is null then shows no old sparkline.
            img7d.setImageResource(0);
            // A type string that matches no case leaves content visible and unfilled, apart from
            // the visibility and chart reset above.
            int type = StringUtils.getIntegerByString(data.getType());
            switch (type) {
                case -1:
                    holder.getView(R.id.cl_content).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.hide_content).setVisibility(View.VISIBLE);
                    break;
                case 3:
                    WidgetGlobalBean global = data.getWidgetGlobal();
                    if (global != null) {
                        ImageLoader.loadPriceLine(getContext(), img7d, global.getImg7d());
                        change.setText(StringUtils.formatPercent(global.getChange1d()));
                        dominance.setText(StringUtils.getVolume(global.getVolume()));
                        // Title and logo for a global widget come from its child type through the
                        // WidgetsBean lookup. When that lookup gives null, neither is set here.
                        WidgetsGetGlobalTitleAndLogoBean titleEntry = data.getTypeName(global.getChildType(), activity);
                        if (titleEntry != null) {
                            title.setText(titleEntry.getName());
                            logo.setImageResource(titleEntry.getLogo());
                        }
                        change.setTextColor(AppUtils.getSignColor(getContext(), global.getChange1d()));
                        change.setBackground(AppUtils.getSignDrawable(getContext(), global.getChange1d()));
                    }
                    break;
                case 6:
                    WidgetGasBean gas = data.getWidgetGas();
                    if (gas != null) {
                        logo.setImageResource(R.mipmap.type24);
                        title.setText(getContext().getResources().getString(R.string.widget_gas));
                        // Shows the gas value followed by the gwei unit string. The subtitle then
                        // shows slow and fast values as "<slow> x  <fast> y", with two spaces
                        // between the pairs.
                        dominance.setText(StringUtils.getNoPointNum(gas.getGas()) + " " + getContext().getResources().getString(R.string.gas_gwei));
                        ImageLoader.loadPriceLine(getContext(), img7d, gas.getImg7d());
                        String slow = getContext().getResources().getString(R.string.home_slow);
                        String fast = getContext().getResources().getString(R.string.home_fast);
                        subtitle.setText(StringHelper.builderOf(slow).append(" ")
                                .append(StringUtils.getNoPointNum(gas.getSlowGas()))
                                .append("  ").append(fast).append(" ")
                                .append(StringUtils.getNoPointNum(gas.getFastGas()))
                                .toString());
                        ImageLoader.loadPriceLine(getContext(), img7d, gas.getImg7d());
                    }
                    break;
                case 4:
                    WidgetDominancesBean dominance1 = data.getWidgetDominances();
                    if (dominance1 != null) {
                        title.setText(getContext().getResources().getString(R.string.dominances_btc));
                        logo.setImageResource(R.mipmap.dominance);
                        // BTC dominance is the main value, and ETH and USDT go on the subtitle.
                        // All three use formatPercent with false.
                        dominance.setText(StringUtils.formatPercent(dominance1.getBtc(), false));
                        subtitle.setText("ETH: " + StringUtils.formatPercent(dominance1.getEth(), false) + "  USDT: " + StringUtils.formatPercent(dominance1.getUsdt(), false));
                    }
                    break;
                case 1:
                    WidgetCoinBean coin = data.getWidgetCoin();
                    if (coin != null) {
                        // An online flag of "0" hides the coin content and shows the placeholder
                        // in its place; the other fields are then left unset.
                        if ("0".equals(coin.getOnline())) {
                            holder.getView(R.id.cl_content).setVisibility(View.INVISIBLE);
                            holder.getView(R.id.hide_content).setVisibility(View.VISIBLE);
                        } else {
                            // A negative parsed one-day change picks the red sparkline and
                            // anything else picks green. For example, "-2.5" gives red, and "0" or
                            // "1.2" gives green.
                            String imgSpark = AppUtils.parseValue(coin.getChange1d()) < 0.0 ? coin.getImg7dRed() : coin.getImg7dGreen();
                            ImageLoader.loadPriceLine(getContext(), img7d, imgSpark);
                            ImageLoader.load(logo, coin.getImgUrl(), 0);
                            title.setText(coin.getAbbreviate());
                            dominance.setText(StringUtils.formatPrice(coin.getPrice()));
                            change.setText(StringUtils.formatPercent(coin.getChange1d()));
                            change.setTextColor(AppUtils.getSignColor(getContext(), coin.getChange1d()));
                            change.setBackground(AppUtils.getSignDrawable(getContext(), coin.getChange1d()));
                        }
                    }
                    break;
                case 2:
                    WidgetExchangeBean exchange = data.getWidgetExchange();
                    if (exchange != null) {
                        if ("0".equals(exchange.getOnline())) {
                            holder.getView(R.id.cl_content).setVisibility(View.INVISIBLE);
                            holder.getView(R.id.hide_content).setVisibility(View.VISIBLE);
                        } else {
                            holder.setText(R.id.tv_exchange_name, exchange.getExchangeName());
                            // The exchange prompt is wrapped in parentheses next to the exchange
                            // name. These two texts replace the title that is hidden for type 2.
                            holder.setText(R.id.tv_exchange_prompt, "(" + data.getExchangePrompt(exchange.getChildType(), activity) + ")");
                            ImageLoader.load(logo, exchange.getLogo(), 0);
                            ImageLoader.loadPriceLine(getContext(), img7d, exchange.getImg7d());
                            change.setText(StringUtils.formatPercent(exchange.getChange1d()));
                            dominance.setText(StringUtils.getVolume(exchange.getVolume()));
                            change.setTextColor(AppUtils.getSignColor(getContext(), exchange.getChange1d()));
                            change.setBackground(AppUtils.getSignDrawable(getContext(), exchange.getChange1d()));
                        }
                    }
                    break;
            }
            // Applied on every bind with non-null data, so long prices or volumes shrink to fit.
            // The text shrinks from 22 sp down to no less than 10 sp, in 1 sp steps.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(dominance, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    dominance,
                    10,    /* 最小 sp 值*/
                    22,    /* 最大 sp 值*/
                    1,     /* 精度   */
                    TypedValue.COMPLEX_UNIT_SP);
        }
    }

    @Override
    public final int getDefItemCount() {
        return super.getDefItemCount();
    }
}
