/*
 * Implements the search model by passing each call's map unchanged to the matching TokenApi
 * endpoint from getApiService(). It does no caching or transformation, so threading and error
 * handling belong to whoever subscribes.
 */
package com.fennono.token.module.search;

import com.fennono.lib_network.base.BaseHttpResponseSecret;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.bean.dto.ListDTO;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import api.TokenApi;

public class SearchModel extends SearchContract.Model<TokenApi> {


    @Override
    public Observable<BaseHttpResponseSecret<ListDTO<ResearchBean>>> findBlogsRecommend(Map<String, String> map) {
        // Recommended posts come from the listResearch endpoint.
        return getApiService().listResearch(map);

    }

    @Override
    public Observable<BaseHttpResponseSecret<List<CoinInfoBean>>> findSearchHotList(Map<String, String> options) {
        return getApiService().findSearchHotList(options);
    }

    @Override
    public Observable<BaseHttpResponseSecret<Object>> saveCurrencyPortfolio(Map<String, String> map) {
        return getApiService().saveCurrencyToPortfolio(map);
    }
}
