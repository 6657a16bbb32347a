/*
 * Holds two series of CoinInfoBean.PriceBean points: one for the portfolio's PnL yield rating and
 * one for bitcoin's yield rating.
 */
package com.fennono.token.bean;

import java.util.List;

import com.fennono.lib_common_ui.base.EventMessage;

public class PortfolioRateHistoryInfoBean extends EventMessage {
    public List<CoinInfoBean.PriceBean> pnlYieldRatingList;
    public List<CoinInfoBean.PriceBean> bitcoinYieldRatingList;
}
