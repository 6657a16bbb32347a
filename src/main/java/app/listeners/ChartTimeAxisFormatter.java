/*
 * Turns x-axis values of the portfolio balance chart into date or time labels. It looks up the
 * price point at that index and formats its sourceTime. The pattern depends on the fragment's
 * current queryType, read on every call, and on the intervalFlag given at construction. The
 * fragment must therefore already hold the active range when the chart asks for labels.
 */
package app.listeners;

import com.fennono.lib_base.utils.DateUtils;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.ui.fragment.PortfolioTotalBalanceFragment;
import com.fennono.token.utils.AppUtils;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public final class ChartTimeAxisFormatter extends ValueFormatter {

    public final List prices;

    public final int intervalFlag;

    public final PortfolioTotalBalanceFragment fragment;

    public ChartTimeAxisFormatter(PortfolioTotalBalanceFragment fragment, List prices, int intervalFlag) {
        this.fragment = fragment;
        this.prices = prices;
        this.intervalFlag = intervalFlag;
    }

    @Override
    public final String getFormattedValue(float value) {
        // Values at or past the list size get an empty label, and so does a missing price list.
        if (prices == null || value >= prices.size()) {
                return "";
            }
        int index = AppUtils.clampIndex(value, prices.size());
        String time = String.valueOf(((CoinInfoBean.PriceBean) prices.get(index)).sourceTime);
        // type stays 0 for any queryType not listed below, and no case in the second switch
        // matches 0, so such ranges get the label "".
        int type = 0;
        switch (fragment.queryType) {
            case "":
                type = 1;
                break;
            case "0":
                type = 2;
                break;
            case "24":
                type = 3;
                break;
            case "7":
                type = 4;
                break;
            case "30":
                type = 5;
                break;
            case "90":
                type = 6;
                break;
            case "180":
                type = 7;
                break;
        }
        String xValue = "";
        // Only queryType "24" (type 3) can show hours: with intervalFlag 0 the pattern is "HH:mm",
        // otherwise "MM-dd". For example, queryType "7" maps to type 4 and always gives "MM-dd".
        switch (type) {
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
                xValue = DateUtils.timeStamp2HourMinute(time, "MM-dd");
                break;
            case 3:
                if (intervalFlag == 0) {
                        xValue = DateUtils.timeStamp2HourMinute(time, "HH:mm");
                    } else {
                        xValue = DateUtils.timeStamp2HourMinute(time, "MM-dd");
                    }
                break;
        }
        // The label of the last point gets a trailing space, so it differs as text from an equal
        // label earlier in the list.
        if (index == prices.size() - 1) {
                xValue += " ";
            }
        return xValue;
    }
}
