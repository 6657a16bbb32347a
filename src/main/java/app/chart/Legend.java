/*
 * Plain holder of legend settings: entries, layout codes, form and spacing sizes, and lists for
 * calculated labels and sizes.
 */
package app.chart;

import java.util.ArrayList;

import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.utils.Utils;

public final class Legend extends ComponentBase {
    public LegendEntry[] entries = new LegendEntry[0];
    public int orientation = 1;
    public int horizontalAlignment = 3;
    public int verticalAlignment = 1;
    public boolean drawInside = false;
    public int direction = 1;
    public int formSize = 4;
    public float formSizeDp = 8.0f;
    public float formLineWidth = 3.0f;
    /**
     * The spacing fields keep the literal values given here; the constructor converts only
     * textSize, xOffset and yOffset from dp.
     */
    public float xEntrySpace = 6.0f;
    public float yEntrySpace = 0.0f;
    public float formToTextSpace = 5.0f;
    public float stackSpace = 3.0f;
    public float maxSizePercent = 0.95f;
    public float xOffset2 = 0.0f;
    public float yOffset2 = 0.0f;
    public float textWidthMax = 0.0f;
    /**
     * The calculated lists start empty, with room for 16 items.
     */
    public ArrayList calculatedLabels = new ArrayList<>(16);
    public ArrayList calculatedLineSizes = new ArrayList<>(16);
    public ArrayList calculatedTextSizes = new ArrayList<>(16);

    public Legend() {
        textSize = Utils.convertDpToPixel(10.0f);
        xOffset = Utils.convertDpToPixel(5.0f);
        yOffset = Utils.convertDpToPixel(3.0f);
    }
}
