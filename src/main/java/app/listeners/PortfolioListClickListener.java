package app.listeners;

import android.view.View;

import com.fennono.token.adaper.PortfolioListAdapter;
import com.fennono.token.ui.fragment.PortfolioItemFragment;

public final class PortfolioListClickListener implements View.OnClickListener {
    public final int index;
    public final PortfolioItemFragment fragment;
    public final PortfolioListAdapter adapter;
    public PortfolioListClickListener(PortfolioItemFragment fragment, PortfolioListAdapter adapter, int index) {
        this.index = index;
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 enters edit mode, and any other index leaves it.
        switch (index) {
            case 0:
                PortfolioItemFragment host = this.fragment;
                PortfolioListAdapter listAdapter = this.adapter;
                // Switch the list into edit mode
                if (listAdapter.getItemCount() != 0 && listAdapter.getItem(0) != null) {
                    // Shows the loading dialog before loadData(true) reloads the list.
                    host.showLoadingDialog();
                    host.loadData(true);
                    // The mode flag must change before notifyDataSetChanged so the rows rebind in
                    // edit layout.
                    listAdapter.normalMode = false;
                    listAdapter.notifyDataSetChanged();
                    host.editHelper.enabled = true;
                    host.editView.setVisibility(View.GONE);
                    host.doneView.setVisibility(View.VISIBLE);
                    host.editPanel.setVisibility(View.VISIBLE);
                }
                return;
            default :PortfolioItemFragment owner = this.fragment;
                PortfolioListAdapter ownerAdapter = this.adapter;
                // Leave edit mode
                if (ownerAdapter.getDefItemCount() != 0 && ownerAdapter.getItem(0) != null) {
                    ownerAdapter.normalMode = true;
                    ownerAdapter.notifyDataSetChanged();
                    owner.editHelper.enabled = false;
                    owner.editView.setVisibility(View.VISIBLE);
                    owner.doneView.setVisibility(View.GONE);
                    owner.editPanel.setVisibility(View.GONE);
                }
                return;

        }
    }
}
