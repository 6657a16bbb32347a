/*
 * Labels chart x-axis values with the "MM-dd" date of the price point at that index, whatever
 * range is selected.
 */
package app.listeners;

import android.text.TextUtils;

import com.fennono.lib_base.utils.DateUtils;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.utils.AppUtils;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public final class PriceAxisFormatter extends ValueFormatter {

    public final List prices;

    public PriceAxisFormatter(List prices) {
        this.prices = prices;
    }

    @Override
    public final String getFormattedValue(float value) {
        if (prices == null || TextUtils.isEmpty("" + value)) {
                return "";
            }
        // The float axis value becomes a list index through AppUtils.clampIndex with the list
        // size.
        int index = AppUtils.clampIndex(value, prices.size());
        String xValue = DateUtils.timeStamp2HourMinute(String.valueOf(((CoinInfoBean.PriceBean) prices.get(index)).sourceTime), "MM-dd");
        // The label of the final point ends with a space, as in ChartTimeAxisFormatter.
        if (index == prices.size() - 1) {
                xValue = xValue + " ";
            }
        return xValue;
    }
}
