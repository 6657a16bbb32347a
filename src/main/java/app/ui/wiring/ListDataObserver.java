/*
 * Shows emitted lists on several list screens, with the target's type chosen by kind. Each branch
 * casts the emitted value to a List and hands it to the screen's own display or adapter method.
 * Some branches also stop a shine view, manage a list footer or feed prices to PriceCache.
 */
package app.ui.wiring;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.footer.FooterClickListener;
import app.price.PriceCache;
import com.fennono.token.R;
import com.fennono.token.adaper.SearchWidgetCoinAdapter;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.QuickMessageBean;
import com.fennono.token.databinding.ActTestListBinding;
import com.fennono.token.databinding.FragTagNewsBinding;
import com.fennono.token.databinding.FragTagResearchBinding;
import com.fennono.token.demo.ui.activity.TestListActivity;
import com.fennono.token.demo.ui.activity.TestMoreListActivity;
import com.fennono.token.demo.ui.adapter.TestListAdapter;
import com.fennono.token.ui.activity.TagsActivity;
import com.fennono.token.ui.fragment.TagNewFragment;
import com.fennono.token.ui.fragment.TagResearchFragment;
import com.fennono.token.widgets.config.AppWidgetSingleCoinSearchActivity;

import java.util.List;

/**
 * Shows list data on the list screens. kind: 0 = TestListActivity, 1 = TestMoreListActivity,
 * 2 = TagsActivity, 3 = TagNewFragment, 4 = TagResearchFragment, otherwise
 * AppWidgetSingleCoinSearchActivity.
 */
public final class ListDataObserver implements Observer {
    /**
     * The target must be of the type that matches kind, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;


    public ListDataObserver(Object target, int kind) {
        this.kind = kind; this.target = target;
    }

    @Override
    public final void onChanged(Object it) {
        switch (kind) {
            case 0: {
                TestListActivity activity = ((TestListActivity) target);
                List list = ((List) it);
                int defaultValue = TestListActivity.defaultValue;
                ((ActTestListBinding) (activity).viewDataBinding).shineView.stopShine();
                activity.showListData(list);
                TestListAdapter adapter = ((TestListAdapter) activity.adapter);
                // The first emission inflates the footer and adds it to the adapter once; later
                // emissions reuse it and only make its root visible again.
                if ((adapter.contentView == null)) {
                    adapter.contentView = View.inflate(adapter.getContext(), R.layout.footer_list_coin_market, null);
                    adapter.rootLayout = (ConstraintLayout) adapter.contentView.findViewById(R.id.root_layout);
                    adapter.rootLayout.setVisibility(View.VISIBLE);
                    // Clicks on the footer root go to a new FooterClickListener.
                    adapter.rootLayout.setOnClickListener(new FooterClickListener());
                    adapter.addFooterView(adapter.contentView);
                } else {
                    if ((adapter.rootLayout != null)) {
                        adapter.rootLayout.setVisibility(View.VISIBLE);
                    }
                }
                // The footer is hidden only for 10 or more items. For example, 10 items sets GONE
                // and 9 items leaves it VISIBLE. A null list also leaves it visible.
                if (list != null && list.size() > 9) {
                    if (((((TestListAdapter) activity.adapter).contentView != null)) && (((((TestListAdapter) activity.adapter).rootLayout != null)))) {
                        ((TestListAdapter) activity.adapter).rootLayout.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case 1: {
                TestMoreListActivity activity = ((TestMoreListActivity) target);
                List list = ((List) it);
                int defaultValue = TestMoreListActivity.defaultValue;
                activity.showListData(list);
                break;
            }
            case 2: {
                TagsActivity activity = ((TagsActivity) target);
                // markList keeps the latest emitted list, and the tags adapter gets that same list
                // as its data.
                activity.markList = ((List) it);
                activity.getTagsAdapter().setNewInstance(activity.markList);
                break;
            }
            case 3: {
                TagNewFragment fragment = ((TagNewFragment) target);
                List list = ((List) it);
                int defaultValue = TagNewFragment.defaultValue;
                ((FragTagNewsBinding) (fragment).viewDataBinding).shineView.stopShine();
                fragment.showListData(list);
                // The list must be non-null, because the loop iterates it directly, and every
                // element must be a QuickMessageBean.
                for (QuickMessageBean bean : ((List<QuickMessageBean>) list)) {
                    PriceCache.getInstance();
                    List<CoinInfoBean> currencyList = bean.currencyList;
                    // Each message's currencyList goes to PriceCache.classifyCoins after the list
                    // is displayed.
                    PriceCache.classifyCoins(currencyList);
                }
                break;
            }
            case 4: {
                TagResearchFragment fragment = ((TagResearchFragment) target);
                List list = ((List) it);
                int defaultValue = TagResearchFragment.defaultValue;
                ((FragTagResearchBinding) (fragment).viewDataBinding).shineView.stopShine();
                fragment.showListData(list);
                break;
            }
            // Any kind other than 0 to 4 lands here.
            default: {
                AppWidgetSingleCoinSearchActivity activity = ((AppWidgetSingleCoinSearchActivity) target);
                List list = ((List) it);
                int defaultValue = AppWidgetSingleCoinSearchActivity.defaultValue;
                ((SearchWidgetCoinAdapter) activity.adapter).setNewInstance(list);
                ((SearchWidgetCoinAdapter) activity.adapter).notifyDataSetChanged();
                break;
            }
        }
    }
}
