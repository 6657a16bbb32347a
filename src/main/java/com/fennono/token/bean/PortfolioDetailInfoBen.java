/*
 * Pairs a PortfolioHeadBean with a list of CoinInfoBean entries in one response.
 */
package com.fennono.token.bean;

import java.util.List;

import com.fennono.lib_common_ui.base.EventMessage;

public class PortfolioDetailInfoBen extends EventMessage {
    public PortfolioHeadBean portfolioResponse;
    public List<CoinInfoBean> portfolioResponseList;
}
