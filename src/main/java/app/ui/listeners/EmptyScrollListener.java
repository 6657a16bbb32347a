/*
 * Scroll change listener whose callback is empty, so every scroll change it receives is ignored.
 */
package app.ui.listeners;

import android.view.View;

/**
 * @Description 空的ScrollListener
 */
public final class EmptyScrollListener implements View.OnScrollChangeListener {
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }
}
