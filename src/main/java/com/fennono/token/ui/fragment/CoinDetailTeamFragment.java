/*
 * Loads a coin's team members and shows them in a two-column grid. initView takes the coin id from
 * the "value" argument, initData sends it as "cid" to the presenter's getTeam, and the result
 * comes back through getTeamView, which toggles the empty view and hands the list to showListData.
 * loadPageListData and refreshComplete are empty and no refresh layout is supplied, so the list is
 * loaded once without paging.
 */
package com.fennono.token.ui.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_common_ui.base.BaseListFragment;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.R;
import com.fennono.token.adaper.CoinDetailTeamAdapter;
import com.fennono.token.bean.TeamBean;
import com.fennono.token.module.coin.CoinContract;
import com.fennono.token.module.coin.CoinModel;
import com.fennono.token.module.coin.CoinPresenter;
import com.fennono.token.view.GridSpaceItemDecoration;

import java.util.HashMap;
import java.util.List;

import app.listeners.ListClickDispatcher;

public class CoinDetailTeamFragment extends BaseListFragment<CoinPresenter, CoinModel, BaseQuickAdapter<TeamBean, TIViewHolder>, TeamBean> implements CoinContract.CoinNewDetailTeamView {

  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;
  @BindView(R.id.empty_img)
  public ConstraintLayout empty_img;
  public String cid;

  @Override
  public final void initView() {
    cid = getArguments().getString("value");
  }

  @Override
  public final int getContentViewLayoutID() {
    return R.layout.cd_fragment_detail_coin_team;
  }

  @Override
  public final void lazyLoadData() {
  }

  @Override
  public final void initData() {
    // Relies on cid having been set by initView; a null cid is still put into the map as is.
    HashMap<String, String> map = new HashMap<>();
    map.put("cid", cid);
    ((CoinPresenter) mPresenter).getTeam(map);
  }

  @Override
  public final void loadPageListData(int page) {

  }

  @Override
  public final BaseQuickAdapter getAdapter() {
    CoinDetailTeamAdapter adapter = new CoinDetailTeamAdapter();
    // Child clicks on linkedin, more_detail and twitter go to a ListClickDispatcher built with
    // this fragment, the adapter and the number 2, and the footer adds a spacer row after the last
    // member.
    adapter.addChildClickViewIds(R.id.linkedin, R.id.more_detail, R.id.twitter);
    adapter.addFooterView(View.inflate(getContext(), R.layout.cd_footer_space, null));
    adapter.setOnItemChildClickListener(new ListClickDispatcher(this, adapter, 2));
    return adapter;
  }

  @Override
  public final RecyclerView.LayoutManager getLayoutManager() {
    return new GridLayoutManager(getContext(), 2);

  }

  @Override
  public final RecyclerView getRecyclerView() {
    // Each call adds another 4dp spacing decoration, so calling this more than once stacks the
    // spacing.
    recyclerView.addItemDecoration(new GridSpaceItemDecoration(DisplayUtils.dip2px(4), DisplayUtils.dip2px(4)));
    return recyclerView;
  }

  @Override
  public final SmartRefreshLayout getSmartRefreshLayout() {
    // Returns no refresh layout for this screen.
    return null;
  }

  @Override
  public final void refreshComplete() {

  }

  @Override
  public final void getTeamView(List list) {
    // A null or empty list shows the empty view; showListData is called either way, including with
    // null.
    if (list == null || list.size() == 0) {
      empty_img.setVisibility(View.VISIBLE);
    } else {
      empty_img.setVisibility(View.GONE);
    }
    showListData(list);
  }
}
