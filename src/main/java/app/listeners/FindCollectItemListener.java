/*
 * Handles taps and long presses on the collected research list in ResearchFindFragment. A tap
 * opens the article in WebViewArticleActivity, or only shows a toast when the item is marked lost.
 * A long press stores the row position on the fragment and shows the fragment's popup window just
 * above that row. It also attaches a PopupDismissListener that gets this listener back.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_base.utils.ToastUtils;
import com.fennono.token.R;
import com.fennono.token.adaper.TiFindCollectAdapter;
import com.fennono.token.bean.PageEnum;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.ui.activity.WebViewArticleActivity;
import com.fennono.token.ui.fragment.ResearchFindFragment;

import app.text.StringHelper;

public final class FindCollectItemListener implements OnItemLongClickListener, OnItemClickListener {
    public final ResearchFindFragment fragment;
    /**
     * Both handlers read items from this adapter rather than from the BaseQuickAdapter argument.
     */
    public final TiFindCollectAdapter adapter;

    public FindCollectItemListener(ResearchFindFragment researchFindFragment, TiFindCollectAdapter tiFindCollectAdapter) {
        this.fragment = researchFindFragment;
        this.adapter = tiFindCollectAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (adapter.getItem(i) == null) {
            return;
        }
        // An item flagged by isActiveLost gets the no-exist toast instead of opening, so a removed
        // article never loads.
        if (((ResearchBean) adapter.getItem(i)).isActiveLost()) {
            ToastUtils.showCenterToast(fragment.getContext().getResources().getString(R.string.toast_no_exist));
            return;
        }
        // The URL, the research page name, the id turned into a string by StringHelper.concat with
        // an empty suffix, and the item's dataType go to the article screen along with the
        // constant 2.
        WebViewArticleActivity.start(fragment.getContext(), ((ResearchBean) adapter.getItem(i)).websiteUrl, 2, PageEnum.research.getName(), StringHelper.concat(new StringBuilder(), ((ResearchBean) adapter.getItem(i)).id, ""), ((ResearchBean) adapter.getItem(i)).dataType);
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Returning false for a null item leaves the long press unhandled.
        if (adapter.getItem(i) == null) {
            return false;
        }
        // The pressed position goes into the fragment's shared selectedPosition field before the
        // popup opens.
        fragment.selectedPosition = i;
        int[] iArr = new int[2];
        // The row view is fetched again from the fragment's layout manager so its on-screen
        // location can be read.
        view = fragment.layoutManager.findViewByPosition(i);
        view.getLocationOnScreen(iArr);
        // The popup is placed 30 dp left of screen centre and 30 dp above the row top; for
        // example, 1080 px width and 3x density give x = 540 - 90 = 450, and a row top of 800
        // gives y = 710.
        fragment.popupWindow.showAtLocation(view, 0, DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dip2px(30.0f), iArr[1] - DisplayUtils.dip2px(30.0f));
        fragment.popupWindow.update();
        fragment.popupWindow.setOnDismissListener(new PopupDismissListener(this, 1));
        // Returning true marks the long press as handled.
        return true;
    }
}
