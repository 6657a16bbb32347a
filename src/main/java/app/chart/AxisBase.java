/*
 * Holds an axis's drawing settings, its label entries and its value range. calculate turns data
 * bounds into axis bounds but keeps any bound fixed through setAxisMinimum or setAxisMaximum.
 * Labels are built from entries through a formatter that getValueFormatter creates or rebuilds on
 * demand.
 */
package app.chart;

import android.graphics.DashPathEffect;

import java.util.ArrayList;

import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

public abstract class AxisBase extends ComponentBase {
    public float axisMaximum = 0.0f;
    public float axisMinimum = 0.0f;
    public int axisLineColor = -7829368;
    public float axisLineWidth = 1.0f;
    public int gridColor = -7829368;
    public float gridLineWidth = 1.0f;
    /**
     * Label values, read by index in getFormattedLabel and getLongestLabel.
     */
    public float[] entries = new float[0];
    public int labelCount = 6;
    public float granularity = 1.0f;
    public boolean granularityEnabled = false;
    public boolean forceLabels = false;
    public boolean customLabelCount = false;
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;
    public boolean drawLabels = true;
    public int labelColor;
    public DashPathEffect dashPathEffect = null;
    public boolean drawZeroLine = true;
    /**
     * Digit count for the default formatter; changing it makes the next getValueFormatter call
     * build a new one.
     */
    public int decimals;
    public ValueFormatter valueFormatter;
    /**
     * Padding in axis units that calculate takes off the data minimum and adds to the data
     * maximum.
     */
    public float spaceMin = 0.0f;
    public float spaceMax = 0.0f;
    /**
     * Set to true by the matching setter; while it is true, calculate keeps the stored bound
     * instead of deriving one.
     */
    public boolean customMin = false;
    public boolean customMax = false;
    public float axisRange = 0.0f;
    public ArrayList limitLines;

    public AxisBase() {
        textSize = Utils.convertDpToPixel(10.0f);
        xOffset = Utils.convertDpToPixel(5.0f);
        yOffset = Utils.convertDpToPixel(5.0f);
        limitLines = new ArrayList<>();
    }

    public void calculate(float f, float f2) {
        // Example: data 2..8 with 0.5 padding on each side gives 1.5..8.5 and range 7. With no
        // padding and data 5..5, the bounds widen to 4..6 and range 2. A custom bound is widened
        // and stored in the same way.
        float f3 = this.customMin ? this.axisMinimum : f - this.spaceMin;
        float f4 = this.customMax ? this.axisMaximum : f2 + this.spaceMax;
        if (Math.abs(f4 - f3) == 0.0f) {
            f3 -= 1.0f;
            f4 += 1.0f;
        }
        this.axisMinimum = f3;
        this.axisMaximum = f4;
        this.axisRange = Math.abs(f4 - f3);
    }

    public final String getFormattedLabel(int i) {
        // Indices outside entries give an empty string.
        return (i < 0 || i >= this.entries.length) ? "" : getValueFormatter().getFormattedValue(this.entries[i]);
    }

    public final String getLongestLabel() {
        String str = "";
        for (int i = 0; i < this.entries.length; i++) {
            String formattedLabel = getFormattedLabel(i);
            // Null labels are skipped and ties keep the earlier label; with no entries the result
            // is an empty string.
            if (formattedLabel != null && str.length() < formattedLabel.length()) {
                str = formattedLabel;
            }
        }
        return str;
    }

    public final ValueFormatter getValueFormatter() {
        // A new default formatter is built when none is set or when the default one holds a
        // different decimals count; any other formatter type is kept.
        if (this.valueFormatter == null || ((this.valueFormatter instanceof DefaultAxisValueFormatter) && ((DefaultAxisValueFormatter) this.valueFormatter).getDecimalDigits() != this.decimals)) {
            this.valueFormatter = new DefaultAxisValueFormatter(this.decimals);
        }
        return this.valueFormatter;
    }

    public final void setAxisMaximum(float f) {
        this.customMax = true;
        this.axisMaximum = f;
        // The range uses whatever minimum is stored at this moment.
        this.axisRange = Math.abs(f - this.axisMinimum);
    }

    public final void setAxisMinimum(float f) {
        this.customMin = true;
        this.axisMinimum = f;
        this.axisRange = Math.abs(this.axisMaximum - f);
    }

    public final void setDashedLine(float f, float f2) {
        this.dashPathEffect = new DashPathEffect(new float[]{f, f2}, 0.0f);
    }

    public final void setLabelCount(int i) {
        // Clamped to 2..25, so 1 becomes 2 and 40 becomes 25.
        if (i > 25) {
            i = 25;
        }
        this.labelCount = i < 2 ? 2 : i;
        this.customLabelCount = true;
    }

    public final void setLineWidth(float f) {
        this.axisLineWidth = Utils.convertDpToPixel(f);
    }
}
