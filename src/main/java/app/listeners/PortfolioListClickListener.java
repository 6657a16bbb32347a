/*
 * Switches the portfolio list between normal mode and select mode from the footer buttons. Both
 * branches set the adapter's selectMode, rebind every row, switch the touchEnabled flag on the
 * fragment's touchHelper and swap which footer buttons show. Leaving select mode also saves the
 * coin order.
 */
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
        // Index 0 (Done) saves and leaves select mode, and any other index (Edit) enters it.
        switch (index) {
            case 0:
                // Nothing happens unless the list has items and its first item is non-null.
                PortfolioItemFragment host = this.fragment;
                PortfolioListAdapter listAdapter = this.adapter;
                // Leave select mode
                if (listAdapter.getItemCount() != 0 && listAdapter.getItem(0) != null) {
                    // Shows the loading dialog before saveCoinOrder(true) saves the checked coins.
                    host.showLoadingDialog();
                    host.saveCoinOrder(true);
                    // The mode flag must change before notifyDataSetChanged so the rows rebind in
                    // normal layout.
                    listAdapter.selectMode = false;
                    listAdapter.notifyDataSetChanged();
                    // Restores the touchEnabled flag that entering select mode turns off, and
                    // brings back the left and right footer buttons in place of the manage button.
                    host.touchHelper.touchEnabled = true;
                    host.footerManageButton.setVisibility(View.GONE);
                    host.footerLeftButton.setVisibility(View.VISIBLE);
                    host.footerRightButton.setVisibility(View.VISIBLE);
                }
                return;
            // This branch checks getDefItemCount where the Done branch checks getItemCount. The
            // count must be nonzero and item 0 non-null before the mode changes.
            default :PortfolioItemFragment owner = this.fragment;
                PortfolioListAdapter ownerAdapter = this.adapter;
                // Enter select mode
                if (ownerAdapter.getDefItemCount() != 0 && ownerAdapter.getItem(0) != null) {
                    ownerAdapter.selectMode = true;
                    ownerAdapter.notifyDataSetChanged();
                    // Turns touchEnabled off while rows are being selected, then shows the manage
                    // button and hides the other two buttons.
                    owner.touchHelper.touchEnabled = false;
                    owner.footerManageButton.setVisibility(View.VISIBLE);
                    owner.footerLeftButton.setVisibility(View.GONE);
                    owner.footerRightButton.setVisibility(View.GONE);
                }
                return;

        }
    }
}
