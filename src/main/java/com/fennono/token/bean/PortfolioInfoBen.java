/*
 * Holds a portfolio header and two CoinInfoBean lists, under portfolioResponseList and under
 * portfolioInfoListResponse.
 */
package com.fennono.token.bean;

import java.util.List;

import com.fennono.lib_common_ui.base.EventMessage;

public class PortfolioInfoBen extends EventMessage {


    public PortfolioHeadBean portfolioResponse;
    public List<CoinInfoBean> portfolioResponseList;
    public List<CoinInfoBean> portfolioInfoListResponse;
}
