/*
 * Filters a coin list by a search word on the calling thread and publishes the ranked matches,
 * with no network call. When the caller's list is null or empty it falls back to the coin list
 * cached in MMKV under ALL_COIN_LIST. The result goes to the given LiveData, and a missing cache
 * is reported through the error LiveData.
 */
package com.fennono.token.viewmodel.repository;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;
import com.fennono.lib_common_ui.base.databinding.BaseDataBindingRepository;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.dto.CoinInfoDTO;

import api.TokenApi;

import java.util.ArrayList;
import java.util.List;

import com.fennono.lib_network.base.ApiError;

public class SearchRepository extends BaseDataBindingRepository<TokenApi> {

    private static final String TAG = SearchRepository.class.getSimpleName();

    public SearchRepository() {

    }

    public void searchKeyWord(List<CoinInfoBean> list, MutableLiveData<List<CoinInfoBean>> value,String word, MutableLiveData<ApiError> errorLiveData) {

        // If the fallback fails, an ApiError with code 500 is posted and list keeps its original
        // null or empty value, so the steps below still run.
        if(list == null || list.size()==0){
            //从MMKV中获取数据
            CoinInfoDTO coinInfoDTO = MMKV.defaultMMKV().decodeParcelable("ALL_COIN_LIST", CoinInfoDTO.class);
            if(coinInfoDTO == null || coinInfoDTO.beans == null || coinInfoDTO.beans.size()==0){
                ApiError apiError = new ApiError();
                apiError.code = 500;
                errorLiveData.postValue(apiError);
            }else{
                // subList gives a view of the cached list's first 1000 entries, not a copy.
                if(coinInfoDTO.beans.size() > 1000){
                    //取前1000条数据
                    list = coinInfoDTO.beans.subList(0,1000);
                }else{
                    list = coinInfoDTO.beans;
                }
            }
        }

        // setValue must run on the main thread; an empty word publishes the whole list unfiltered,
        // which is null or empty if the cache fallback failed.
        if (TextUtils.isEmpty(word)) {
            value.setValue(list);
            return;
        }

        List<CoinInfoBean> containList = new ArrayList<>();
        // Reached only with a non-empty word; a null list returns without setting the value.
        if (list == null) return;
        int size = list.size();

        List<CoinInfoBean> abbrAll = new ArrayList<>();
        List<CoinInfoBean> nameAll = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            CoinInfoBean beanCur = list.get(i);
            if (beanCur == null) continue;
            // 符号正确
            if (!TextUtils.isEmpty(beanCur.abbreviate) && TextUtils.equals(beanCur.abbreviate.toLowerCase(), word.toLowerCase())) {
                abbrAll.add(beanCur);
                continue;
            }

            // 名称正确
            if (!TextUtils.isEmpty(beanCur.name) && TextUtils.equals(beanCur.name.toLowerCase(), word.toLowerCase())) {
                nameAll.add(beanCur);
                continue;
            }
            // 符号包含
            if (!TextUtils.isEmpty(beanCur.abbreviate) && beanCur.abbreviate.toLowerCase().contains(word.toLowerCase())) {
                containList.add(beanCur);
                continue;
            }
            // 名称包含
            if (!TextUtils.isEmpty(beanCur.name) && beanCur.name.toLowerCase().contains(word.toLowerCase())) {
                containList.add(beanCur);
            }
        }

        // Inserting at index 0 twice puts exact abbreviation matches first, then exact names, then
        // substring matches, each in list order; for example, word "btc" over [BTCB, BTC] yields
        // [BTC, BTCB].
        containList.addAll(0, nameAll);
        containList.addAll(0, abbrAll);

        value.setValue(containList);
    }
}
