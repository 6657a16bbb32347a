/*
 * Formats chart axis values as text, with the formatter picked by index. 0 and 1 use the Y-axis
 * price format, and any other index uses the max-price number format.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.fennono.lib_base.utils.StringUtils;
import com.github.mikephil.charting.formatter.ValueFormatter;

public final class ChartAxisFormatter extends ValueFormatter {

	public final int index;
	public final Object value;
	@Override
	public String getFormattedValue(float axisValue)
	{
		switch(index){
			case 0:
				// Concatenating a float always gives non-empty text (e.g. "1.5"), so the formatter
				// branch is always taken.
				return !TextUtils.isEmpty(axisValue +"") ? StringUtils.formatPriceChartY(axisValue + "") : "";
			case 1:
				return !TextUtils.isEmpty(axisValue +"") ? StringUtils.formatPriceChartY(axisValue+"") : "";
			default:
				return !TextUtils.isEmpty(axisValue +"") ? StringUtils.getFormatNumMaxPrice(axisValue + "", true) : "";
		}
	}


	public ChartAxisFormatter(Object a,int i)
	{
		index=i;
		value=a;
	}

}
