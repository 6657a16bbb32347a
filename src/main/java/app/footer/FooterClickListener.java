/*
 * A click listener with an empty body: a click on the view it is set on runs nothing.
 */
package app.footer;

import android.view.View;

/**
 * Footer click of the demo widget list (TestListActivity). The demo footer has no action.
 */
public final class FooterClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }
}
