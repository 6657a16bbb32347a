/*
 * Kind 0 opens search; every other kind builds one save request from the recommended coins ticked
 * through ItemChildClickDispatcher. That request goes to the fragment's presenter as a map holding
 * a JSON list and the user id.
 */
package app.listeners;

import android.view.View;

import com.google.gson.Gson;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.UserCurrencyBean;
import com.fennono.token.ui.activity.LoginActivity;
import com.fennono.token.ui.activity.SearchActivity;
import com.fennono.token.ui.fragment.WatchListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handles two watch-list buttons: kind 0 opens search, and any other kind saves the checked
 * recommended coins as the user's watch list.
 */
public final class WatchListAddClickListener implements View.OnClickListener {

    public final WatchListFragment fragment;

    public final int kind;

    public WatchListAddClickListener(WatchListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SearchActivity.start(fragment.getContext());
                break;
            default:
                // Saving needs a signed-in user, so a guest is sent to login before anything is
                // collected or sent.
                if (!TICoinApplication.loggedIn) {
                        LoginActivity.start(fragment.getContext());
                        return;
                    }
                HashMap<String, String> jsonMap = new HashMap();
                List<UserCurrencyBean> userCurrencyBeans = new ArrayList<>();
                // getDefItemCount counts only the data items, so a header or footer row never
                // reaches the cast below.
                for (int i = 0; i < fragment.recommendAdapter.getDefItemCount(); i++) {
                    CoinInfoBean item = (CoinInfoBean) fragment.recommendAdapter.getItem(i);
                    if (item.checked) {
                        UserCurrencyBean userCurrencyBean = new UserCurrencyBean();
                        // The id is turned into a string by appending "".
                        userCurrencyBean.userId = TICoinApplication.getUserBean().id + "";
                        userCurrencyBean.cid = item.cid;
                        // sort is the item's position in the recommend list, gaps included;
                        // checked items at positions 0 and 3 are saved with sort "0" and "3".
                        userCurrencyBean.sort = i + "";
                        userCurrencyBeans.add(userCurrencyBean);
                    }
                }
                // With nothing checked, no loading dialog is shown and no request is made.
                if (userCurrencyBeans.size() == 0) {
                        return;
                    }
                // The selected entries are serialised by Gson into one JSON array string under
                // currencyJson.
                jsonMap.put("currencyJson", new Gson().toJson(userCurrencyBeans));
                jsonMap.put("id", TICoinApplication.getUserBean().id + "");
                // The loading dialog is shown only once a request is certain to be sent.
                fragment.showLoadingDialog();
                fragment.mPresenter.saveUserCurrency(jsonMap, true);
                break;
        }
    }
}
