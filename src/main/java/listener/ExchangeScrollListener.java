/*
 * Turns MPAndroidChart's selection callbacks into two simpler ones through default methods, so an
 * implementer writes only onScrolled and onDismiss.
 */
package listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * The exchange volume chart's selection listener: each selected value reports its highlight while
 * the finger moves along the line; a cleared selection is a dismiss.
 */
public interface ExchangeScrollListener extends OnChartValueSelectedListener {
    void onScrolled(Highlight highlight);

    void onDismiss();

    @Override
    default void onValueSelected(Entry e, Highlight h) {
        // The Entry is dropped; only the Highlight, with its values and pixel position, is passed
        // on.
        onScrolled(h);
    }

    @Override
    default void onNothingSelected() {
        onDismiss();
    }
}
