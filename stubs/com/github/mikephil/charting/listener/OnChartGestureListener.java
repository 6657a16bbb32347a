// Stand-in for MPAndroidChart's OnChartGestureListener (the library is not served). The app only hands one to
// setOnChartGestureListener and calls none of its callbacks, so none are declared.
package com.github.mikephil.charting.listener;

public interface OnChartGestureListener {
}
