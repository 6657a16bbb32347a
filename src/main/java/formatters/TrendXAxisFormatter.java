/*
 * MPAndroidChart calls getFormattedValue for each axis label. The float x value is mapped to a
 * list index, and that item's timestamp is formatted.
 */
package formatters;

import com.fennono.lib_base.utils.DateUtils;
import com.fennono.token.bean.CoinTrendBean;
import com.fennono.token.ui.fragment.CoinDetailOverviewFragment;
import com.fennono.token.utils.AppUtils;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Labels each x index of a trend chart with the time of the list item at that index: hour and
 * minute for the one-day and one-hour ranges (queryType "2" and "0"), month-day for the longer
 * ones. Kind 2 reads the range of the coin overview.
 */
public final class TrendXAxisFormatter extends ValueFormatter {
    public final List<CoinTrendBean> list;
    public final int kind;
    /**
     * Read, and cast to CoinDetailOverviewFragment, only for kind 2; other kinds use an empty
     * queryType and so always get month-day labels.
     */
    public final Object host;

    public TrendXAxisFormatter(List<CoinTrendBean> list, int kind, Object host) {
        this.list = list;
        this.kind = kind;
        this.host = host;
    }

    @Override
    public String getFormattedValue(float value) {
        // Guards empty data and x values past the last item, e.g. value 30 with 30 items, by
        // returning a blank label.
        if (list == null || list.isEmpty() || value >= list.size()) {
            return "";
        }
        String queryType = kind == 2 ? ((CoinDetailOverviewFragment) host).trendQueryType : "";
        String time = list.get(AppUtils.clampIndex(value, list.size())).time;
        // For kind 2 the range is read on every call, so switching the overview's range changes
        // the labels without a new formatter.
        return DateUtils.timeStamp2HourMinute(time, "2".equals(queryType) || "0".equals(queryType) ? "HH:mm" : "MM-dd");
    }
}
