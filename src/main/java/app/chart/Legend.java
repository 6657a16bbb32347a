package app.chart;

import java.util.ArrayList;

import t3.j_2;

public final class Legend extends ComponentBase {
    public l3.g_2[] entries = new l3.g_2[0];
    public int orientation = 1;
    public int horizontalAlignment = 3;
    public int verticalAlignment = 1;
    public boolean drawInside = false;
    public int direction = 1;
    public int formSize = 4;
    public float formSizeDp = 8.0f;
    public float formLineWidth = 3.0f;
    public float xEntrySpace = 6.0f;
    public float yEntrySpace = 0.0f;
    public float formToTextSpace = 5.0f;
    public float stackSpace = 3.0f;
    public float maxSizePercent = 0.95f;
    public float xOffset2 = 0.0f;
    public float yOffset2 = 0.0f;
    public float textWidthMax = 0.0f;
    /**
     * The three calculated lists start with room for 16 items and grow past that.
     */
    public ArrayList calculatedLabels = new ArrayList<>(16);
    public ArrayList calculatedLineSizes = new ArrayList<>(16);
    public ArrayList calculatedTextSizes = new ArrayList<>(16);

    /**
     * Overrides the base offsets; the vertical offset is 3 here instead of 5.
     */
    public Legend() {
        textSize = j_2.c(10.0f);
        xOffset = j_2.c(5.0f);
        yOffset = j_2.c(3.0f);
    }
}
