/*
 * Pairs a SearchRepository with a LiveData list of coins, the type that searchKeyWord publishes;
 * it has no onDestroy override, so no repository teardown happens here.
 */
package com.fennono.token.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.fennono.lib_common_ui.base.databinding.BaseViewModel;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.viewmodel.repository.SearchRepository;

import java.util.List;

public class SearchViewModel extends BaseViewModel {
    public SearchViewModel(SearchRepository searchRepository) {
        this.searchRepository = searchRepository;
    }

    public final SearchRepository searchRepository;

    public MutableLiveData<List<CoinInfoBean>> searchResult;
}
