/*
 * The dialog calls onAction with the index of the pressed action, and only action 1 sends
 * anything. The request carries the coin's cid plus the amount and price held on the shared
 * TIDialog.instance, so the dialog must still hold this coin's input when confirm fires. The
 * portfolio id and presenter come from the fragment that kind names. position lets the presenter's
 * result update the right row.
 */
package callbacks;

import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.dialog.TIDialog;
import com.fennono.token.ui.fragment.PortfolioDetailPNLFragment;
import com.fennono.token.ui.fragment.PortfolioItemFragment;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import dialog.listeners.DialogActionListener;

/**
 * The holding form (TIDialog 4) of a portfolio row: kind 4 PortfolioItemFragment, kind 3
 * PortfolioDetailPNLFragment. Confirm (1) saves the amount and price the dialog kept for this coin;
 * the fragment updates the row when the server accepts them.
 */
public final class PortfolioDialogCallback implements DialogActionListener {
    public final Fragment fragment;
    public final CoinInfoBean item;
    public final int position;
    public final int kind;

    public PortfolioDialogCallback(Fragment fragment, CoinInfoBean item, int position, int kind) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onAction(int index) {
        // Every other index returns without a request.
        if (index != 1) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("cid", item.cid);
        params.put("numbers", TIDialog.instance.amount);
        params.put("pricePerCoin", TIDialog.instance.price);
        // Kind 3 takes the id from the PNL fragment's portfolioHead; any other kind is cast to
        // PortfolioItemFragment.
        if (kind == 3) {
            PortfolioDetailPNLFragment pnl = (PortfolioDetailPNLFragment) fragment;
            params.put("portfolioId", pnl.portfolioHead.id);
            pnl.showLoadingDialog();
            pnl.mPresenter.saveCurrencyNumbersAndPrice(params, position);
        } else {
            PortfolioItemFragment host = (PortfolioItemFragment) fragment;
            params.put("portfolioId", host.currentPortfolio.id);
            host.showLoadingDialog();
            host.mPresenter.saveCurrencyNumbersAndPrice(params, position);
        }
    }

    @Override
    public void onTextChanged(String text) {
    }
}
