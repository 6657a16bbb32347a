/*
 * Shows a horizontal ViewPager2 with one PortfolioItemFragment per portfolio, followed by an add
 * page while there are fewer than 5 portfolios. fragments and portfolioList are kept in step, so
 * page i shows portfolio i and the add page, when present, is last. The portfolio list comes from
 * PortfolioPresenter when logged in; otherwise it is empty. EventBus messages add pages, delete
 * pages and rebuild everything after a logout.
 */
package com.fennono.token.ui.fragment;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_common_ui.base.BaseFragment;
import com.fennono.token.R;
import com.fennono.token.adaper.PortfolioAdapter;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.bean.ParamsBean;
import com.fennono.token.bean.PortfolioHeadBean;
import com.fennono.token.module.portfolio.PortfolioContract;
import com.fennono.token.module.portfolio.PortfolioModel;
import com.fennono.token.module.portfolio.PortfolioPresenter;
import com.fennono.token.utils.AppUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import com.fennono.lib_common_ui.base.EventMessage;

import org.greenrobot.eventbus.ThreadMode;

public class PortfolioFragment extends BaseFragment<PortfolioPresenter, PortfolioModel> implements PortfolioContract.PortfolioView {

    public ArrayList fragments;
    public PortfolioAdapter pagerAdapter;
    public List portfolioList;

    @BindView(R.id.view_pager_PortFolio)
    public ViewPager2 viewPager;

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.ui_fragment_portfolio;
    }

    @Override
    public final void initViewAndEvents() {
        mMultipleStateView.setFitsSystemWindows(false);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // The pager does not save or restore its own state, so pages always come from the lists
        // rebuilt here.
        viewPager.setSaveEnabled(false);

        // The first child of ViewPager2 is its internal RecyclerView. The 8dp side padding with
        // clipping off lets neighbouring pages show at the edges.
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        int padding = DisplayUtils.dip2px(8);
        recyclerView.setPadding(padding, 0, padding, 0);
        recyclerView.setClipToPadding(false);
    }

    @Override
    public final void initData() {
        if (TICoinApplication.loggedIn){
            // The presenter answers through getPortfolioListView. When logged out, the pager is
            // built straight away with only the add page.
            mPresenter.getPortfolioList();
        } else {
            setupViewPager();
        }
    }

    @Override
    public final void getPortfolioListView(List till) {
        portfolioList = till;
        setupViewPager();
    }

    public final void setupViewPager() {
        fragments = new ArrayList<>();
        if (portfolioList == null){
            portfolioList = new ArrayList();
        }
        for (int i = 0; i < portfolioList.size(); i++){
            final PortfolioHeadBean portfolioHeadBean = (PortfolioHeadBean) portfolioList.get(i);
            // The bean's index records its page position, and later code relies on it matching
            // that position.
            portfolioHeadBean.index = i;
            Fragment fragment = new PortfolioItemFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("portfolio", portfolioHeadBean);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        //添加加号fragment
        if (portfolioList.size() < 5) {
            // The add page is always the last page.
            fragments.add(new PortfolioAddFragment());
        }
        pagerAdapter = new PortfolioAdapter(this);
        pagerAdapter.fragments = fragments;
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage event) {
        switch (event.msgType) {
            case "PORTFOLIO_ADD":
                // Assumes the add page is last. With 2 portfolios, [P0, P1, Add] gives lastIndex
                // 2, and the new page is inserted before Add.
                final int lastIndex = fragments.size() - 1;
                final PortfolioHeadBean addedBean = (PortfolioHeadBean) event;
                addedBean.index = lastIndex;
                Fragment itemFragment = new PortfolioItemFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("portfolio", addedBean);
                itemFragment.setArguments(bundle);
                fragments.add(lastIndex, itemFragment);
                portfolioList.add(addedBean);
                if (fragments.size() > 5){
                    // With 4 portfolios, the insert makes 6 pages, so the add page at index 5 is
                    // dropped and 5 portfolio pages remain.
                    fragments.remove(5);
                }
                pagerAdapter.notifyDataSetChanged();
                break;

            case "PORTFOLIO_DELETE":
                final String id = ((ParamsBean) event).value;
                // Checked before removing, because a full list of 5 has no add page that needs to
                // come back.
                boolean bool = portfolioList.size() == 5;
                for (int i = 0; i < portfolioList.size(); i++){
                    final PortfolioHeadBean ben = (PortfolioHeadBean) portfolioList.get(i);
                    // Stops at the first portfolio whose id matches. Its page is at the same index
                    // because portfolio pages come first.
                    if (ben.id.equals(id)){
                        portfolioList.remove(i);
                        fragments.remove(i);
                        if (bool){
                            fragments.add(new PortfolioAddFragment());
                        }
                        pagerAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                for (int i = 0; i < fragments.size(); i++){
                    //update portfolioHeadBean struct index
                    Fragment fragment = (Fragment) fragments.get(i);
                    // Skips the add page. After a deletion each remaining page gets its new index
                    // and the level background for that position.
                    if (fragment instanceof PortfolioItemFragment){
                        PortfolioItemFragment portfolioItemFragment = (PortfolioItemFragment) fragment;
                        // Pages not yet shown read their index from the arguments when created.
                        ((PortfolioHeadBean) portfolioItemFragment.getArguments().getSerializable("portfolio")).index = i;
                        if (portfolioItemFragment.currentPortfolio != null) {
                            portfolioItemFragment.currentPortfolio.index = i;
                        }
                        if (portfolioItemFragment.portfolioCon != null && portfolioItemFragment.getContext() != null) {
                            portfolioItemFragment.portfolioCon.setBackground(ContextCompat.getDrawable(portfolioItemFragment.getContext(),
                                    AppUtils.getLevelIcon(i)));
                        }
                    }
                }
                break;

            case "EXIT_LOGIN":
                portfolioList = null;
                // Both lists are cleared. When logged in, fragments stays null until the presenter
                // answer rebuilds the pager.
                fragments = null;
                if (TICoinApplication.loggedIn){
                    mPresenter.getPortfolioList();
                } else {
                    setupViewPager();
                }
                break;

            default:
                break;
        }
    }

}
