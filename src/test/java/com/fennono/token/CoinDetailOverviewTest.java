/*
 * Drives coin 1's overview tab (index 0). The day trend fills the line and bar charts, and picking
 * the second range title switches to the week trend. The stats, tags and community rows must
 * mirror the loaded bean, and the community, news and rating entries must start the expected
 * screens.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.activity.PDFActivity;
import com.fennono.token.ui.activity.WebViewArticleActivity;
import com.fennono.token.ui.fragment.CoinDetailOverviewFragment;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CoinDetailOverviewTest extends CoinDetailBase {
    /** Trend chart and another range, stats, tags, community, news and research, rating report. */
    @Test
    public void overview() throws Exception {
        CoinNewDetailActivity a = loaded("1");
        CoinDetailOverviewFragment o = tab(a, 0, CoinDetailOverviewFragment.class);
        // The null check comes first so the size call cannot throw while the trend is still
        // pending.
        waitFor(() -> o.dayTrendList != null && o.chart.getData().getEntryCount() == o.dayTrendList.size());
        assertEquals(o.dayTrendList.size(), o.barChart.getData().getEntryCount());
        // Clicks the second title of the range navigator. The test expects this to set
        // trendQueryType to "3" and then swap the chart data to the week list.
        click(((CommonNavigator) o.magicIndicatorChart.getNavigator()).getTitleContainer().getChildAt(1));
        assertEquals("3", o.trendQueryType);
        // The identity compare (==) shows the chart holds the very weekTrendList object, not just
        // an equal one.
        waitFor(() -> o.weekTrendList != null && o.chart.chartData == o.weekTrendList);

        assertEquals(StringUtils.formatPrice(a.currentBean.marketCap), o.marketValue.getText().toString());
        assertEquals("#" + a.currentBean.rank, o.ranking.getText().toString());
        assertEquals(a.currentBean.markResponList.size(), o.tagCon.getChildCount());
        assertEquals(a.currentBean.community.size(), o.communityCon.getChildCount());
        click(o.communityCon.getChildAt(0));
        // A community row starts an activity whose data string is that row's url, taken here from
        // the application's queue of started activities.
        assertEquals(a.currentBean.community.get(0).url, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // News, research and may-like lists load on their own, so all three are awaited before a
        // news item is clicked.
        waitFor(() -> o.relativeNewsCon.getChildCount() > 0 && o.researchAdapter.getData().size() > 0 && o.mayLikeAdapter.getData().size() > 0);
        click(o.relativeNewsCon.getChildAt(0));
        next(WebViewArticleActivity.class);
        click(o.gradeTag);
        assertEquals(a.currentBean.rating, next(PDFActivity.class).getStringExtra("url"));
    }
}
