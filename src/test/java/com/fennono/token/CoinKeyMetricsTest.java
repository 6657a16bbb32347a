/*
 * Builds the key-metrics screen directly, with coin 1's loaded bean as its "bean" extra. Four
 * binding fields must show the current price, the max price, the market cap and the 7-day low and
 * high, each through StringUtils.formatPrice. The max-supply icon must follow isMaxSupply.
 */
package com.fennono.token;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.ui.activity.CoinNewDetailKeyMetricsActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CoinKeyMetricsTest extends CoinDetailBase {
    /** The key metrics of the detail bean. */
    @Test
    public void keyMetrics() throws Exception {
        CoinDetailBean bean = loaded("1").currentBean;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinNewDetailKeyMetricsActivity.class).putExtra("bean", bean);
        // setup() drives the activity through create, start and resume, so the bindings are filled
        // before the asserts.
        CoinNewDetailKeyMetricsActivity m = Robolectric.buildActivity(CoinNewDetailKeyMetricsActivity.class, intent).setup().get();
        assertEquals(StringUtils.formatPrice(bean.currentPrice), m.viewDataBinding.metricValue12.getText().toString());
        assertEquals(StringUtils.formatPrice(bean.maxPrice), m.viewDataBinding.metricValue2.getText().toString());
        assertEquals(StringUtils.formatPrice(bean.marketCap), m.viewDataBinding.metricValue10.getText().toString());
        // The 7-day field is the formatted min, then " / ", then the formatted max; for example,
        // 100 and 120 appear in that order around the separator.
        assertEquals(StringUtils.formatPrice(bean.minPrice7d) + " / " + StringUtils.formatPrice(bean.maxPrice7d),
                m.viewDataBinding.metricValue7.getText().toString());
        assertEquals(bean.isMaxSupply() ? View.VISIBLE : View.GONE, m.viewDataBinding.metricIcon.getVisibility());
    }
}
