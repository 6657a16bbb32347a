/*
 * Routes the answers of two dialogs back into a PortfolioDetailActivity, and the kind fixed at
 * construction decides whether a button index or a confirmed text matters. Both paths build a form
 * map keyed by the portfolio's id. They then show the activity's loading dialog and hand the map
 * to the activity's presenter.
 */
package ui;

import com.fennono.token.ui.activity.PortfolioDetailActivity;

import java.util.HashMap;

import dialog.listeners.DialogActionListener;

/**
 * PortfolioDetailActivity's dialogs: kind 0 the delete confirmation (confirm = 1 deletes the
 * portfolio), kind 1 the rename input (the confirmed text becomes the portfolio's name).
 */
public final class PortfolioDialogListener implements DialogActionListener {
    public final PortfolioDetailActivity activity;
    public final int kind;

    public PortfolioDialogListener(PortfolioDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAction(int index) {
        // Any other index of the delete dialog does nothing, and so does every index of kind 1.
        if (kind == 0 && index == 1) {
            HashMap<String, String> params = new HashMap<>();
            params.put("portfolioId", activity.portfolio.id);
            activity.showLoadingDialog();
            activity.mPresenter.deletePortfolio(params);
        }
    }

    @Override
    public void onTextChanged(String text) {
        if (kind == 1) {
            HashMap<String, String> params = new HashMap<>();
            params.put("portfolioId", activity.portfolio.id);
            params.put("name", text);
            activity.showLoadingDialog();
            activity.mPresenter.savePortfolio(params);
        }
    }
}
