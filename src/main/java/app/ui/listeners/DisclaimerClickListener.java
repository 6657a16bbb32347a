/*
 * One click listener shared by several screens; kind picks the branch, and host is cast to that
 * screen's type. A wrong host for a kind fails at the cast. Branches 6 and 7 write to the default
 * MMKV store. Branches 9 and 10 go through the fragment's presenter, and 8 opens a TIDialog.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.fennono.lib_base.utils.DeviceUtil;
import com.fennono.lib_common_ui.base.BaseListFragment;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.dialog.TIDialog;
import com.fennono.token.module.main.MainPresenter;
import com.fennono.token.module.search.SearchPresenter;
import com.fennono.token.ui.activity.LoginActivity;
import com.fennono.token.ui.activity.MainNewActivity;
import com.fennono.token.ui.activity.SearchActivity;
import com.fennono.token.ui.activity.TagsActivity;
import com.fennono.token.ui.fragment.ResearchCollectFragment;
import com.fennono.token.ui.fragment.ResearchFindFragment;
import com.fennono.token.ui.fragment.ResearchRightFragment;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;

import app.dialog.tools.DialogParams;

/**
 * Click handler of several screens, told apart by kind: 4 update button of the update dialog,
 * 5 back of the disclaimer, 6 skip of the guide, 7 clear the search history, 8 open the tag
 * search dialog, 9 and 10 remove the selected saved article (research collect and find lists),
 * 11 log in from the research tab.
 */
public final class DisclaimerClickListener implements View.OnClickListener {
    public final Object host;
    public final int kind;

    public DisclaimerClickListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 4:
                // Only the listener is told; this branch does not close the dialog.
                if (((DialogParams) host).confirmListener != null) {
                    ((DialogParams) host).confirmListener.onResult(null);
                }
                break;
            case 5:
                ((Activity) host).finish();
                break;
            case 6: {
                Activity activity = (Activity) host;
                // The current version code is written under the guide key before leaving.
                MMKV.defaultMMKV().encode("APP_NEW_VERSION_GUILD", DeviceUtil.getVersionCode(activity));
                MainNewActivity.start(activity);
                // The activity finishes after starting the main screen, so Back does not return to
                // the guide.
                activity.finish();
                break;
            }
            case 7: {
                SearchActivity activity = (SearchActivity) host;
                // Stored history is deleted first; the presenter then redraws the history area
                // from an empty list.
                MMKV.defaultMMKV().removeValueForKey("HISTORY_COIN_LIST");
                ((SearchPresenter) activity.mPresenter).setHistoryData(activity.historyContainer, activity.historyLayout, new ArrayList<>());
                break;
            }
            case 8: {
                TagsActivity activity = (TagsActivity) host;
                // A new dialog is made on every click and kept in activity.dialog.
                activity.dialog = TIDialog.newInstance(8);
                activity.dialog.tagsAdapter = activity.getTagsAdapter();
                // The action listener is attached before show, so no action can arrive without it.
                activity.dialog.actionListener = new TagsClickHandler(activity);
                activity.dialog.show(activity.getSupportFragmentManager(), "");
                break;
            }
            case 9:
            case 10: {
                BaseListFragment fragment = (BaseListFragment) host;
                // Kind 9 expects a ResearchCollectFragment and kind 10 a ResearchFindFragment;
                // either must also be a BaseListFragment.
                int position = kind == 9 ? ((ResearchCollectFragment) host).selectedPosition : ((ResearchFindFragment) host).selectedPosition;
                // The position comes from the fragment's selection, not from the clicked view.
                ResearchBean bean = (ResearchBean) fragment.adapter.getItem(position);
                HashMap<String, String> params = new HashMap<>();
                params.put("id", bean.id + "");
                params.put("type", bean.dataType);
                params.put("userId", TICoinApplication.getUserBean().id + "");
                params.put("collectType", "0");
                ((MainPresenter) fragment.mPresenter).collectArticle(params);
                break;
            }
            // The default branch covers kind 11 and every other kind not listed; host must be a
            // ResearchRightFragment.
            default:
                LoginActivity.start(((ResearchRightFragment) host).getContext());
        }
    }
}
