/*
 * Handles the portfolio tab's header buttons. Index 0 opens MineActivity with a plain Intent, and
 * any other index opens the search screen through SearchActivity.start.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fennono.token.ui.activity.MineActivity;
import com.fennono.token.ui.activity.SearchActivity;
import com.fennono.token.ui.fragment.TabPortfolioFragment;

public final class TabPortfolioClickListener implements View.OnClickListener {
    public final int index;
    public final TabPortfolioFragment fragment;
    public TabPortfolioClickListener(TabPortfolioFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // Each button gets its own instance, and the index fixed at construction decides
                // its target.
                Fragment host = this.fragment;
                // The fragment's context is read at click time and is the one that launches the
                // new activity.
                Context context = host.getContext();
                context.startActivity(new Intent(context, MineActivity.class));

                return;
            default:
                Fragment searchHost = this.fragment;
                SearchActivity.start(searchHost.getContext());
                return;
        }
    }
}
