/*
 * Passes one contract address to StringUtils.copy when its view is tapped, with the screen as
 * context and the address bean captured at construction. Both switch branches do the same copy, so
 * type does not change the outcome.
 */
package app.ui.listeners;

import android.view.View;

import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.ui.activity.CoinNewDetailLinkMoreActivity;

public final class ContractAddressCopyListener implements View.OnClickListener {

    // Identifies which bound view this listener was created for.
    public final int type;

    @Override
    public void onClick(final View view) {
        switch (type) {
            case 0:
                StringUtils.copy(activity, bean.address);
                break;
            default:
                StringUtils.copy(activity, bean.address);
                break;
        }
    }

    public final CoinNewDetailLinkMoreActivity activity;
    /**
     * The address field is read at click time, so a change made to it after binding is what gets
     * copied.
     */
    public final CoinDetailBean.ContractAddressBean bean;

    public ContractAddressCopyListener(CoinNewDetailLinkMoreActivity activity,
                                       CoinDetailBean.ContractAddressBean contractAddressBean,
                                       int type) {
        this.type = type;
        this.activity = activity;
        this.bean = contractAddressBean;
    }
}
