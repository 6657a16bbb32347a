/*
 * Renders the "add portfolio" page that sits at the end of the portfolio pager. A tap while logged
 * in opens a TIDialog of type 3 with an empty amount and a DelayedTask as its action listener.
 * Logged out, the tap opens LoginActivity instead. When the presenter reports a saved portfolio,
 * savePortfolioView posts it on the EventBus as PORTFOLIO_ADD, and PortfolioFragment turns it into
 * a new page.
 */
package com.fennono.token.ui.fragment;

import util.DelayedTask;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.fennono.lib_common_ui.base.BaseFragment;
import com.fennono.token.R;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.bean.PortfolioHeadBean;
import com.fennono.token.dialog.TIDialog;
import com.fennono.token.module.portfolio.PortfolioContract;
import com.fennono.token.module.portfolio.PortfolioModel;
import com.fennono.token.module.portfolio.PortfolioPresenter;
import com.fennono.token.ui.activity.LoginActivity;

import org.greenrobot.eventbus.EventBus;

public class PortfolioAddFragment extends BaseFragment<PortfolioPresenter, PortfolioModel> implements PortfolioContract.PortfolioAddView {

    public static final int INITIAL_TYPE = 0;

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.ui_item_portfolio_add;
    }

    @Override
    public final void initViewAndEvents() {
        mMultipleStateView.setFitsSystemWindows(false);
    }

    @Override
    public final void initData() {

    }

    @OnClick(R.id.add_portfolio)
    public void onClickView(){
        if (TICoinApplication.loggedIn) {
            // The dialog is shown with the child fragment manager, so it belongs to this fragment
            // rather than to the hosting activity.
            TIDialog tiDialog = TIDialog.newInstance(3);
            FragmentManager fragmentManager = getChildFragmentManager();
            DelayedTask confirmTask = new DelayedTask(this, 0x12);
            tiDialog.amount = "";
            tiDialog.actionListener = confirmTask;
            tiDialog.show(fragmentManager, "");
        } else {
            final Context context = getContext();
            Intent intent = new Intent(context, LoginActivity.class);
            // Passes login type 0 to LoginActivity.
            intent.putExtra("type", 0);
            context.startActivity(intent);
        }
    }

    @Override
    public final void savePortfolioView(PortfolioHeadBean till) {
        // A null result still posts an empty bean, so PORTFOLIO_ADD listeners always receive an
        // event to work with.
        if (till == null){
            till = new PortfolioHeadBean();
        }
        till.msgType = "PORTFOLIO_ADD";
        EventBus.getDefault().post(till);
    }

}
