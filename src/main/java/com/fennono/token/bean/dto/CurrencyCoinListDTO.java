/*
 * Holds searchCurrencyLikeList and searchCurrencyHotList, both lists of CoinInfoBean.
 */
package com.fennono.token.bean.dto;

import com.fennono.token.bean.CoinInfoBean;

import java.util.List;

public class CurrencyCoinListDTO {

    public List<CoinInfoBean> searchCurrencyLikeList;
    public List<CoinInfoBean> searchCurrencyHotList;
}
