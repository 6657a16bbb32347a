/*
 * Discover screen: a collapsible horizontal strip of top items sits above a vertically paged feed,
 * and MainPresenter.findFind fills both. lazyLoadData builds the strip and requests both lists,
 * and the presenter replies to findFindView with tab 1 for the strip and tab 0 for the feed. Feed
 * paging uses a cursor: loadPageListData empties lastDate on refresh and otherwise takes the last
 * row's discoverTime, while loadMoreFind always asks for page "1" with that date. The tab_top
 * header toggles the strip's height and records the choice, and the history button opens
 * FindHistoryActivity.
 */
package com.fennono.token.ui.fragment;

import app.text.StringHelper;
import app.listeners.FinderSectionProvider;
import app.listeners.ListClickDispatcher;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_common_ui.base.BaseListFragment;
import com.fennono.token.R;
import com.fennono.token.adaper.FinderAdapter;
import com.fennono.token.adaper.FinderHorizontalAdapter;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.bean.BuriedPoint;
import com.fennono.token.bean.PageEnum;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.bean.dto.FindDTO;
import com.fennono.token.bean.dto.ListDTO;
import com.fennono.token.module.main.MainContract;
import com.fennono.token.module.main.MainModel;
import com.fennono.token.module.main.MainPresenter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.ui.activity.FindHistoryActivity;
import com.fennono.token.ui.activity.WebViewArticleActivity;
import com.fennono.token.utils.AppUtils;
import com.fennono.token.view.FinderSectionDecoration;
import com.fennono.token.view.ShineView;

import java.util.ArrayList;
import java.util.HashMap;

public class FindFragment extends BaseListFragment<MainPresenter, MainModel, BaseQuickAdapter<ResearchBean, TIViewHolder>, ResearchBean>
        implements MainContract.TabFindPageView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.recyclerView_current)
    public RecyclerView recyclerViewCurrent;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.view_action)
    public ImageView viewAction;
    @BindView(R.id.horizontal_cn)
    public ConstraintLayout horizontalCn;
    @BindView(R.id.scanning_view)
    public ShineView scanningView;

    /**
     * Created once and reused, so repeated getLayoutManager calls return the same manager.
     */
    public LinearLayoutManager layoutManager;
    public FinderHorizontalAdapter horizontalAdapter;
    /**
     * Whether the strip is shown; taps on the header flip it, and an empty strip response forces
     * it to false.
     */
    public boolean horizontalExpanded = true;
    /**
     * Date cursor sent with feed requests; an empty value means start from the newest items.
     */
    public String lastDate = "";

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.frag_find_factory;
    }

    @Override
    public final SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefresh;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public final RecyclerView.LayoutManager getLayoutManager() {
        // The section decoration is added here, each time the base class asks for a layout
        // manager.
        recyclerView.addItemDecoration(new FinderSectionDecoration(getContext(), new FinderSectionProvider(this)));
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(getContext());
        }
        return layoutManager;
    }

    @Override
    public final BaseQuickAdapter getAdapter() {
        FinderAdapter adapter = new FinderAdapter();
        adapter.setOnItemClickListener(new ListClickDispatcher(this,adapter, 4));
        return adapter;
    }

    @Override
    public final void initView() {
        initPreloadList(15);
    }

    @Override
    public final void loadPageListData(int page) {
        // With no rows there is no last item to take a cursor from, so later pages request nothing.
        boolean empty = adapter == null || ((FinderAdapter) adapter).getDefItemCount() == 0;
        if (empty && page != 1) {
            smartRefresh.finishRefresh();
            return;
        }
        // A refresh also reloads the strip and restarts the cursor; otherwise, with 20 rows
        // loaded, page 2 sends the discoverTime of row 19.
        if (page == 1) {
            loadTopFind();
            //下拉刷新列表先置空，后续重新加载首屏数据
            lastDate = "";
        } else {
            lastDate = ((FinderAdapter) adapter).getItem(((FinderAdapter) adapter).getDefItemCount() - 1).discoverTime;
        }
        loadMoreFind();
    }

    @Override
    public final void refreshComplete() {
    }

    @Override
    public final void lazyLoadData() {
        scanningView.startShine();
        recyclerViewCurrent.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        horizontalAdapter = new FinderHorizontalAdapter();
        // Tapping a strip item opens its article, tagged with the discover page name, the item id
        // and its data type.
        horizontalAdapter.setOnItemClickListener((a, v, i) -> {
            ResearchBean bean = horizontalAdapter.getItem(i);
            WebViewArticleActivity.start(getContext(), bean.websiteUrl, PageEnum.discover.getName(), bean.id + "", bean.dataType);
        });
        recyclerViewCurrent.setAdapter(horizontalAdapter);
        loadTopFind();
        loadMoreFind();
    }

    public final void loadTopFind() {
        // Strip request: first page, type 1, no date cursor, with the page size taken from the
        // base list.
        HashMap params = StringHelper.createParamMap("page", "1");
        params.put("size", pageNo + "");
        params.put("type", "1");
        params.put("date", "");
        ((MainPresenter) mPresenter).findFind(params, 1);
    }

    public final void loadMoreFind() {
        HashMap params = StringHelper.createParamMap("page", "1");
        params.put("size", pageNo + "");
        params.put("date", lastDate);
        params.put("type", "4");
        ((MainPresenter) mPresenter).findFind(params, 0);
    }

    @Override
    public final void findFindView(ListDTO data, int tab) {
        switch (tab) {
            case 0:
                // The placeholder shine stops once the feed answers; each FindDTO holds a group of
                // items, which are flattened here into one list of rows.
                scanningView.stopShine();
                ArrayList<ResearchBean> result = new ArrayList<>();
                for (int i = 0; i < data.list.size(); i++) {
                    result.addAll(((FindDTO) data.list.get(i)).discoverList);
                }
                showListData(result);
                break;
            case 1:
                ArrayList<ResearchBean> temp = new ArrayList<>();
                for (int i = 0; i < data.list.size(); i++) {
                    temp.addAll(((FindDTO) data.list.get(i)).discoverList);
                }
                // An empty strip collapses to zero height and shows the up arrow, the same state
                // the header toggle produces when collapsing.
                if(temp.size() == 0){
                    horizontalExpanded = false;
                    viewAction.setImageResource(R.mipmap.ic_action_up);
                    AppUtils.animateHeight(horizontalCn, 0);
                }
                horizontalAdapter.setNewInstance(temp);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tab_top, R.id.history_button})
    public void onClickView(View view){
        switch (view.getId()) {
            case R.id.tab_top:
                horizontalExpanded = !horizontalExpanded;
                // Records the new state as "1" for expanded and "0" for collapsed before
                // animating.
                TICoinApplication.addBuriedPoint(new BuriedPoint(PageEnum.discover.getType(), "0", horizontalExpanded? "1":"0"));
                viewAction.setImageResource(horizontalExpanded ? R.mipmap.ic_action_down : R.mipmap.ic_action_up);
                // The expanded height is fixed at 142dp.
                int height = horizontalExpanded ? DisplayUtils.dip2px(142) : 0;
                AppUtils.animateHeight(horizontalCn, height);
                break;
            case R.id.history_button:
                getContext().startActivity(new Intent(getContext(), FindHistoryActivity.class));
                break;
        }
    }

}
