/*
 * Activity where the user picks one widget kind (token price, exchange volume, a global trading
 * data item, dominances or ETH gas) and previews it in a one-item list. initData reads the "bean"
 * and "position" extras, fills the list with the passed widget or a placeholder of type "-1", and
 * restores the matching marker, tab and expanded section. After that, clicks and EventBus
 * ParamsBean events rewrite the shared widgetType, childType and widgetId fields and call
 * submitWidgetQuery, which hands them to the presenter; checkWidgetView receives the result and
 * replaces the preview. initData relies on the adapter that initViewAndEvents creates, and the
 * styling helpers all reset their whole group of views before marking one.
 */
package com.fennono.token.ui.activity;

import com.fennono.token.R;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennono.lib_common_ui.base.BaseActivity;
import com.fennono.lib_common_ui.view.CommonTitleBar;
import com.fennono.token.adaper.WidgetsShowListAdapter;
import com.fennono.token.bean.ExchangeVolumeEnum;
import com.fennono.token.bean.ParamsBean;
import com.fennono.token.bean.WidgetCoinBean;
import com.fennono.token.bean.WidgetCommon;
import com.fennono.token.bean.WidgetEnum;
import com.fennono.token.bean.WidgetExchangeBean;
import com.fennono.token.bean.WidgetGlobalTradingDataEnum;
import com.fennono.token.bean.WidgetsBean;
import com.fennono.token.module.widgets.WidgetsContract;
import com.fennono.token.module.widgets.WidgetsModel;
import com.fennono.token.module.widgets.WidgetsPresenter;
import com.fennono.token.utils.AppUtils;
import com.fennono.token.view.TextRubikView;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.listeners.WidgetCreateTitleBarListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WidgetCreateActivity extends BaseActivity<WidgetsPresenter, WidgetsModel> implements WidgetsContract.WidgetsCreateView {

    public static final int INITIAL_INDEX = 0;
    /**
     * Taken from the "position" intent extra, or -1 when the extra is absent.
     */
    public int position;
    @BindView(R.id.token_price)
    public TextRubikView token_price;
    @BindView(R.id.exchange)
    public TextRubikView exchange;
    @BindView(R.id.global_reading_data)
    public TextRubikView global_reading_data;
    @BindView(R.id.btc_eth_usdt_domin)
    public TextRubikView btc_eth_usdt_domin;
    @BindView(R.id.global_market_cap)
    public TextRubikView global_market_cap;
    @BindView(R.id.eth_gas_fee)
    public TextRubikView eth_gas_fee;
    @BindView(R.id.title_bar)
    public CommonTitleBar title_bar;
    @BindView(R.id.coin_name)
    public TextRubikView coin_name;
    @BindView(R.id.spot_deri)
    public TextRubikView spot_deri;
    @BindView(R.id.spot)
    public TextRubikView spot;
    @BindView(R.id.deri)
    public TextRubikView deri;
    @BindView(R.id.open_interest)
    public TextRubikView open_interest;
    @BindView(R.id.exchange_name)
    public TextRubikView exchange_name;
    @BindView(R.id.exchange_value)
    public TextRubikView exchange_value;
    /**
     * These three strings are the whole query that submitWidgetQuery sends; each selection handler
     * overwrites them before submitting, and they start empty.
     */
    public String childType = "";
    public String widgetType = "";
    public String widgetId = "";
    @BindView(R.id.global_trading_volume)
    public TextRubikView global_trading_volume;
    @BindView(R.id.global_spot_volume)
    public TextRubikView global_spot_volume;
    @BindView(R.id.global_derivatives_volume)
    public TextRubikView global_derivatives_volume;
    @BindView(R.id.cex_volume)
    public TextRubikView cex_volume;
    @BindView(R.id.dex_volume)
    public TextRubikView dex_volume;
    @BindView(R.id.global_open_interest)
    public TextRubikView global_open_interest;
    @BindView(R.id.head)
    public RecyclerView head;
    public WidgetsShowListAdapter adapter;
    /**
     * Holds the widget passed in through the intent, then each widget returned to checkWidgetView.
     */
    public WidgetsBean widgetBean;
    @BindView(R.id.exchange_line)
    public View exchange_line;
    @BindView(R.id.global_reading_data_line)
    public View global_reading_data_line;
    @BindView(R.id.global_reading_data_con)
    public ConstraintLayout global_reading_data_con;
    @BindView(R.id.exchange_con)
    public ConstraintLayout exchange_con;
    // 每个模块是否展开的状态
    public boolean[] expandedStates = {false, false, false};
    @BindView(R.id.token_price_con)
    public ConstraintLayout token_price_con;
    @BindView(R.id.token_price_more)
    public ImageView token_price_more;
    @BindView(R.id.exchange_more)
    public ImageView exchange_more;
    @BindView(R.id.global_reading_data_more)
    public ImageView global_reading_data_more;
    @BindView(R.id.token_price_line)
    public View token_price_line;
    

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.act_widget_create;
    }

    /**
     * Runs on the main thread because of the subscription mode; only the two msgType values below
     * change state, and any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(ParamsBean bean) {
        switch (bean.msgType) {
            case "WIDGET_CREATE_COIN":
                setSelectedMarker(token_price);

                // The reset writes the placeholder coin text into coin_name, so it has to run
                // before the coin name is set below, or the new name would be overwritten.
                resetTextStyles(null, false);
                widgetType = WidgetEnum.TokenPrice.getType();
                childType = "";
                // For a coin, the event's cid becomes the widgetId sent with the query, while
                // childType stays empty.
                widgetId = bean.cid;

                // bean.value goes inside a colored font tag and bean.name follows in parentheses,
                // so a value "A" and name "B" render as " A  (B)".
                final Spanned spanned1 = Html.fromHtml(
                        "<font color='#1d1d1d'> " + bean.value + " </font> (" + bean.name + ")");

                coin_name.setText(spanned1);
                // Forces a new layout pass so the view is measured again for the new spanned text.
                coin_name.requestLayout();

                submitWidgetQuery();
                break;
            case "WIDGET_CREATE_EXCHANGE":
                setSelectedMarker(exchange);
                // Passing false hides all four exchange tabs and clears the exchange name;
                // setExchangeChildVisibility below shows the tabs again according to bean.name.
                resetTextStyles(null, false);
                // Open interest is not mapped in this branch, so for that type every tab keeps the
                // style it had before.
                switch (ExchangeVolumeEnum.getExchangeEnumByType(bean.name)) {
                    case spot:
                        highlightTab(spot);
                        break;
                    case derivatives:
                        highlightTab(deri);
                        break;
                    case spotAndDeri:
                        highlightTab(spot_deri);
                        break;
                    default:
                        break;
                }
                widgetType = WidgetEnum.ExchangeVolume.getType();
                // bean.name is used three times here: to pick the highlighted tab, as the
                // childType sent in the query, and as the visibility key.
                childType = bean.name;
                widgetId = bean.cid;
                exchange_name.setText(bean.value);
                // Clears the placeholder text that resetTextStyles put into exchange_value, so
                // only the chosen exchange name shows.
                exchange_value.setText("");
                setExchangeChildVisibility(bean.name);
                submitWidgetQuery();
                break;
            default:break;
        }
    }

    /**
     * Only makes tabs visible and never hides any, so callers that need a clean state call
     * resetTextStyles(..., false) first. Null or empty input and any key other than "7", "8" or
     * "9" change nothing, and "9" shows all four tabs.
     */
    public final void setExchangeChildVisibility(String name) {
        if (TextUtils.isEmpty(name)) return;
        switch (name) {
            case "7":
                spot.setVisibility(View.VISIBLE);
                break;
            case "8":
                deri.setVisibility(View.VISIBLE);
                open_interest.setVisibility(View.VISIBLE);
                break;
            case "9":
                spot_deri.setVisibility(View.VISIBLE);
                spot.setVisibility(View.VISIBLE);
                deri.setVisibility(View.VISIBLE);
                open_interest.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public final void initViewAndEvents() {
        // Turns off fitsSystemWindows on the state view that the base class provides.
        mMultipleStateView.setFitsSystemWindows(false);
        head.setLayoutManager(new LinearLayoutManager(this));
        // initData and checkWidgetView both push lists into this adapter, so it has to exist
        // before either of them runs.
        adapter = new WidgetsShowListAdapter(this);
        head.setAdapter(adapter);
        // The listener receives this activity, so its title bar actions can reach the state held
        // here.
        title_bar.setOnTitleBarClick(new WidgetCreateTitleBarListener(this));
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        widgetBean = (WidgetsBean) intent.getSerializableExtra("bean");
        // widgetBean is null when the "bean" extra is missing, and that sends initData into the
        // placeholder branch below.
        position = intent.getIntExtra("position", -1);

        if (widgetBean != null) {
            ArrayList<WidgetsBean> list = new ArrayList<>();
            list.add(widgetBean);
            // The preview always shows exactly one item: the widget that was passed in.
            adapter.setNewInstance(list);

            // Each branch restores the selection on screen for the passed widget type. Dominances
            // and EthGas only set the marker; the other types also expand their section.
            switch (WidgetEnum.getWidgetEnumByType(widgetBean.getType())) {
                case Dominances:
                    setSelectedMarker(btc_eth_usdt_domin);
                    break;
                case GlobalTradingData:
                    WidgetCommon widgetGlobal = widgetBean.getWidgetGlobal();
                    // Returns from initData early; nothing follows the outer switch, so the only
                    // effect is that no sub-item is restored.
                    if (widgetGlobal == null) return;

                    switch (WidgetGlobalTradingDataEnum.getWidgetEnumByType(widgetGlobal.getChildType())) {
                        case GlobalMarketCap:
                            setSelectedMarker(global_market_cap);
                            break;
                        case GlobalTradingVolume:
                            // Each global item is restored the same way: the sub-item is
                            // highlighted, and toggleExpand moves the marker to the global header
                            // and flips section 2 from its initial collapsed state to expanded.
                            resetColorsAndWeights(global_trading_volume);
                            toggleExpand(global_reading_data_con, global_reading_data, global_reading_data_more, global_reading_data_line, 2);
                            break;
                        case GlobalSpotVolume:
                            resetColorsAndWeights(global_spot_volume);
                            toggleExpand(global_reading_data_con, global_reading_data, global_reading_data_more, global_reading_data_line, 2);
                            break;
                        case GlobalDeriVolume:
                            resetColorsAndWeights(global_derivatives_volume);
                            toggleExpand(global_reading_data_con, global_reading_data, global_reading_data_more, global_reading_data_line, 2);
                            break;
                        case CEXVolume:
                            resetColorsAndWeights(cex_volume);
                            toggleExpand(global_reading_data_con, global_reading_data, global_reading_data_more, global_reading_data_line, 2);
                            break;
                        case DEXVolume:
                            resetColorsAndWeights(dex_volume);
                            toggleExpand(global_reading_data_con, global_reading_data, global_reading_data_more, global_reading_data_line, 2);
                            break;
                        case GlobalOpenInterest:
                            resetColorsAndWeights(global_open_interest);
                            toggleExpand(global_reading_data_con, global_reading_data, global_reading_data_more, global_reading_data_line, 2);
                            break;
                        default:
                            break;
                    }
                    break;
                case EthGas:
                    setSelectedMarker(eth_gas_fee);
                    break;
                case ExchangeVolume:
                    WidgetExchangeBean widgetExchange = widgetBean.getWidgetExchange();

                    // The stored exchange id is reused as widgetId, so later tab clicks, which
                    // leave widgetId alone, query the same exchange.
                    widgetId = widgetExchange.getWidgetId();
                    exchange_name.setText(widgetExchange.getExchangeName());
                    exchange_value.setText("");
                    // Section 1 is the exchange section; it starts collapsed, so this call expands
                    // it and puts the marker on the exchange header.
                    toggleExpand(exchange_con, exchange, exchange_more, exchange_line, 1);
                    // Tab visibility comes from getSpotOrDerivative, while the highlighted tab
                    // comes from getChildType below.
                    setExchangeChildVisibility(widgetExchange.getSpotOrDerivative());

                    switch (ExchangeVolumeEnum.getExchangeEnumByType(widgetExchange.getChildType())) {
                        case spot:
                            highlightTab(spot);
                            break;
                        case derivatives:
                            highlightTab(deri);
                            break;
                        case spotAndDeri:
                            highlightTab(spot_deri);
                            break;
                        case openinterest:
                            highlightTab(open_interest);
                            break;
                        default:
                            break;
                    }
                    break;
                case TokenPrice:
                    WidgetCoinBean widgetCoin = widgetBean.getWidgetCoin();

                    // A missing coin only skips the name text; the token price section is still
                    // expanded and marked below.
                    if (widgetCoin != null) {
                        final Spanned spanned = Html.fromHtml(
                                "<font color='#1d1d1d'> " + widgetCoin.getName() + " </font> (" + widgetCoin.getAbbreviate() + ")");

                        coin_name.setText(spanned);
                        coin_name.requestLayout();
                    }
                    // Section 0 is the token price section; toggleExpand expands it and marks the
                    // token_price header.
                    toggleExpand(token_price_con, token_price, token_price_more, token_price_line, 0);
                    break;
                default:
                    break;
            }

        } else {
            // With no widget passed in, the title bar's right side gets the disabled color until
            // checkWidgetView sets main_color. A bean of type "-1" stands in as the preview.
            title_bar.setRightColor(ContextCompat.getColor(this, R.color.title_right_disabled));
            WidgetsBean widgetsBean = new WidgetsBean();
            widgetsBean.setType("-1");
            ArrayList<WidgetsBean> list = new ArrayList<>();
            list.add(widgetsBean);
            adapter.setNewInstance(list);
        }
    }

    @OnClick({R.id.token_price_con, R.id.exchange_choose, R.id.token_price_check, R.id.exchange_check, R.id.global_reading_data_check, R.id.btc_eth_usdt_domin_check, R.id.global_market_cap_check, R.id.eth_gas_fee_check,
            R.id.spot_deri, R.id.spot, R.id.deri, R.id.open_interest, R.id.global_trading_volume, R.id.global_spot_volume, R.id.global_derivatives_volume, R.id.cex_volume, R.id.dex_volume,
            R.id.global_open_interest})
    public void onClickView(View view) {
        // Clicks on *_check views for the three expandable headers only open or close a section.
        // Clicks on the other *_check views and on the sub-items change the selection and submit a
        // query.
        switch (view.getId()) {
            case R.id.token_price_check:
                // Passing a null text view lets the user open or close the section without moving
                // the selection marker.
                toggleExpand(token_price_con, null, token_price_more, token_price_line, 0);
                break;
            case R.id.exchange_check:
                toggleExpand(exchange_con, null, exchange_more, exchange_line, 1);
                break;
            // R.id.token_price_con is the id of the token price container bound above.
            case R.id.token_price_con:
                // Starts the coin search screen with a plain startActivity, so no activity result
                // comes back to this class.
                context.startActivity(new Intent(context, WidgetSearchCoinActivity.class));
                break;
            case R.id.exchange_choose:
                context.startActivity(new Intent(context, WidgetSearchExchangeActivity.class));
                break;
            case R.id.global_reading_data_check:
                toggleExpand(global_reading_data_con, null, global_reading_data_more, global_reading_data_line, 2);
                break;
            case R.id.btc_eth_usdt_domin_check:
                setSelectedMarker(btc_eth_usdt_domin);
                // Dominances, market cap and gas need no id, so widgetId is cleared; otherwise an
                // id from an earlier coin or exchange choice would be sent with the query.
                resetTextStyles(null, false);
                widgetType = WidgetEnum.Dominances.getType();
                childType = "";
                widgetId = "";
                submitWidgetQuery();
                break;
            case R.id.global_market_cap_check:
                setSelectedMarker(global_market_cap);
                resetTextStyles(null, false);
                widgetType = WidgetEnum.GlobalTradingData.getType();
                childType = WidgetGlobalTradingDataEnum.GlobalMarketCap.getType();
                widgetId = "";
                submitWidgetQuery();
                break;
            case R.id.eth_gas_fee_check:
                setSelectedMarker(eth_gas_fee);
                resetTextStyles(null, false);
                widgetType = WidgetEnum.EthGas.getType();
                childType = "";
                widgetId = "";
                submitWidgetQuery();
                break;
            case R.id.spot_deri:
                setSelectedMarker(exchange);
                // true keeps the exchange tabs and name on screen; the global sub-items and the
                // coin name are still reset.
                resetTextStyles(null, true);
                highlightTab(spot_deri);

                widgetType = WidgetEnum.ExchangeVolume.getType();
                // widgetId is not touched in the tab cases, so it keeps the exchange id last set
                // by the event handler or by initData.
                childType = ExchangeVolumeEnum.spotAndDeri.getType();
                submitWidgetQuery();
                break;

            case R.id.spot:
                setSelectedMarker(exchange);
                resetTextStyles(null, true);
                highlightTab(spot);

                widgetType = WidgetEnum.ExchangeVolume.getType();
                childType = ExchangeVolumeEnum.spot.getType();
                submitWidgetQuery();
                break;

            case R.id.deri:
                setSelectedMarker(exchange);
                resetTextStyles(null, true);
                highlightTab(deri);

                widgetType = WidgetEnum.ExchangeVolume.getType();
                childType = ExchangeVolumeEnum.derivatives.getType();
                submitWidgetQuery();
                break;

            case R.id.open_interest:
                setSelectedMarker(exchange);
                resetTextStyles(null, true);
                highlightTab(open_interest);

                widgetType = WidgetEnum.ExchangeVolume.getType();
                childType = ExchangeVolumeEnum.openinterest.getType();
                submitWidgetQuery();
                break;

            case R.id.global_trading_volume:
                // Global sub-items put the marker on the group header; resetTextStyles then
                // highlights the clicked sub-item and hides the exchange tabs.
                setSelectedMarker(global_reading_data);
                resetTextStyles(global_trading_volume, false);
                widgetType = WidgetEnum.GlobalTradingData.getType();
                childType = WidgetGlobalTradingDataEnum.GlobalTradingVolume.getType();
                widgetId = "";
                submitWidgetQuery();
                break;
            case R.id.global_spot_volume:
                setSelectedMarker(global_reading_data);
                resetTextStyles(global_spot_volume, false);
                widgetType = WidgetEnum.GlobalTradingData.getType();
                childType = WidgetGlobalTradingDataEnum.GlobalSpotVolume.getType();
                widgetId = "";
                submitWidgetQuery();
                break;
            case R.id.global_derivatives_volume:
                setSelectedMarker(global_reading_data);
                resetTextStyles(global_derivatives_volume, false);
                widgetType = WidgetEnum.GlobalTradingData.getType();
                childType = WidgetGlobalTradingDataEnum.GlobalDeriVolume.getType();
                widgetId = "";
                submitWidgetQuery();
                break;
            case R.id.cex_volume:
                setSelectedMarker(global_reading_data);
                resetTextStyles(cex_volume, false);
                widgetType = WidgetEnum.GlobalTradingData.getType();
                childType = WidgetGlobalTradingDataEnum.CEXVolume.getType();
                widgetId = "";
                submitWidgetQuery();
                break;
            case R.id.dex_volume:
                setSelectedMarker(global_reading_data);
                resetTextStyles(dex_volume, false);
                widgetType = WidgetEnum.GlobalTradingData.getType();
                childType = WidgetGlobalTradingDataEnum.DEXVolume.getType();
                widgetId = "";
                submitWidgetQuery();
                break;
            case R.id.global_open_interest:
                setSelectedMarker(global_reading_data);
                resetTextStyles(global_open_interest, false);
                widgetType = WidgetEnum.GlobalTradingData.getType();
                childType = WidgetGlobalTradingDataEnum.GlobalOpenInterest.getType();
                widgetId = "";
                submitWidgetQuery();
                break;
            default:
                break;
        }
    }
    
    /**
     * Resets the selection styling before a new choice. The parameter named resetTextStyles is the
     * global sub-item to highlight, or null for none. With exchange false it also hides the four
     * tabs and restores the exchange placeholder texts, and it always puts the coin placeholder
     * back into coin_name.
     */
    public final void resetTextStyles(TextRubikView resetTextStyles, boolean exchange) {
        if (!exchange) {
            spot_deri.setVisibility(View.GONE);
            spot.setVisibility(View.GONE);
            deri.setVisibility(View.GONE);
            open_interest.setVisibility(View.GONE);

            exchange_name.setText("");
            exchange_value.setText(getResources().getString(R.string.exchange));
        }
        resetColorsAndWeights(resetTextStyles);

        coin_name.setText(getResources().getString(R.string.coin));
        coin_name.requestLayout();
    }

    /**
     * Sets all six global sub-items to text_gray at weight "400", then gives only the selected one
     * main_color at weight "500"; null leaves every sub-item unselected.
     */
    public final void resetColorsAndWeights(TextRubikView selectedTextView) {
        global_trading_volume.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
        global_spot_volume.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
        global_derivatives_volume.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
        cex_volume.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
        dex_volume.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
        global_open_interest.setTextColor(ContextCompat.getColor(this, R.color.text_gray));

        global_trading_volume.setFontWeight("400");
        global_spot_volume.setFontWeight("400");
        global_derivatives_volume.setFontWeight("400");
        cex_volume.setFontWeight("400");
        dex_volume.setFontWeight("400");
        global_open_interest.setFontWeight("400");

        if (selectedTextView != null) {
            selectedTextView.setTextColor(ContextCompat.getColor(this, R.color.main_color));
            selectedTextView.setFontWeight("500");
        }
    }

    /**
     * 将所有合约数据的文本设置为未选中状态，再将传入的tab设置为选中状态
     */
    public final void highlightTab(TextRubikView selectedTab) {
        spot_deri.setBackground(ContextCompat.getDrawable(this, R.drawable.rect_shape_4_0d17171a));
        spot.setBackground(ContextCompat.getDrawable(this, R.drawable.rect_shape_4_0d17171a));
        deri.setBackground(ContextCompat.getDrawable(this, R.drawable.rect_shape_4_0d17171a));
        open_interest.setBackground(ContextCompat.getDrawable(this, R.drawable.rect_shape_4_0d17171a));
        spot_deri.setTextColor(ContextCompat.getColor(this, R.color.text_body));
        spot.setTextColor(ContextCompat.getColor(this, R.color.text_body));
        deri.setTextColor(ContextCompat.getColor(this, R.color.text_body));
        open_interest.setTextColor(ContextCompat.getColor(this, R.color.text_body));

        // With null, all four tabs keep the unselected background and text_body color.
        if (selectedTab != null) {
            selectedTab.setBackground(ContextCompat.getDrawable(this, R.drawable.rect_shape_4_5334ab));
            selectedTab.setTextColor(ContextCompat.getColor(this, R.color.color_white));
        }
    }

    /**
     * index picks the section's slot in expandedStates: 0 is token price, 1 is exchange, 2 is
     * global trading data, and any other value throws ArrayIndexOutOfBoundsException. The stored
     * flag is flipped rather than set, so a second call on the same index collapses the section
     * again.
     */
    public final void toggleExpand(ConstraintLayout target, TextRubikView textRubikView, ImageView collapsed, View collapseLine, int index) {
        expandedStates[index] = !expandedStates[index];
        if (expandedStates[index]) {
            // When expanded, the arrow image switches to icon_arrow_top_1d1d1d and the divider
            // line is hidden; when collapsed, the bottom arrow and the line come back.
            collapsed.setImageResource(R.mipmap.icon_arrow_top_1d1d1d);
            collapseLine.setVisibility(View.GONE);
        } else {
            collapsed.setImageResource(R.mipmap.icon_arrow_bottom_1d1d1d);
            collapseLine.setVisibility(View.VISIBLE);
        }

        // A non-null text view also moves the selection marker to that header, as initData does
        // when it restores a saved widget.
        if (textRubikView != null) setSelectedMarker(textRubikView);

        // Animates the container height to WRAP_CONTENT when expanding and to 0 when collapsing,
        // so a collapsed section takes no space.
        AppUtils.animateHeight(target, expandedStates[index] ? ViewGroup.LayoutParams.WRAP_CONTENT : 0);
    }

    /**
     * Builds a fresh map from the current values of the three fields, under the keys widgetType,
     * childType and widgetId, so the fields must be set before this call.
     */
    public final void submitWidgetQuery() {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("widgetType", widgetType);
        paramMap.put("childType", childType);
        paramMap.put("widgetId", widgetId);

        mPresenter.checkWidget(paramMap);
    }

    /**
     * Clears the right compound drawable on all six headers, then gives only the selected header
     * the icon_finish_portfolio check; null leaves every header unmarked.
     */
    public final void setSelectedMarker(TextRubikView selectedTextView) {
        token_price.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        exchange.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        global_reading_data.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        btc_eth_usdt_domin.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        global_market_cap.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        eth_gas_fee.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        if (selectedTextView != null) {
            selectedTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.icon_finish_portfolio), null);
        }
    }

    @Override
    public final void checkWidgetView(WidgetsBean bean) {
        // The presenter's result switches the title bar's right color to main_color, replacing the
        // disabled color that initData set when no widget was passed in.
        title_bar.setRightColor(ContextCompat.getColor(this, R.color.main_color));
        widgetBean = bean;

        // Replaces the preview with a new one-item list holding the returned widget, as initData
        // did for the passed one.
        ArrayList<WidgetsBean> list = new ArrayList<>();
        list.add(bean);
        adapter.setNewInstance(list);
    }

    @Override
    public final void saveWidgetView() {

    }

}
