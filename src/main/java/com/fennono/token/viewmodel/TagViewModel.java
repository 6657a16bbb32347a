/*
 * Exposes four LiveData lists (quick-message tags, coins, marks and research items), matching the
 * four TagRepository calls, and forwards lifecycle teardown to that repository.
 */
package com.fennono.token.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.fennono.lib_common_ui.base.databinding.BaseViewModel;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.MarkBean;
import com.fennono.token.bean.QuickMessageBean;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.viewmodel.repository.TagRepository;

import java.util.List;

public class TagViewModel extends BaseViewModel {

    public TagViewModel(TagRepository tagRepository) {
        this.tagRepository = tagRepository;
    }

    public final TagRepository tagRepository;

    /**
     * None of the four LiveData fields is initialized in this class, so each stays null until
     * something assigns it.
     */
    public MutableLiveData<List<QuickMessageBean>> newsTags;

    public MutableLiveData<List<CoinInfoBean>> coinInfoList;

    public MutableLiveData<List<MarkBean>> markList;

    public MutableLiveData<List<ResearchBean>> researchList;

    /**
     * Base teardown runs before the repository's; final keeps subclasses from changing that order.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        if(tagRepository != null){
            tagRepository.onDestroy();
        }
    }
}
