/*
 * Builds an explicit intent to the widget editor on each footer tap and starts it from the best
 * available context.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fennono.token.adaper.WidgetsShowListAdapter;
import com.fennono.token.ui.activity.WidgetCreateActivity;

/** "Add widget" footer of the widget list: opens the editor for a new widget (position -1 = append). */
public final class OnFooterClickListener implements View.OnClickListener {
    public final WidgetsShowListAdapter adapter;
    public final int kind;

    public OnFooterClickListener(WidgetsShowListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Uses the adapter's activity when one is set, otherwise the tapped view's own context.
        Context context = adapter.activity != null ? adapter.activity : v.getContext();
        Intent intent = new Intent(context, WidgetCreateActivity.class);
        // -1 marks a new widget rather than an index into the existing list.
        intent.putExtra("position", -1);
        context.startActivity(intent);
    }
}
