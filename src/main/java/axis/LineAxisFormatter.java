/*
 * MPAndroidChart calls getFormattedValue for each axis label. The float is turned into a string
 * and handed to the price or percent helper, so a label's rounding comes entirely from those
 * helpers.
 */
package axis;

import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.ui.fragment.PortfolioTotalBalanceFragment;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Y labels of the portfolio line charts: type 0 (net worth) as a price, type 1 (return against BTC) as a percent.
 */
public final class LineAxisFormatter extends ValueFormatter {

    public final PortfolioTotalBalanceFragment fragment;
    public final int type;

    public LineAxisFormatter(PortfolioTotalBalanceFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public String getFormattedValue(float value) {
        return type == 1 ? StringUtils.formatPercent(value + "", false) : StringUtils.formatPriceChartY(value + "");
    }
}
