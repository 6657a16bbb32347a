/*
 * Handles title bar clicks on the article web view screen. A left click steps back through the web
 * view history and closes the screen only when there is nothing to go back to. Right image index 0
 * opens a share screen chosen by dateType, and index 1 posts a tab-change event and closes. Index
 * 2 toggles the article's collect state through the presenter, or opens login when no user is
 * signed in.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;

import app.text.StringHelper;

import com.fennono.lib_common_ui.view.CommonTitleBar;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.bean.ResearchEnum;
import com.fennono.token.module.main.MainPresenter;
import com.fennono.token.ui.activity.LoginActivity;
import com.fennono.token.ui.activity.ShareNewsImgActivity;
import com.fennono.token.ui.activity.ShareResearchImgActivity;
import com.fennono.token.ui.activity.WebViewArticleActivity;
import com.fennono.lib_common_ui.base.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public final class ArticleTitleBarListener implements CommonTitleBar.OnTitleBarClick {
  public final WebViewArticleActivity activity;

  public ArticleTitleBarListener(WebViewArticleActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onLeftClick() {
    if(activity.webView != null && (activity.webView.canGoBack())) {
      activity.webView.goBack();
      return;
    }

    activity.finishAndRefresh();
  }

  @Override
  public final void onRightClick() {
  }

  @Override
  public final void onRightImageClick(int index) {
    if(index == 0) {
      // The constant is on the left, so a null dateType falls through to the research share screen
      // instead of throwing.
      if(ResearchEnum.news.getType().equals(activity.dateType)) {
        ShareNewsImgActivity.start(activity.context, activity.articleId, activity.dateType);
      }
      else {
        WebViewArticleActivity articleActivity = activity;
        Context context = articleActivity.context;
        // Starts the research share screen with the article id and dateType as extras keyed id and
        // dateType.
        Intent intent = new Intent(context, ShareResearchImgActivity.class);
        intent.putExtra("id", articleActivity.articleId);
        intent.putExtra("dateType", articleActivity.dateType);
        context.startActivity(intent);
      }
    }
    else if(index == 1) {
      EventBus.getDefault().post(new EventMessage("TAB_MAIN_CHANGE_RESEARCH_RESEARCH_DAY_COIN"));
      // The event is posted before this screen finishes and refreshes.
      activity.finishAndRefresh();
    }
    else if(index == 2) {
      if(TICoinApplication.loggedIn) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", activity.articleId);
        params.put("type", activity.dateType);
        // Concatenating an empty string turns the user id into a string for the parameter map.
        params.put("userId", TICoinApplication.getUserBean().id + "");
        // The value sent is the inverse of the current state: 0 becomes 1, and any other value,
        // including null, becomes 0.
        String collectType = "0".equals(activity.collectState) ? "1" : "0";
        params.put("collectType", collectType);
        ((MainPresenter)activity.mPresenter).collectArticle(params);
      }
      else {
        LoginActivity.start(activity.context);
      }
    }
  }
}
