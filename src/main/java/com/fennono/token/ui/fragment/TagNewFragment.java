/*
 * Shows a paged list of news items for the tags chosen in the host TagsActivity, with a
 * FinderSectionDecoration drawn over the list using data from TagNewDataSource. Page requests
 * carry the paging fields and the comma-joined tag ids. The repository posts results into the
 * TagViewModel's newsTags, which a ListDataObserver watches. Event-bus price ticks, and the
 * fragment becoming visible again, pass the price kind ("0" for minute, "1" for second) to the
 * adapter's updatePrices.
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
import com.fennono.token.adaper.QuickMessageNewAdapter;
import com.fennono.token.databinding.FragTagNewsBinding;
import com.fennono.token.ui.activity.TagsActivity;
import com.fennono.token.view.FinderSectionDecoration;
import com.fennono.token.viewmodel.TagViewModel;
import com.fennono.token.viewmodel.repository.TagRepository;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

import app.listeners.QuickMessageItemListener;
import app.listeners.TagNewDataSource;

import com.fennono.lib_common_ui.base.EventMessage;

import org.greenrobot.eventbus.ThreadMode;

public class TagNewFragment extends BaseDataBindingListFragment {
    /**
     * Base for the observer code; the news stream uses 0 + 3.
     */
    public static final int defaultValue = 0;

    /**
     * Unlike the coin list, no sort and no failure LiveData are passed. The host must be a
     * TagsActivity, and a missing repository skips the request.
     */
    public final void loadNewsList(){
        HashMap<String, String> params = new HashMap<>();
        params.put("current", loadPageNum + "");
        params.put("pageSize", pageNo + "");
        String tagIds = StringUtils.join(",",((TagsActivity)getActivity()).markIds);
        params.put("tagId", tagIds);
        TagViewModel tagViewModel = (TagViewModel) viewModel;
        TagRepository repository = tagViewModel.tagRepository;
        if (repository != null) {
            repository.getAllNewsTags(params, tagViewModel.newsTags);
        }
    }

    /**
     * Does nothing until the adapter exists; after that the adapter receives the kind, "0" or "1".
     */
    private void updateAllDataPrices(String type) {
        if (adapter != null)
            ((QuickMessageNewAdapter) adapter).updatePrices(type);
    }

    @Override
    public final BaseQuickAdapter getAdapter() {
        QuickMessageNewAdapter adapter = new QuickMessageNewAdapter();
        // Clicks on tv_title go to the child-click listener and other taps go to the item
        // listener; each has its own QuickMessageItemListener.
        adapter.addChildClickViewIds(R.id.tv_title);
        adapter.setOnItemChildClickListener(new QuickMessageItemListener(this, adapter));
        adapter.setOnItemClickListener(new QuickMessageItemListener(this, adapter));
        View emptyView = View.inflate(getContext(), R.layout.fragment_empty_view, null);
        adapter.setEmptyView(emptyView);
        return adapter;
    }

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.frag_tag_news;
    }

    @Override
    public final RecyclerView.LayoutManager getLayoutManager() {
        // The decoration reaches this fragment through TagNewDataSource and is added to the
        // RecyclerView here, next to the call that disables pull-to-refresh.
        FinderSectionDecoration sectionDecoration = new FinderSectionDecoration(getContext(), new TagNewDataSource(this));
        ((FragTagNewsBinding) viewDataBinding).recyclerView.addItemDecoration(sectionDecoration);
        setRefreshEnable(false);
        return new LinearLayoutManager(getContext());
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return ((FragTagNewsBinding) viewDataBinding).recyclerView;
    }

    @Override
    public final SmartRefreshLayout getSmartRefreshLayout() {
        return ((FragTagNewsBinding) viewDataBinding).refreshLayout;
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
        ((FragTagNewsBinding) viewDataBinding).shineView.startShine();
        loadNewsList();
    }

    @Override
    public final void loadPageListData(int startIndex) {
        loadNewsList();
    }

    @Override
    public final void observeViewData() {
        TagViewModel tagViewModel = (TagViewModel) viewModel;
        // Creates the LiveData if absent, so this observer and loadNewsList target one instance.
        if (tagViewModel.newsTags == null) {
            tagViewModel.newsTags = new MutableLiveData<>();
        }
        tagViewModel.newsTags.observe(this, new ListDataObserver(this, defaultValue + 3));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage eventMessage) {
        switch (eventMessage.msgType){
            case "TAGS_ALL_LIST":
                // Resets paging so the new request starts at page 1.
                loadPageNum = 1;
                loadNewsList();
            case "SECONDS_PRICE_REFRESH":
                // Price ticks are dropped while hidden; onHiddenChangedVisible replays both kinds
                // when the fragment is shown again.
                if (!isFragmentShow()) {
                    return;
                }
                updateAllDataPrices("1");
                break;
            case "MINUTE_PRICE_REFRESH":
                if (!isFragmentShow()) {
                    return;
                }
                updateAllDataPrices("0");
                break;
        }
    }

    @Override
    public final void onHiddenChangedVisible() {
        super.onHiddenChangedVisible();
        updateAllDataPrices("1");
        updateAllDataPrices("0");
    }

    @Override
    public final void refreshComplete() {

    }
}
