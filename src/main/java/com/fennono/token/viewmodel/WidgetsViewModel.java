/*
 * Holds a WidgetsRepository and a coin-list LiveData, and forwards lifecycle teardown to the
 * repository.
 */
package com.fennono.token.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import com.fennono.lib_common_ui.base.databinding.BaseViewModel;
import com.fennono.token.viewmodel.repository.WidgetsRepository;

public class WidgetsViewModel extends BaseViewModel {

    public WidgetsViewModel(WidgetsRepository widgetsRepository) {
        this.widgetsRepository = widgetsRepository;
    }

    /**
     * Neither WidgetsRepository call takes a LiveData of CoinInfoBean, so coinList is filled by
     * something other than this repository.
     */
    public final WidgetsRepository widgetsRepository;

    /** Coins found by the widget configuration screen's search (AppWidgetSingleCoinSearchActivity). */
    public final androidx.lifecycle.MutableLiveData<java.util.List<com.fennono.token.bean.CoinInfoBean>> coinList = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Final so no subclass can skip it; base teardown runs first, and a null repository is
     * tolerated.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        if(widgetsRepository != null){
            widgetsRepository.onDestroy();
        }
    }
}
