/*
 * Turns the confirmed text of a name dialog into a create request on PortfolioAddFragment's
 * presenter, with the fragment's loading dialog shown first.
 */
package util;

import com.fennono.token.ui.fragment.PortfolioAddFragment;

import java.util.HashMap;

import dialog.listeners.DialogActionListener;

/**
 * Kind 18: the name input of PortfolioAddFragment; the confirmed text creates a portfolio of that
 * name (the server refuses an empty one).
 */
public final class DelayedTask implements DialogActionListener {
    public final PortfolioAddFragment fragment;
    public final int kind;

    public DelayedTask(PortfolioAddFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAction(int index) {
    }

    @Override
    public void onTextChanged(String text) {
        // The kind field is not read and no portfolioId is sent, so every confirmed text becomes a
        // request for a new portfolio of that name.
        HashMap<String, String> params = new HashMap<>();
        params.put("name", text);
        fragment.showLoadingDialog();
        fragment.mPresenter.savePortfolio(params);
    }
}
