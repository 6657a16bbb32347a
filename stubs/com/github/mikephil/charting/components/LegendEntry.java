// Stand-in for MPAndroidChart's LegendEntry (the library is not served): only the type the app's Legend holds.
package com.github.mikephil.charting.components;

public class LegendEntry {
}
