/*
 * Forwards debounced clicks from the find screen to FindFragment.onClickView. Index 0 and every
 * other index make the same call, so the handler tells clicks apart by the view it is passed.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fennono.token.ui.fragment.FindFragment;

public final class FindFragmentClickListener extends DebouncingOnClickListener {
    public final int index;
    public final FindFragment fragment;
    public FindFragmentClickListener(FindFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        switch (index) {
            case 0:fragment.onClickView(view);return;
            default: fragment.onClickView(view);return;
        }
    }
}
