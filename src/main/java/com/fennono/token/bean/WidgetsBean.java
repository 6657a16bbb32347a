/*
 * Describes one widget entry in a list: its type code, whether it sits on a second-level screen,
 * its list position, and one slot for each widget kind's data bean. getTypeName and
 * getExchangePrompt turn string codes into display resources through an Activity. Both return an
 * empty result, a bare bean or "", when that Activity is null. The remaining methods are plain
 * accessors.
 */
package com.fennono.token.bean;

import android.app.Activity;

import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.R;

import com.fennono.lib_common_ui.base.EventMessage;

public class WidgetsBean extends EventMessage {
    // "1" 价格行情
    // "2" 交易所成交量
    // "3" 全球行情交易数据
    // "4" 主流币种占比
    // "6" ETH Gas

    public String type;
    public String isSecond = "1"; // 2为二级界面

    // 存储recyclerViewPosition
    public int position = -1;
    /**
     * Holds one field per widget data class (coin, exchange, dominances, global, gas); each starts
     * null until its setter assigns it.
     */
    public WidgetCoinBean widgetCoin;
    public WidgetExchangeBean widgetExchange;
    public WidgetDominancesBean widgetDominances;
    public WidgetGlobalBean widgetGlobal;
    public WidgetGasBean widgetGas;

    public int getPosition() {
        return position;
    }

    public int getShowBean(String type) {
        return 0;
    }

    public String getType() {
        return type;
    }

    /**
     * The position argument is a String code, not the int field of the same name.
     * StringUtils.getIntegerByString parses it, and codes 0 to 6 each pick a mipmap logo and a
     * localized title; for example "5" gives the dominance logo and title. Any other parsed value,
     * or a null context, returns a new bean with neither set.
     */
    public WidgetsGetGlobalTitleAndLogoBean getTypeName(String position, Activity context) {
        WidgetsGetGlobalTitleAndLogoBean bean = new WidgetsGetGlobalTitleAndLogoBean();
        if (context != null) {
            switch (StringUtils.getIntegerByString(position)) {
                case 0:
                    bean.setLogo(R.mipmap.widget_sector);
                    bean.setName(context.getResources().getString(R.string.widget_crypto_sector));
                    break;
                case 1:
                    bean.setLogo(R.mipmap.widget_global_market);
                    bean.setName(context.getResources().getString(R.string.widget_global_market));
                    break;
                case 2:
                    bean.setLogo(R.mipmap.widget_exchange_rank);
                    bean.setName(context.getResources().getString(R.string.widget_exchange_ranking));
                    break;
                case 3:
                    bean.setLogo(R.mipmap.widget_open_interest);
                    bean.setName(context.getResources().getString(R.string.widget_open_interest));
                    break;
                case 4:
                    bean.setLogo(R.mipmap.widget_dex);
                    bean.setName(context.getResources().getString(R.string.widget_dex_rank));
                    break;
                case 5:
                    bean.setLogo(R.mipmap.widget_dominance);
                    bean.setName(context.getResources().getString(R.string.widget_dominance_title));
                    break;
                case 6:
                    bean.setLogo(R.mipmap.widget_gas);
                    bean.setName(context.getResources().getString(R.string.widget_gas_title));
                    break;
            }
        }
        return bean;
    }

    //主流币种图表提示
    public String getExchangePrompt(String childType, Activity context) {
        // Only childType values "7" to "10" have prompt texts. Any other value falls through to
        // the empty string, and so does a null context. A null childType also gets "" because each
        // comparison is called on the literal.
        if (context != null) {
            if ("7".equals(childType)) {
                return context.getResources().getString(R.string.widget_notice_dex_rank);
            }
            if ("8".equals(childType)) {
                return context.getResources().getString(R.string.widget_notice_oc_rank);
            }
            if ("9".equals(childType)) {
                return context.getResources().getString(R.string.widget_notice_sector_rank);
            }
            if ("10".equals(childType)) {
                return context.getResources().getString(R.string.wiget_notice_transation_volume);
            }
        }
        return "";
    }

    public WidgetCoinBean getWidgetCoin() {
        return widgetCoin;
    }

    public WidgetExchangeBean getWidgetExchange() {
        return widgetExchange;
    }

    public WidgetDominancesBean getWidgetDominances() {
        return widgetDominances;
    }

    public WidgetGlobalBean getWidgetGlobal() {
        return widgetGlobal;
    }

    public WidgetGasBean getWidgetGas() {
        return widgetGas;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWidgetCoin(WidgetCoinBean widgetCoin) {
        this.widgetCoin = widgetCoin;
    }

    public void setWidgetDominances(WidgetDominancesBean widgetDominances) {
        this.widgetDominances = widgetDominances;
    }

    public void setWidgetExchange(WidgetExchangeBean widgetExchange) {
        this.widgetExchange = widgetExchange;
    }

    public void setWidgetGas(WidgetGasBean widgetGas) {
        this.widgetGas = widgetGas;
    }

    public void setWidgetGlobal(WidgetGlobalBean widgetGlobal) {
        this.widgetGlobal = widgetGlobal;
    }

}
