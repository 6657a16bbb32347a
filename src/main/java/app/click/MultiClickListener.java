/*
 * Handles taps on banner items, guide pages and range tabs for several screens through one
 * listener class, with the integer kind choosing the branch that onClick runs. Each instance
 * carries an owner, a position and a data object fixed at construction, and onClick casts owner
 * and data to the types its branch expects. Banner taps go to the banner adapter's item listener.
 * Guide-page taps either advance a pager or, on the last page, store a value in MMKV and open the
 * main activity. Range tabs move an indicator, set a query-type string on the owning screen, and
 * then reload data or redraw charts from per-range caches kept on that screen.
 */
package app.click;

import app.listeners.TitleNavigatorAdapter;

import android.view.View;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import com.tencent.mmkv.MMKV;
import com.fennono.lib_base.utils.DeviceUtil;
import com.fennono.lib_common_ui.base.databinding.BaseDataBindingActivity;
import com.fennono.token.adaper.FirstPageBannerAdapter;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.databinding.ActGuildBinding;
import com.fennono.token.ui.activity.GuildActivity;
import com.fennono.token.ui.activity.MainNewActivity;
import com.fennono.token.ui.fragment.CoinDetailOverviewFragment;
import com.fennono.token.ui.fragment.PortfolioTotalBalanceFragment;

import java.util.List;

import app.ui.listeners.GuildPagerAdapter;
import app.ui.listeners.TimeRangeController;

import listener.FragmentOwner;

/**
 * Click listener shared by several screens; {@link #kind} selects the behaviour.
 */
public final class MultiClickListener implements View.OnClickListener {

    /**
     * Kinds that have their own branch in onClick. Any other kind value, including 0, 1 and 3,
     * falls to the default branch, which treats the owner as a TitleNavigatorAdapter whose
     * fragment is a PortfolioTotalBalanceFragment.
     */
    private static final int KIND_BANNER = 2;
    private static final int KIND_TIME_RANGE = 4;
    private static final int KIND_GUIDE_PAGE = 5;
    private static final int KIND_COIN_TREND = 6;

    /**
     * All four are final and set once in a constructor, so a listener's branch, target, data and
     * tapped position never change after creation. A different item or tab therefore needs its own
     * instance to carry a different position.
     */
    public final int kind;
    public final Object owner;
    public final Object data;
    public final int position;


    /**
     * General constructor. The runtime types of owner and data must match what onClick casts them
     * to for the given kind, or the tap throws ClassCastException. For example, kind 4 needs a
     * TimeRangeController owner and a FragmentContainerHelper as data. Note the argument order
     * owner, position, data, kind, which differs from the field order.
     */
    public MultiClickListener(Object owner, int position, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.position = position;
    }

    /**
     * Guide-pager constructor that fixes kind to 5. Here data is the list of guide pages, and its
     * size decides in onClick whether a tap advances the pager or leaves the guide.
     */
    public MultiClickListener(GuildPagerAdapter owner, int position, List data) {
        this.kind = KIND_GUIDE_PAGE;
        this.owner = owner;
        this.position = position;
        this.data = data;
    }

    /**
     * Android delivers clicks on the main thread. This method switches on kind, and each branch
     * casts owner and data anew on every tap, so nothing is kept between clicks. A null owner
     * throws NullPointerException in every branch, because each one dereferences it. Only the
     * banner branch uses the clicked view.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Banner branch. The ResearchBean cast of data and the stored position are passed on
            // unchanged with the clicked view, so the receiver gets the position given at
            // construction, not one worked out at tap time.
            case KIND_BANNER: {
                final FirstPageBannerAdapter self = (FirstPageBannerAdapter) owner;
                final ResearchBean research = (ResearchBean) data;
                // The listener is read once into l, so the null check and the call below use the
                // same reference.
                FragmentOwner l;
                // Nothing happens when no item click listener is set; a set one gets the page.
                if ((l = self.itemClickListener) != null) {
                    l.onItemClick(position, research, view);
                }
                break;
            }
            // Time-range branch for the screen reached through TimeRangeController.page. It moves
            // the indicator, shows the progress bar, picks a query type from the tab index and
            // always reloads the volume history, with no cache check of its own.
            case KIND_TIME_RANGE: {
                final TimeRangeController self = (TimeRangeController) owner;
                // The tab index comes from the stored position, not from the clicked view. Data
                // serves only as the indicator helper here.
                final FragmentContainerHelper indicator = (FragmentContainerHelper) data;
                final int index = this.position;
                // The indicator is told about the tapped tab before any data work, so the
                // highlight follows the tap first.
                indicator.handlePageSelected(index);
                // The progress bar is made visible before queryType changes and before
                // loadVolumeHistory runs.
                self.page.pbLoad.setVisibility(View.VISIBLE);
                // 按选中的时间范围设置查询类型
                switch (index) {
                    // Tab index to queryType: 0→"1", 1→"2", 2→"3", 3→"4", 4→"6", 5→"0". So tapping
                    // index 4 sets "6", and "5" is never produced here. An index outside 0..5
                    // matches no case and leaves the previous queryType in place.
                    case 0:
                        self.page.queryType = "1";
                        break;
                    case 1:
                        self.page.queryType = "2";
                        break;
                    case 2:
                        self.page.queryType = "3";
                        break;
                    case 3:
                        self.page.queryType = "4";
                        break;
                    case 4:
                        self.page.queryType = "6";
                        break;
                    case 5:
                        self.page.queryType = "0";
                        break;
                }
                // Runs after the switch for every index, so the reload starts with the queryType
                // just assigned already set. For an unmatched index, it starts with whatever type
                // was set before.
                self.page.loadVolumeHistory();
                break;
            }
            // Guide-pager branch. position_ is the page the tap came from, and pages is the list
            // given to the second constructor.
            case KIND_GUIDE_PAGE: {
                final GuildPagerAdapter self = (GuildPagerAdapter) owner;
                final int position_ = this.position;
                final List pages = (List) data;
                // Last-page test, worked through. With 3 pages, size() - 1 is 2, so taps from
                // positions 0 and 1 move to pages 1 and 2, and a tap from position 2 or higher
                // leaves the guide. With an empty list the bound is -1, so any position leaves at
                // once. A null list throws here.
                if (position_ >= pages.size() - 1) {
                    // 最后一页：记录当前版本号并进入首页
                    GuildActivity activity = self.activity;
                    // Stores the value DeviceUtil.getVersionCode returns for the activity's
                    // context under the key APP_NEW_VERSION_GUILD in the default MMKV instance.
                    // The write happens before the main screen is started, so the stored value is
                    // in place before the next screen begins.
                    MMKV.defaultMMKV().encode("APP_NEW_VERSION_GUILD", DeviceUtil.getVersionCode(activity.context));
                    // Starts the main screen from the guide activity. finish then closes the
                    // guide, so it does not stay on the back stack under the main screen.
                    MainNewActivity.start(activity);
                    activity.finish();
                } else {
                    // This is the same activity field as above, read through its
                    // BaseDataBindingActivity type. Its viewDataBinding must be an ActGuildBinding
                    // or the cast throws. setCurrentItem(position_ + 1) moves one page forward,
                    // e.g. from page 0 to page 1.
                    BaseDataBindingActivity activity = self.activity;
                    ((ActGuildBinding) activity.viewDataBinding).viewPager.setCurrentItem(position_ + 1);
                }
                break;
            }
            // Coin-trend branch. The owner's fragment must be a CoinDetailOverviewFragment, which
            // holds one cached list per tab, so returning to a range that already has data redraws
            // it without a request.
            case KIND_COIN_TREND: {
                TitleNavigatorAdapter self = (TitleNavigatorAdapter) owner;
                // Data is the indicator helper for this branch, cast the same way as in the
                // time-range branch.
                var indicatorInitializer = (FragmentContainerHelper) data;
                final int index = this.position;
                // handlePageSelected and pbLoad run for every index. trendQueryType is assigned before
                // the cache check, so requestTrendHistory starts with the new type already set.
                indicatorInitializer.handlePageSelected(index);
                ((CoinDetailOverviewFragment)
                        self.fragment).pbLoad.setVisibility(View.VISIBLE);
                // Index to trendQueryType and cache: 0→"2" dayTrendList, 1→"3" weekTrendList,
                // 2→"4" monthTrendList, 3→"5" threeMonthTrendList, 4→"6" halfYearTrendList, 5→"8"
                // yearTrendList, 6→"0" hourTrendList. For an index outside 0..6 no case matches,
                // so neither a request nor a redraw happens.
                switch (index) {
                    // A null or empty cache starts requestTrendHistory. Otherwise renderTrendChart
                    // and setupVolumeChart (with the fragment's barChart) both receive the same
                    // cached list, so both charts show one range. Example: index 0 with a
                    // non-empty dayTrendList sets "2" and redraws from that list with no request.
                    case 0:
                        ((CoinDetailOverviewFragment) self.fragment)
                                .trendQueryType = "2";
                        if (((CoinDetailOverviewFragment)
                                self.fragment).dayTrendList == null ||
                                ((CoinDetailOverviewFragment) self.fragment)
                                        .dayTrendList.size() == 0) {
                            ((CoinDetailOverviewFragment) self.fragment)
                                    .requestTrendHistory();
                        } else {
                            ((CoinDetailOverviewFragment) self.fragment)
                                    .renderTrendChart(
                                            ((CoinDetailOverviewFragment) self.fragment)
                                                    .dayTrendList);
                            ((CoinDetailOverviewFragment) self.fragment)
                                    .setupVolumeChart(((CoinDetailOverviewFragment) self.fragment)
                                            .barChart, ((CoinDetailOverviewFragment)
                                            self.fragment).dayTrendList);
                        }
                        break;
                    // Same pattern as index 0, with weekTrendList as the cache.
                    case 1:
                        ((CoinDetailOverviewFragment) self.fragment).trendQueryType = "3";
                        if (((CoinDetailOverviewFragment) self.fragment).weekTrendList == null ||
                                ((CoinDetailOverviewFragment) self.fragment).weekTrendList.size() == 0) {
                            ((CoinDetailOverviewFragment) self.fragment).requestTrendHistory();
                        } else {
                            ((CoinDetailOverviewFragment) self.fragment).renderTrendChart(((CoinDetailOverviewFragment) self.fragment).weekTrendList);
                            ((CoinDetailOverviewFragment) self.fragment).setupVolumeChart(((CoinDetailOverviewFragment) self.fragment).barChart, ((CoinDetailOverviewFragment) self.fragment).weekTrendList);
                        }
                        break;
                    // Same pattern, with monthTrendList as the cache.
                    case 2:
                        ((CoinDetailOverviewFragment) self.fragment).trendQueryType = "4";
                        if (((CoinDetailOverviewFragment) self.fragment).monthTrendList == null || ((CoinDetailOverviewFragment) self.fragment).monthTrendList.size() == 0) {
                            ((CoinDetailOverviewFragment) self.fragment).requestTrendHistory();
                        } else {
                            ((CoinDetailOverviewFragment) self.fragment).renderTrendChart(((CoinDetailOverviewFragment) self.fragment).monthTrendList);
                            ((CoinDetailOverviewFragment) self.fragment).setupVolumeChart(((CoinDetailOverviewFragment) self.fragment).barChart, ((CoinDetailOverviewFragment) self.fragment).monthTrendList);
                        }
                        break;
                    // Same pattern, with threeMonthTrendList as the cache.
                    case 3:
                        ((CoinDetailOverviewFragment) self.fragment).trendQueryType = "5";
                        if (((CoinDetailOverviewFragment) self.fragment).threeMonthTrendList == null || ((CoinDetailOverviewFragment) self.fragment).threeMonthTrendList.size() == 0) {
                            ((CoinDetailOverviewFragment) self.fragment).requestTrendHistory();
                        } else {
                            ((CoinDetailOverviewFragment) self.fragment).renderTrendChart(((CoinDetailOverviewFragment) self.fragment).threeMonthTrendList);
                            ((CoinDetailOverviewFragment) self.fragment).setupVolumeChart(((CoinDetailOverviewFragment) self.fragment).barChart, ((CoinDetailOverviewFragment) self.fragment).threeMonthTrendList);
                        }
                        break;
                    // Same pattern, with halfYearTrendList as the cache.
                    case 4:
                        ((CoinDetailOverviewFragment) self.fragment).trendQueryType = "6";
                        if (((CoinDetailOverviewFragment) self.fragment).halfYearTrendList == null || ((CoinDetailOverviewFragment) self.fragment).halfYearTrendList.size() == 0) {
                            ((CoinDetailOverviewFragment) self.fragment).requestTrendHistory();
                        } else {
                            ((CoinDetailOverviewFragment) self.fragment).renderTrendChart(((CoinDetailOverviewFragment) self.fragment).halfYearTrendList);
                            ((CoinDetailOverviewFragment) self.fragment).setupVolumeChart(((CoinDetailOverviewFragment) self.fragment).barChart, ((CoinDetailOverviewFragment) self.fragment).halfYearTrendList);
                        }
                        break;
                    // Same pattern, with yearTrendList as the cache.
                    case 5:
                        ((CoinDetailOverviewFragment) self.fragment).trendQueryType = "8";
                        if (((CoinDetailOverviewFragment) self.fragment).yearTrendList == null || ((CoinDetailOverviewFragment) self.fragment).yearTrendList.size() == 0) {
                            ((CoinDetailOverviewFragment) self.fragment).requestTrendHistory();
                        } else {
                            ((CoinDetailOverviewFragment) self.fragment).renderTrendChart(((CoinDetailOverviewFragment) self.fragment).yearTrendList);
                            ((CoinDetailOverviewFragment) self.fragment).setupVolumeChart(((CoinDetailOverviewFragment) self.fragment).barChart, ((CoinDetailOverviewFragment) self.fragment).yearTrendList);
                        }
                        break;
                    // Index 6 is the seventh tab, one more than the time-range branch above
                    // handles. It uses hourTrendList as its cache.
                    case 6:
                        ((CoinDetailOverviewFragment) self.fragment).trendQueryType = "0";
                        if (((CoinDetailOverviewFragment) self.fragment).hourTrendList == null ||
                                ((CoinDetailOverviewFragment) self.fragment).hourTrendList
                                        .size() == 0) {
                            ((CoinDetailOverviewFragment) self.fragment).requestTrendHistory();
                        } else {
                            ((CoinDetailOverviewFragment) self.fragment).renderTrendChart(
                                    ((CoinDetailOverviewFragment) self.fragment).hourTrendList);
                            ((CoinDetailOverviewFragment) self.fragment).setupVolumeChart(
                                    ((CoinDetailOverviewFragment) self.fragment).barChart,
                                    ((CoinDetailOverviewFragment) self.fragment).hourTrendList);
                        }
                        break;
                }
                break;
            }
            // Default branch, taken for every kind without its own case. It needs a
            // TitleNavigatorAdapter owner whose fragment is a PortfolioTotalBalanceFragment, and a
            // FragmentContainerHelper as data. Unlike the trend branch, each tab feeds three
            // charts, each with its own cache check, so one tap can start anywhere from zero to
            // three requests.
            default: {
                // 其他类型均为资产图表的时间范围切换
                TitleNavigatorAdapter self = (TitleNavigatorAdapter) owner;
                var indicatorInitializer = (FragmentContainerHelper) data;
                final int index = this.position;
                // The indicator is told about the tab before the loading dialog appears and before
                // any cache is read.
                indicatorInitializer.handlePageSelected(index);
                ((PortfolioTotalBalanceFragment) self.fragment).showLoadingDialog();
                // fragment is the same object as self.fragment. The cases reach it both through
                // this local and through fresh casts of self.fragment, with the same result.
                PortfolioTotalBalanceFragment fragment = ((PortfolioTotalBalanceFragment) self.fragment);
                // 重置图表标记
                fragment.chartMaskPending[0] = false;
                fragment.chartMaskPending[1] = false;
                fragment.chartMaskPending[2] = false;
                // Index to queryType: 0→"24", 1→"7", 2→"30", 3→"90", 4→"180", 5→"0", 6→an empty
                // string. Each case assigns queryType first, so every request it starts begins
                // with the new type set. It then checks the asset, rating and yield caches in that
                // order, and each check requests or redraws independently of the other two. An
                // index outside 0..6 changes nothing beyond the indicator, the dialog and the
                // reset entries.
                switch (index) {
                    case 0: {
                        fragment.queryType = "24";
                        // Asset check. A null or empty list calls requestAssetsHistory. Otherwise
                        // showLineChartOrEmpty draws the list on assetNetWorthChart with
                        // chartEmpty1 and iconWaterMark1, null as the second series and a final
                        // argument of 0.
                        if (fragment.assetHistory24h == null ||
                                fragment.assetHistory24h.size() == 0) {
                            ((PortfolioTotalBalanceFragment) self.fragment).requestAssetsHistory();
                        } else {
                            PortfolioTotalBalanceFragment assetFragment = ((PortfolioTotalBalanceFragment) self.fragment);
                            PortfolioTotalBalanceFragment.showLineChartOrEmpty(assetFragment,
                                    assetFragment.assetNetWorthChart, assetFragment.chartEmpty1,
                                    assetFragment.iconWaterMark1, assetFragment.assetHistory24h, null, 0);
                        }
                        // Rating check. The cache counts as missing only when the history object
                        // or its pnlYieldRatingList is null, so an empty pnl list is treated as
                        // loaded and drawn. When loaded, applyLatestYieldRating gets the object
                        // first. Then showLineChartOrEmpty gets its pnl and bitcoin lists for
                        // accumulatedChangeChart, with chartEmpty2, iconWaterMark2 and a final
                        // argument of 1.
                        PortfolioTotalBalanceFragment ratingFragment = ((PortfolioTotalBalanceFragment) self.fragment);
                        if (ratingFragment.rateHistory7d == null ||
                                ratingFragment.rateHistory7d.pnlYieldRatingList == null) {
                            ratingFragment.requestYieldRatingHistory();
                        } else {
                            PortfolioTotalBalanceFragment.applyLatestYieldRating(ratingFragment, ratingFragment.rateHistory7d);
                            PortfolioTotalBalanceFragment ratingF = ((PortfolioTotalBalanceFragment) self.fragment);
                            PortfolioTotalBalanceFragment.showLineChartOrEmpty(ratingF,
                                    ratingF.accumulatedChangeChart, ratingF.chartEmpty2,
                                    ratingF.iconWaterMark2, ratingF.rateHistory7d.pnlYieldRatingList, ratingF.rateHistory7d.bitcoinYieldRatingList, 1);
                        }
                        // Yield check. A null or empty list calls requestYieldHistory. Otherwise
                        // applyLatestYield and showBarChartOrEmpty (on dailyGainsChart with
                        // chartEmpty3) receive the same cached list, so both show one range.
                        if (((PortfolioTotalBalanceFragment) self.fragment).yieldHistory7d == null ||
                                ((PortfolioTotalBalanceFragment) self.fragment).yieldHistory7d.size() == 0) {
                            ((PortfolioTotalBalanceFragment) self.fragment).requestYieldHistory();
                        } else {
                            PortfolioTotalBalanceFragment yieldFragment = ((PortfolioTotalBalanceFragment) self.fragment);
                            PortfolioTotalBalanceFragment.applyLatestYield(yieldFragment, yieldFragment.yieldHistory7d);
                            PortfolioTotalBalanceFragment yieldF2 = ((PortfolioTotalBalanceFragment) self.fragment);
                            PortfolioTotalBalanceFragment.showBarChartOrEmpty(yieldF2,
                                    yieldF2.dailyGainsChart, yieldF2.chartEmpty3, yieldF2.yieldHistory7d);
                        }
                        break;
                    }
                    // Index 1 sets "7" and draws the asset chart from assetHistory7d, with the
                    // same three-step order as index 0.
                    case 1: {
                        fragment.queryType = "7";
                        if (fragment.assetHistory7d == null || fragment.assetHistory7d.size() == 0) {
                            ((PortfolioTotalBalanceFragment) self.fragment).requestAssetsHistory();
                        } else {
                            PortfolioTotalBalanceFragment assetFragment = ((PortfolioTotalBalanceFragment) self.fragment);
                            PortfolioTotalBalanceFragment.showLineChartOrEmpty(assetFragment,
                                    assetFragment.assetNetWorthChart, assetFragment.chartEmpty1,
                                    assetFragment.iconWaterMark1, assetFragment.assetHistory7d, null, 0);
                        }

                        PortfolioTotalBalanceFragment ratingFragment = ((PortfolioTotalBalanceFragment) self.fragment);
                        if (ratingFragment.rateHistory7d == null ||
                                ratingFragment.rateHistory7d.pnlYieldRatingList == null) {
                            ratingFragment.requestYieldRatingHistory();
                        } else {
                            PortfolioTotalBalanceFragment.applyLatestYieldRating(ratingFragment, ratingFragment.rateHistory7d);
                            PortfolioTotalBalanceFragment ratingF = ((PortfolioTotalBalanceFragment) self.fragment);
                            PortfolioTotalBalanceFragment.showLineChartOrEmpty(ratingF,
                                    ratingF.accumulatedChangeChart, ratingF.chartEmpty2,
                                    ratingF.iconWaterMark2, ratingF.rateHistory7d.pnlYieldRatingList, ratingF.rateHistory7d.bitcoinYieldRatingList, 1);
                        }

                        if (((PortfolioTotalBalanceFragment) self.fragment).yieldHistory7d == null ||
                                ((PortfolioTotalBalanceFragment) self.fragment).yieldHistory7d.size() == 0) {
                            ((PortfolioTotalBalanceFragment) self.fragment).requestYieldHistory();
                        } else {
                            PortfolioTotalBalanceFragment yieldFragment = ((PortfolioTotalBalanceFragment) self.fragment);
                            PortfolioTotalBalanceFragment.applyLatestYield(yieldFragment, yieldFragment.yieldHistory7d);
                            PortfolioTotalBalanceFragment yieldF2 = ((PortfolioTotalBalanceFragment) self.fragment);
                            PortfolioTotalBalanceFragment.showBarChartOrEmpty(yieldF2,
                                    yieldF2.dailyGainsChart, yieldF2.chartEmpty3, yieldF2.yieldHistory7d);
                        }
                        break;
                    }

                    // Index 2 sets "30" and uses the 30d caches. Example: with assetHistory30d
                    // filled, rateHistory30d null and yieldHistory30d empty, the tap redraws the
                    // asset chart and starts requestYieldRatingHistory and requestYieldHistory.
                    case 2: {
                        fragment.queryType = "30";
                        if (fragment.assetHistory30d == null ||
                                fragment.assetHistory30d.size() == 0) {
                            ((PortfolioTotalBalanceFragment) self.fragment).requestAssetsHistory();
                        } else {
                            PortfolioTotalBalanceFragment assetFragment = ((PortfolioTotalBalanceFragment) self.fragment);
                            PortfolioTotalBalanceFragment.showLineChartOrEmpty(assetFragment,
                                    assetFragment.assetNetWorthChart, assetFragment.chartEmpty1,
                                    assetFragment.iconWaterMark1, assetFragment.assetHistory30d, null, 0);
                        }
                        PortfolioTotalBalanceFragment ratingFragment = ((PortfolioTotalBalanceFragment) self.fragment);
                        // Only a null rateHistory30d or a null pnl list inside it triggers the
                        // request. An object whose lists are present is drawn as is.
                        if (ratingFragment.rateHistory30d == null ||
                                ratingFragment.rateHistory30d.pnlYieldRatingList == null) {
                            ratingFragment.requestYieldRatingHistory();
                        } else {
                            PortfolioTotalBalanceFragment.applyLatestYieldRating(ratingFragment, ratingFragment.rateHistory30d);
                            PortfolioTotalBalanceFragment ratingF = ((PortfolioTotalBalanceFragment) self.fragment);
                            PortfolioTotalBalanceFragment.showLineChartOrEmpty(ratingF,
                                    ratingF.accumulatedChangeChart, ratingF.chartEmpty2,
                                    ratingF.iconWaterMark2, ratingF.rateHistory30d.pnlYieldRatingList, ratingF.rateHistory30d.bitcoinYieldRatingList, 1);
                        }
                        if (((PortfolioTotalBalanceFragment) self.fragment).yieldHistory30d == null ||
                                ((PortfolioTotalBalanceFragment) self.fragment).yieldHistory30d.size() == 0) {
                            ((PortfolioTotalBalanceFragment) self.fragment).requestYieldHistory();
                        } else {
                            PortfolioTotalBalanceFragment yieldFragment = ((PortfolioTotalBalanceFragment) self.fragment);
                            PortfolioTotalBalanceFragment.applyLatestYield(yieldFragment, yieldFragment.yieldHistory30d);
                            PortfolioTotalBalanceFragment yieldF2 = ((PortfolioTotalBalanceFragment) self.fragment);
                            PortfolioTotalBalanceFragment.showBarChartOrEmpty(yieldF2,
                                    yieldF2.dailyGainsChart, yieldF2.chartEmpty3, yieldF2.yieldHistory30d);
                        }
                        break;
                    }
                    // Index 3 sets "90", and each of its three checks reads a 90d cache.
                    case 3: {
                        fragment.queryType = "90";
                        if (fragment.assetHistory90d == null ||
                                fragment.assetHistory90d.size() == 0) {
                            ((PortfolioTotalBalanceFragment) self.fragment).requestAssetsHistory();
                        } else {
                            PortfolioTotalBalanceFragment assetFragment = ((PortfolioTotalBalanceFragment) self.fragment);
                            PortfolioTotalBalanceFragment.showLineChartOrEmpty(assetFragment,
                                    assetFragment.assetNetWorthChart, assetFragment.chartEmpty1,
                                    assetFragment.iconWaterMark1, assetFragment.assetHistory90d, null, 0);
                        }
                        PortfolioTotalBalanceFragment ratingFragment = ((PortfolioTotalBalanceFragment) self.fragment);
                        if (ratingFragment.rateHistory90d == null ||
                                ratingFragment.rateHistory90d.pnlYieldRatingList == null) {
                            ratingFragment.requestYieldRatingHistory();
                        } else {
                            PortfolioTotalBalanceFragment.applyLatestYieldRating(ratingFragment, ratingFragment.rateHistory90d);
                            PortfolioTotalBalanceFragment ratingF = ((PortfolioTotalBalanceFragment) self.fragment);
                            PortfolioTotalBalanceFragment.showLineChartOrEmpty(ratingF,
                                    ratingF.accumulatedChangeChart, ratingF.chartEmpty2,
                                    ratingF.iconWaterMark2, ratingF.rateHistory90d.pnlYieldRatingList, ratingF.rateHistory90d.bitcoinYieldRatingList, 1);
                        }
                        if (((PortfolioTotalBalanceFragment) self.fragment).yieldHistory90d == null ||
                                ((PortfolioTotalBalanceFragment) self.fragment).yieldHistory90d.size() == 0) {
                            ((PortfolioTotalBalanceFragment) self.fragment).requestYieldHistory();
                        } else {
                            PortfolioTotalBalanceFragment yieldFragment = ((PortfolioTotalBalanceFragment) self.fragment);
                            PortfolioTotalBalanceFragment.applyLatestYield(yieldFragment, yieldFragment.yieldHistory90d);
                            PortfolioTotalBalanceFragment yieldF2 = ((PortfolioTotalBalanceFragment) self.fragment);
                            PortfolioTotalBalanceFragment.showBarChartOrEmpty(yieldF2,
                                    yieldF2.dailyGainsChart, yieldF2.chartEmpty3, yieldF2.yieldHistory90d);
                        }
                        break;
                    }
                    // Index 4 sets "180", and each of its three checks reads a 180d cache.
                    case 4: {
                        fragment.queryType = "180";
                        if (fragment.assetHistory180d == null ||
                                fragment.assetHistory180d.size() == 0) {
                            ((PortfolioTotalBalanceFragment) self.fragment).requestAssetsHistory();
                        } else {
                            PortfolioTotalBalanceFragment assetFragment = ((PortfolioTotalBalanceFragment) self.fragment);
                            PortfolioTotalBalanceFragment.showLineChartOrEmpty(assetFragment,
                                    assetFragment.assetNetWorthChart, assetFragment.chartEmpty1,
                                    assetFragment.iconWaterMark1, assetFragment.assetHistory180d, null, 0);
                        }
                        PortfolioTotalBalanceFragment ratingFragment = ((PortfolioTotalBalanceFragment) self.fragment);
                        if (ratingFragment.rateHistory180d == null ||
                                ratingFragment.rateHistory180d.pnlYieldRatingList == null) {
                            ratingFragment.requestYieldRatingHistory();
                        } else {
                            PortfolioTotalBalanceFragment.applyLatestYieldRating(ratingFragment, ratingFragment.rateHistory180d);
                            PortfolioTotalBalanceFragment ratingF = ((PortfolioTotalBalanceFragment) self.fragment);
                            PortfolioTotalBalanceFragment.showLineChartOrEmpty(ratingF,
                                    ratingF.accumulatedChangeChart, ratingF.chartEmpty2,
                                    ratingF.iconWaterMark2, ratingF.rateHistory180d.pnlYieldRatingList, ratingF.rateHistory180d.bitcoinYieldRatingList, 1);
                        }
                        if (((PortfolioTotalBalanceFragment) self.fragment).yieldHistory180d == null ||
                                ((PortfolioTotalBalanceFragment) self.fragment).yieldHistory180d.size() == 0) {
                            ((PortfolioTotalBalanceFragment) self.fragment).requestYieldHistory();
                        } else {
                            PortfolioTotalBalanceFragment yieldFragment = ((PortfolioTotalBalanceFragment) self.fragment);
                            PortfolioTotalBalanceFragment.applyLatestYield(yieldFragment, yieldFragment.yieldHistory180d);
                            PortfolioTotalBalanceFragment yieldF2 = ((PortfolioTotalBalanceFragment) self.fragment);
                            PortfolioTotalBalanceFragment.showBarChartOrEmpty(yieldF2,
                                    yieldF2.dailyGainsChart, yieldF2.chartEmpty3, yieldF2.yieldHistory180d);
                        }
                        break;
                    }
                    // Index 5 sets "0" and reads the caches whose names end in 0d.
                    case 5: {
                        fragment.queryType = "0";
                        if (fragment.assetHistory0d == null ||
                                fragment.assetHistory0d.size() == 0) {
                            ((PortfolioTotalBalanceFragment) self.fragment).requestAssetsHistory();
                        } else {
                            PortfolioTotalBalanceFragment assetFragment = ((PortfolioTotalBalanceFragment) self.fragment);
                            PortfolioTotalBalanceFragment.showLineChartOrEmpty(assetFragment,
                                    assetFragment.assetNetWorthChart, assetFragment.chartEmpty1,
                                    assetFragment.iconWaterMark1, assetFragment.assetHistory0d, null, 0);
                        }
                        PortfolioTotalBalanceFragment ratingFragment = ((PortfolioTotalBalanceFragment) self.fragment);
                        if (ratingFragment.rateHistory0d == null ||
                                ratingFragment.rateHistory0d.pnlYieldRatingList == null) {
                            ratingFragment.requestYieldRatingHistory();
                        } else {
                            PortfolioTotalBalanceFragment.applyLatestYieldRating(ratingFragment, ratingFragment.rateHistory0d);
                            PortfolioTotalBalanceFragment ratingF = ((PortfolioTotalBalanceFragment) self.fragment);
                            PortfolioTotalBalanceFragment.showLineChartOrEmpty(ratingF,
                                    ratingF.accumulatedChangeChart, ratingF.chartEmpty2,
                                    ratingF.iconWaterMark2, ratingF.rateHistory0d.pnlYieldRatingList, ratingF.rateHistory0d.bitcoinYieldRatingList, 1);
                        }
                        if (((PortfolioTotalBalanceFragment) self.fragment).yieldHistory0d == null ||
                                ((PortfolioTotalBalanceFragment) self.fragment).yieldHistory0d.size() == 0) {
                            ((PortfolioTotalBalanceFragment) self.fragment).requestYieldHistory();
                        } else {
                            PortfolioTotalBalanceFragment yieldFragment = ((PortfolioTotalBalanceFragment) self.fragment);
                            PortfolioTotalBalanceFragment.applyLatestYield(yieldFragment, yieldFragment.yieldHistory0d);
                            PortfolioTotalBalanceFragment yieldF2 = ((PortfolioTotalBalanceFragment) self.fragment);
                            PortfolioTotalBalanceFragment.showBarChartOrEmpty(yieldF2,
                                    yieldF2.dailyGainsChart, yieldF2.chartEmpty3, yieldF2.yieldHistory0d);
                        }
                        break;
                    }
                    // Index 6 is the last case and reads the All caches. A higher index reaches
                    // none of the cases.
                    case 6: {
                        fragment.queryType = "";
                        if (fragment.assetHistoryAll == null ||
                                fragment.assetHistoryAll.size() == 0) {
                            ((PortfolioTotalBalanceFragment) self.fragment).requestAssetsHistory();
                        } else {
                            PortfolioTotalBalanceFragment assetFragment = ((PortfolioTotalBalanceFragment) self.fragment);
                            PortfolioTotalBalanceFragment.showLineChartOrEmpty(assetFragment,
                                    assetFragment.assetNetWorthChart, assetFragment.chartEmpty1,
                                    assetFragment.iconWaterMark1, assetFragment.assetHistoryAll, null, 0);
                        }
                        PortfolioTotalBalanceFragment ratingFragment = ((PortfolioTotalBalanceFragment) self.fragment);
                        if (ratingFragment.rateHistoryAll == null ||
                                ratingFragment.rateHistoryAll.pnlYieldRatingList == null) {
                            ratingFragment.requestYieldRatingHistory();
                        } else {
                            PortfolioTotalBalanceFragment.applyLatestYieldRating(ratingFragment, ratingFragment.rateHistoryAll);
                            PortfolioTotalBalanceFragment ratingF = ((PortfolioTotalBalanceFragment) self.fragment);
                            PortfolioTotalBalanceFragment.showLineChartOrEmpty(ratingF,
                                    ratingF.accumulatedChangeChart, ratingF.chartEmpty2,
                                    ratingF.iconWaterMark2, ratingF.rateHistoryAll.pnlYieldRatingList, ratingF.rateHistoryAll.bitcoinYieldRatingList, 1);
                        }
                        if (((PortfolioTotalBalanceFragment) self.fragment).yieldHistoryAll == null ||
                                ((PortfolioTotalBalanceFragment) self.fragment).yieldHistoryAll.size() == 0) {
                            ((PortfolioTotalBalanceFragment) self.fragment).requestYieldHistory();
                        } else {
                            PortfolioTotalBalanceFragment yieldFragment = ((PortfolioTotalBalanceFragment) self.fragment);
                            PortfolioTotalBalanceFragment.applyLatestYield(yieldFragment, yieldFragment.yieldHistoryAll);
                            PortfolioTotalBalanceFragment yieldF2 = ((PortfolioTotalBalanceFragment) self.fragment);
                            PortfolioTotalBalanceFragment.showBarChartOrEmpty(yieldF2,
                                    yieldF2.dailyGainsChart, yieldF2.chartEmpty3, yieldF2.yieldHistoryAll);
                        }
                        break;
                    }
                }
                break;
            }
        }
    }
}
