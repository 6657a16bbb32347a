/*
 * Handles text changes for six screens from one class, choosing the screen by mode: 0
 * ChangeUserIdActivity, 1 FeedbackActivity, 2 PortfolioSearchActivity, 3 SearchActivity, 4
 * WidgetSearchCoinActivity, and any other value WidgetSearchExchangeActivity. The activity passed
 * in must match its mode, or the casts in afterTextChanged throw ClassCastException. Each search
 * mode clears its result list before passing the trimmed keyword, the full source list and the
 * result list to its presenter.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fennono.lib_common_ui.base.BaseActivity;
import com.fennono.token.R;
import com.fennono.token.adaper.ExchangeAdapter;
import com.fennono.token.adaper.SearchCoinAdapter;
import com.fennono.token.adaper.SearchPortfolioCoinAdapter;
import com.fennono.token.module.search.SearchPresenter;
import com.fennono.token.module.widgets.WidgetsPresenter;
import com.fennono.token.ui.activity.ChangeUserIdActivity;
import com.fennono.token.ui.activity.FeedbackActivity;
import com.fennono.token.ui.activity.PortfolioSearchActivity;
import com.fennono.token.ui.activity.SearchActivity;
import com.fennono.token.ui.activity.WidgetSearchCoinActivity;
import com.fennono.token.ui.activity.WidgetSearchExchangeActivity;

/**
 * 输入框的TextWatcher
 */
public final class SearchTextWatcher implements TextWatcher {

    public final BaseActivity activity;
    public final int mode;

    /**
     * 构造函数
     *
     * @param activity 活动
     * @param mode     变种标识
     */
    public SearchTextWatcher(BaseActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0:
                // Any edit voids an earlier check result. The success and fail icons are hidden
                // and the check button gets back its default background and text. state 0 then
                // makes ChangeUserIdTitleBarListener refuse to submit.
                if (((ChangeUserIdActivity) activity).state != 0) {
                    ((ChangeUserIdActivity) activity).state = 0;
                    ((ChangeUserIdActivity) activity).iconSuccess.setVisibility(View.GONE);
                    ((ChangeUserIdActivity) activity).iconFail.setVisibility(View.GONE);
                    ((ChangeUserIdActivity) activity).check.setBackground(ContextCompat.getDrawable(((ChangeUserIdActivity) activity).context, R.drawable.bg_check));
                    ((ChangeUserIdActivity) activity).check.setText(((ChangeUserIdActivity) activity).getResources().getString(R.string.btn_check));
                }
                break;
            // The counter uses the untrimmed length, so 12 typed characters show "12/400".
            case 1:
                ((FeedbackActivity) activity).pageNo.setText(editable.length() + "/400");
                // The "content" entry in params is a 0/1 flag that must already hold an Integer.
                // refreshSubmitButton runs only when the flag flips.
                if (TextUtils.isEmpty(editable) && ((Integer) ((FeedbackActivity) activity).params.get("content")).intValue() != 0) {
                    ((FeedbackActivity) activity).params.put("content", 0);
                    ((FeedbackActivity) activity).refreshSubmitButton();
                } else if (!TextUtils.isEmpty(editable) && ((Integer) ((FeedbackActivity) activity).params.get("content")).intValue() == 0) {
                    ((FeedbackActivity) activity).params.put("content", 1);
                    ((FeedbackActivity) activity).refreshSubmitButton();
                }
                break;
            case 2:
                // Whitespace-only input counts as empty. INVISIBLE hides the delete icon but keeps
                // its layout space.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    ((PortfolioSearchActivity) activity).ivDelete.setVisibility(View.INVISIBLE);
                    ((PortfolioSearchActivity) activity).tvCancel.setText(((PortfolioSearchActivity) activity).getResources().getText(R.string.CANCEL));
                    ((PortfolioSearchActivity) activity).coinCache.clear();
                    ((SearchPortfolioCoinAdapter) ((PortfolioSearchActivity) activity).adapter).notifyDataSetChanged();
                } else {
                    ((PortfolioSearchActivity) activity).tvCancel.setText(((PortfolioSearchActivity) activity).getResources().getText(R.string.SEARCH));
                    ((PortfolioSearchActivity) activity).ivDelete.setVisibility(View.VISIBLE);
                    ((PortfolioSearchActivity) activity).coinCache.clear();
                    ((SearchPresenter) ((PortfolioSearchActivity) activity).mPresenter).searchKeyWord(editable.toString().trim(), ((PortfolioSearchActivity) activity).allCoins, ((PortfolioSearchActivity) activity).coinCache);
                }
                break;
            // Empty input hides the results panel and shows the research list again. Any keyword
            // swaps the two.
            case 3:
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    ((SearchActivity) activity).ivDelete.setVisibility(View.INVISIBLE);
                    ((SearchActivity) activity).searchCurrent.setVisibility(View.GONE);
                    ((SearchActivity) activity).recyclerResearch.setVisibility(View.VISIBLE);
                } else {
                    ((SearchActivity) activity).ivDelete.setVisibility(View.VISIBLE);
                    ((SearchActivity) activity).searchCurrent.setVisibility(View.VISIBLE);
                    ((SearchActivity) activity).recyclerResearch.setVisibility(View.GONE);
                    // The four result lists are static fields of SearchActivity, so they are
                    // shared by every instance. They are emptied before each search so that
                    // results from earlier keystrokes do not pile up.
                    SearchActivity.coinResults.clear();
                    SearchActivity.researchResults.clear();
                    SearchActivity.exchangeResults.clear();
                    SearchActivity.investorResults.clear();
                    ((SearchActivity) activity).mPresenter.searchKeyWord(editable.toString().trim(),
                            ((SearchActivity) activity).coinBeans, ((SearchActivity) activity).researchBeans, ((SearchActivity) activity).exchangeBeans,
                            ((SearchActivity) activity).investorBeans, SearchActivity.coinResults, SearchActivity.researchResults, SearchActivity.exchangeResults, SearchActivity.investorResults);
                }
                break;
            case 4:
                // Empty input hides the result area, empties searchCoinList and notifies the
                // adapter, so no stale matches remain.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    ((WidgetSearchCoinActivity) activity).ivDelete.setVisibility(View.INVISIBLE);
                    ((WidgetSearchCoinActivity) activity).search_con.setVisibility(View.INVISIBLE);
                    ((WidgetSearchCoinActivity) activity).searchCoinList.clear();
                    ((SearchCoinAdapter) ((WidgetSearchCoinActivity) activity).adapter).notifyDataSetChanged();
                } else {
                    ((WidgetSearchCoinActivity) activity).search_con.setVisibility(View.VISIBLE);
                    ((WidgetSearchCoinActivity) activity).ivDelete.setVisibility(View.VISIBLE);
                    ((WidgetSearchCoinActivity) activity).searchCoinList.clear();
                    ((WidgetsPresenter) ((WidgetSearchCoinActivity) activity).mPresenter).searchKeyWord(editable.toString().trim(),
                            ((WidgetSearchCoinActivity) activity).allCoinBeans, ((WidgetSearchCoinActivity) activity).searchCoinList);
                }
                break;
            default:
                // Empty input restores the full exchange list by copying fullExchangeList into
                // exchangeList.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    ((WidgetSearchExchangeActivity) activity).ivDelete.setVisibility(View.INVISIBLE);
                    ((WidgetSearchExchangeActivity) activity).exchangeList.clear();
                    ((WidgetSearchExchangeActivity) activity).exchangeList.addAll(((WidgetSearchExchangeActivity) activity).fullExchangeList);
                    // The list is refreshed even when no adapter exists yet. Only the adapter
                    // update is skipped.
                    if (((WidgetSearchExchangeActivity) activity).adapter != null) {
                        ((ExchangeAdapter) ((WidgetSearchExchangeActivity) activity).adapter).setNewInstance(((WidgetSearchExchangeActivity) activity).exchangeList);
                        ((ExchangeAdapter) ((WidgetSearchExchangeActivity) activity).adapter).notifyDataSetChanged();
                    }
                } else {
                    ((WidgetSearchExchangeActivity) activity).ivDelete.setVisibility(View.VISIBLE);
                    ((WidgetSearchExchangeActivity) activity).exchangeList.clear();
                    ((WidgetsPresenter) ((WidgetSearchExchangeActivity) activity).mPresenter).searchKeyWordExchange(editable.toString().trim(),
                            ((WidgetSearchExchangeActivity) activity).fullExchangeList, ((WidgetSearchExchangeActivity) activity).exchangeList);
                }
                break;
        }
    }
}
