/*
 * Handles a tap on one of the feedback topic options. Each instance holds the activity, the six
 * option views, the view to highlight and an index from 0 to 5, where any other value acts as a
 * last option. A tap records type 1 in the activity's params and refreshes the submit button. It
 * then shows the hint text for the chosen topic, passes the six views to resetTypeColors and
 * colours the selected view with main_color.
 */
package app.ui.listeners;

import com.fennono.token.R;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fennono.token.ui.activity.FeedbackActivity;

/**
 * Selects a feedback topic: resets the colours of the other options and highlights the chosen one.
 */
public final class FeedbackTypeClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;
    /**
     * Chooses the hint: 0 to 5 map to feedback_type1_hint through feedback_type6_hint, and any
     * other value maps to feedback_type7_hint.
     */
    public final int actionIndex;
    /**
     * The six option views are always passed together, in this order, to resetTypeColors.
     */
    public final TextView optionView1;
    public final TextView optionView2;
    public final TextView optionView3;
    public final TextView optionView4;
    public final TextView optionView5;
    public final TextView optionView6;
    /**
     * The option this listener highlights. It receives main_color after the reset.
     */
    public final TextView selectedView;

    public FeedbackTypeClickListener(
            FeedbackActivity activity,
            TextView view1,
            TextView view2,
            TextView view3,
            TextView view4,
            TextView view5,
            TextView view6,
            TextView selectedView,
            int actionIndex
    ) {
        this.actionIndex = actionIndex;
        this.activity = activity;
        this.optionView1 = view1;
        this.optionView2 = view2;
        this.optionView3 = view3;
        this.optionView4 = view4;
        this.optionView5 = view5;
        this.optionView6 = view6;
        this.selectedView = selectedView;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch(this.actionIndex) {
            // The submit button is refreshed right after params changes, so it reflects the new
            // type entry.
            case 0: {
                this.activity.params.put("type", 1);
                this.activity.refreshSubmitButton();
                this.activity.feedbackType.setText(R.string.feedback_type1_hint);
                this.activity.resetTypeColors(this.optionView1, this.optionView2, this.optionView3, this.optionView4, this.optionView5, this.optionView6);
                // The highlight is written after resetTypeColors, so it is the last colour set on
                // selectedView, even if that view is one of the six passed to the reset.
                this.selectedView.setTextColor(ContextCompat.getColor(this.activity, R.color.main_color));
                return;
            }
            // Index 1 takes the same steps as index 0 but shows the second hint.
            case 1: {
                this.activity.params.put("type", 1);
                this.activity.refreshSubmitButton();
                this.activity.feedbackType.setText(R.string.feedback_type2_hint);
                this.activity.resetTypeColors(this.optionView1, this.optionView2, this.optionView3, this.optionView4, this.optionView5, this.optionView6);
                this.selectedView.setTextColor(ContextCompat.getColor(this.activity, R.color.main_color));
                return;
            }
            // Index 2 shows the third hint and works through a local reference to the activity.
            case 2: {
                FeedbackActivity activity = this.activity;
                activity.refreshSubmitButton();
                activity.params.put("type", 1);
                activity.feedbackType.setText(R.string.feedback_type3_hint);
                activity.resetTypeColors(this.optionView1, this.optionView2, this.optionView3, this.optionView4, this.optionView5, this.optionView6);
                this.selectedView.setTextColor(ContextCompat.getColor(this.activity, R.color.main_color));
                return;
            }
            // Index 3 shows the fourth hint, with the same reset and highlight.
            case 3: {
                this.activity.params.put("type", 1);
                this.activity.refreshSubmitButton();
                this.activity.feedbackType.setText(R.string.feedback_type4_hint);
                this.activity.resetTypeColors(this.optionView1, this.optionView2, this.optionView3, this.optionView4, this.optionView5, this.optionView6);
                this.selectedView.setTextColor(ContextCompat.getColor(this.activity, R.color.main_color));
                return;
            }
            // Index 4 shows the fifth hint, with the same reset and highlight.
            case 4: {
                this.activity.params.put("type", 1);
                this.activity.refreshSubmitButton();
                this.activity.feedbackType.setText(R.string.feedback_type5_hint);
                this.activity.resetTypeColors(this.optionView1, this.optionView2, this.optionView3, this.optionView4, this.optionView5, this.optionView6);
                this.selectedView.setTextColor(ContextCompat.getColor(this.activity, R.color.main_color));
                return;
            }
            // Index 5 shows the sixth hint, with the same reset and highlight.
            case 5: {
                this.activity.params.put("type", 1);
                this.activity.refreshSubmitButton();
                this.activity.feedbackType.setText(R.string.feedback_type6_hint);
                this.activity.resetTypeColors(this.optionView1, this.optionView2, this.optionView3, this.optionView4, this.optionView5, this.optionView6);
                this.selectedView.setTextColor(ContextCompat.getColor(this.activity, R.color.main_color));
                return;
            }
            // Any index outside 0 to 5 shows the seventh hint.
            default: {
                this.activity.params.put("type", 1);
                this.activity.refreshSubmitButton();
                this.activity.feedbackType.setText(R.string.feedback_type7_hint);
                this.activity.resetTypeColors(this.optionView1, this.optionView2, this.optionView3, this.optionView4, this.optionView5, this.optionView6);
                this.selectedView.setTextColor(ContextCompat.getColor(this.activity, R.color.main_color));
                return;
            }
        }
    }

}
