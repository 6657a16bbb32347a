/*
 * Summary figures for one portfolio, kept as strings, with its coin list and an int index. getPNL
 * derives profit or loss from the current and 24h asset totals.
 */
package com.fennono.token.bean;

import com.fennono.lib_base.utils.BigDecimalUtil;
import com.fennono.lib_base.utils.StringUtils;

import java.util.List;

import com.fennono.lib_common_ui.base.EventMessage;

public class PortfolioHeadBean extends EventMessage {

    public String id;
    public String assetsChangedVolume30d;
    public String name;
    public String assetsChange30d;
    public int index;
    public String assetsChanged;
    public String assetsChange24h;
    public String assetsChange7d;
    public String assetsChangedVolume7d;
    public String assetsChange90d;
    public String assetsChangedVolume90d;
    //总资产
    public String assets;
    public String assets24h;
    public List<CoinInfoBean> coinList;

    /**
     * Subtracts assets24h from assets with BigDecimalUtil.sub, so "150" and "120" give 30, and
     * passes the result's text to StringUtils.formatPricePosAndNeg.
     */
    public String getPNL() {
        return StringUtils.formatPricePosAndNeg(BigDecimalUtil.sub(assets, assets24h).toString());
    }
}
