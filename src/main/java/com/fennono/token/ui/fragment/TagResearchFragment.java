/*
 * Shows a paged list of research items for the tags chosen in the host TagsActivity. Each request
 * carries the paging fields and the comma-joined tag ids, and the repository posts results into
 * the TagViewModel's researchList, which a ListDataObserver watches. A tag-change event restarts
 * the list at page 1. There is no price handling and no failure stream.
 */
package com.fennono.token.ui.fragment;

import app.ui.wiring.ListDataObserver;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.databinding.BaseDataBindingListFragment;
import com.fennono.token.R;
import com.fennono.token.adaper.TiResearchAdapter;
import com.fennono.token.databinding.FragTagResearchBinding;
import com.fennono.token.ui.activity.TagsActivity;
import com.fennono.token.viewmodel.TagViewModel;
import com.fennono.token.viewmodel.repository.TagRepository;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

import app.listeners.ListClickDispatcher;

import com.fennono.lib_common_ui.base.EventMessage;

import org.greenrobot.eventbus.ThreadMode;

public class TagResearchFragment extends BaseDataBindingListFragment {
    /**
     * Base for the observer code; the research stream uses 0 + 4.
     */
    public static final int defaultValue = 0;

    /**
     * Casts the host to TagsActivity to read markIds, so that activity must host this fragment. A
     * missing repository skips the request and nothing is posted.
     */
    public final void loadResearchList(){
        HashMap<String, String> params = new HashMap<>();
        params.put("current", loadPageNum + "");
        params.put("pageSize", pageNo + "");
        String tagIds = StringUtils.join(",",((TagsActivity)getActivity()).markIds);
        params.put("tagId", tagIds);
        TagViewModel tagViewModel = (TagViewModel) viewModel;
        TagRepository repository = tagViewModel.tagRepository;
        if (repository != null) {
            repository.getResearchBeanList(params, tagViewModel.researchList);
        }
    }
    @Override
    public final BaseQuickAdapter getAdapter() {
        TiResearchAdapter researchAdapter = new TiResearchAdapter();
        // One ListClickDispatcher handles item taps, built with this fragment, the adapter and the
        // fixed code 12.
        ListClickDispatcher listClickDispatcher = new ListClickDispatcher(this, researchAdapter, 12);
        researchAdapter.setOnItemClickListener(listClickDispatcher);
        // Inflated with no parent; the adapter shows it when the list is empty.
        View emptyView = View.inflate(getContext(), R.layout.fragment_empty_view, null);
        researchAdapter.setEmptyView(emptyView);
        return researchAdapter;
    }

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.frag_tag_research;
    }

    @Override
    public final RecyclerView.LayoutManager getLayoutManager() {
        // Disables pull-to-refresh as a side effect.
        setRefreshEnable(false);
        return new LinearLayoutManager(getContext());
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return ((FragTagResearchBinding) viewDataBinding).recyclerView;
    }

    @Override
    public final SmartRefreshLayout getSmartRefreshLayout() {
        return ((FragTagResearchBinding) viewDataBinding).refreshLayout;
    }

    @Override
    public final Class getViewModel() {
        return TagViewModel.class;
    }

    @Override
    public final void initView() {
        initPreloadList(15);
    }

    @Override
    public final void lazyLoadData() {
        ((FragTagResearchBinding) viewDataBinding).shineView.startShine();
        loadResearchList();
    }

    @Override
    public final void loadPageListData(int startIndex) {
        loadResearchList();
    }

    @Override
    public final void observeViewData() {
        TagViewModel tagViewModel = (TagViewModel) viewModel;
        // Creates the LiveData if absent, so this observer and loadResearchList share one
        // instance.
        if (tagViewModel.researchList == null) {
            tagViewModel.researchList = new MutableLiveData<>();
        }
        tagViewModel.researchList.observe(this, new ListDataObserver(this, defaultValue + 4));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage eventMessage) {
        switch (eventMessage.msgType){
            case "TAGS_ALL_LIST":
                // Unlike the coin list, a tag change fetches page 1 again without calling
                // showLoading.
                loadPageNum = 1;
                loadResearchList();
                break;
        }
    }

    @Override
    public final void refreshComplete() {

    }
}
