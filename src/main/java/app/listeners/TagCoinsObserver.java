/*
 * Reacts to LiveData updates for the tag coin screen. Index 0 receives the coin list: it dismisses
 * the dialog, stops the shine placeholder, classifies the coins in PriceCache and shows them. Any
 * other index only dismisses the dialog and ignores the value.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import app.price.PriceCache;

import com.fennono.token.databinding.FragTagCoinBinding;
import com.fennono.token.ui.fragment.TagCoinsFragment;

import java.util.List;

public final class TagCoinsObserver implements Observer {
    public final int index;
    public final TagCoinsFragment fragment;
    public TagCoinsObserver(TagCoinsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (index) {
            case 0 :TagCoinsFragment host = this.fragment;
                List coins = (List)value;
                // The shine stop below casts the binding, so viewDataBinding must be a
                // FragTagCoinBinding.
                host.dismissDialog();
                ((FragTagCoinBinding)host.viewDataBinding).shineView.stopShine();
                PriceCache.getInstance().classifyCoins(coins);
                host.showListData(coins);
                return;
            default:
                fragment.dismissDialog();
                return;
        }

    }
}
