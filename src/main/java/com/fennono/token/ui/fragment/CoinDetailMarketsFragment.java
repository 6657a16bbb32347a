/*
 * Builds a three-tab market section for one coin, with a MagicIndicator tab strip above a
 * ViewPager. All three pages use CoinDetailMarketsItemTabFragment. The coin id read from the
 * arguments is handed to the pager adapter as firstValue. Titles and page classes are matched by
 * index, so a new tab needs an entry at the same position in both lists.
 */
package com.fennono.token.ui.fragment;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fennono.lib_common_ui.adapter.MyFragmentPagerAdapter;
import com.fennono.lib_common_ui.base.BaseFragment;
import com.fennono.token.R;
import com.fennono.token.module.coin.CoinModel;
import com.fennono.token.module.coin.CoinPresenter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.List;

import app.listeners.TabNavigatorAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CoinDetailMarketsFragment extends BaseFragment<CoinPresenter, CoinModel> {

    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;

    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    public String coinId;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_coin_detail_markets;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewAndEvents() {
        Bundle bundle = getArguments();
        // Requires arguments to be set; the coin id is read from the value key.
        coinId = bundle.getString("value");

        ArrayList<String> titleList = new ArrayList<>();
        titleList.add(getResources().getString(R.string.coin_markets_tab1));
        titleList.add(getResources().getString(R.string.coin_markets_tab2));
        titleList.add(getResources().getString(R.string.dw_title_contract));

        ArrayList<Class> fragmentList = new ArrayList<>();
        fragmentList.add(CoinDetailMarketsItemTabFragment.class);
        fragmentList.add(CoinDetailMarketsItemTabFragment.class);
        fragmentList.add(CoinDetailMarketsItemTabFragment.class);

        //指示器
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the tabs across the full width of the strip.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new TabNavigatorAdapter(this, titleList, 0));
        magicIndicator.setNavigator(commonNavigator);
        MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentList, getContext());
        fragmentPagerAdapter.firstValue = coinId;
        viewpager.setAdapter(fragmentPagerAdapter);

        // Keeps the indicator's selection and the pager's scrolling in step in both directions.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

}
