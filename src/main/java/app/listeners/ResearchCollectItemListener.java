/*
 * Handles taps and long presses on a saved research list. Tapping a row marked lost shows a
 * centred toast with the content_is_missing text; tapping any other non-null row opens the
 * article. A long press stores the row index on the fragment and shows the fragment's popup just
 * above that row.
 */
package app.listeners;

import com.fennono.token.R;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_base.utils.ToastUtils;
import com.fennono.token.adaper.TiResearchAdapter;
import com.fennono.token.bean.PageEnum;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.ui.activity.WebViewArticleActivity;
import com.fennono.token.ui.fragment.ResearchCollectFragment;

public final class ResearchCollectItemListener implements OnItemLongClickListener, OnItemClickListener {
    public final ResearchCollectFragment fragment;
    public final TiResearchAdapter adapter;

    public ResearchCollectItemListener(ResearchCollectFragment fragment, TiResearchAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter2, View view, int i) {
        // A null row is ignored.
        if (this.adapter.getItem(i) == null) {
            return;
        }
        if (((ResearchBean) this.adapter.getItem(i)).isActiveLost()) {
            ToastUtils.showCenterToast(fragment.getContext().getResources().getString(R.string.content_is_missing));
        } else {
            // Passes 2 before the page name, along with the url, the research page name, the id as
            // a string and the data type.
            WebViewArticleActivity.start(fragment.getContext(), ((ResearchBean) this.adapter.getItem(i)).websiteUrl, 2, PageEnum.research.getName(), ((ResearchBean) this.adapter.getItem(i)).id + "", ((ResearchBean) this.adapter.getItem(i)).dataType);
        }
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // A null row is not handled, so false is returned.
        if (adapter.getItem(i) == null) {
            return false;
        }
        fragment.selectedPosition = i;
        int[] iArr = new int[2];
        View findViewByPosition = fragment.layoutManager.findViewByPosition(i);
        findViewByPosition.getLocationOnScreen(iArr);
        // The popup's x is half the screen width minus 30dp, and its y is the row's top on screen
        // minus 30dp. With a 1080px width, 30dp as 90px and a row top of 600, it lands at 450,
        // 510.
        fragment.popupWindow.showAtLocation(findViewByPosition, 0, DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dip2px(30.0f), iArr[1] - DisplayUtils.dip2px(30.0f));
        fragment.popupWindow.update();
        // Each long press sets a new dismiss listener built from this listener and 0, replacing
        // the earlier one. Returning true marks the long press as handled.
        fragment.popupWindow.setOnDismissListener(new PopupDismissListener(this, 0));
        return true;
    }
}
