// Stand-in for MPAndroidChart's LineData (the library is not served).
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
    public LineData() {
    }

    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
