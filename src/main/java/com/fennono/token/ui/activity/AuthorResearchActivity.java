/*
 * Shows an author's profile header and a paged list of that author's research items. initData
 * reads "authorId" from the launching intent and fires two independent presenter requests, one for
 * the author detail and one for the current article page. The presenter answers through
 * selectAuthorDetailView, which fills the header and stores authorDetail, and
 * selectAuthorArticleView, which stops the shimmer and hands rows to the base list. Later pages
 * come through loadPageListData, which reuses loadAuthorArticles. Click handlers read
 * authorDetail, which stays null until the detail callback has run.
 */
package com.fennono.token.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.token.utils.ImageLoader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_common_ui.base.BaseListActivity;
import com.fennono.token.R;
import com.fennono.token.adaper.TiResearchAdapter;
import com.fennono.token.bean.AuthorDetailBean;
import com.fennono.token.dialog.TIDialog;
import com.fennono.token.module.main.MainContract;
import com.fennono.token.module.main.MainModel;
import com.fennono.token.module.main.MainPresenter;
import com.fennono.lib_common_ui.base.TIViewHolder;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.utils.AppUtils;
import com.fennono.token.view.ShineView;
import com.fennono.token.view.TextRubikView;

import support.AdapterItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AuthorResearchActivity extends BaseListActivity<MainPresenter, MainModel, BaseQuickAdapter<ResearchBean, TIViewHolder>, ResearchBean>
        implements MainContract.AuthorResearchView {

    @BindView(R.id.avatar)
    public SimpleDraweeView avatar;
    @BindView(R.id.authorName)
    public TextRubikView authorName;
    @BindView(R.id.authorTitle)
    public TextRubikView authorTitle;
    @BindView(R.id.authorDes)
    public TextRubikView authorDes;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.twitter)
    public ImageView twitter;
    @BindView(R.id.mail)
    public ImageView mail;
    @BindView(R.id.scanningView)
    public ShineView scanningView;

    /**
     * Start index for the avatar preview dialog; the preview list built in onClickView holds
     * exactly one URL, so 0 selects that single entry.
     */
    public static final int defaultIndex = 0;
    public String authorId;
    /**
     * Set only in selectAuthorDetailView; while it is null, taps on twitter, mail and avatar fall
     * through their guards and do nothing.
     */
    public AuthorDetailBean authorDetail;

    @OnClick({R.id.twitter, R.id.mail, R.id.back, R.id.icon_close, R.id.avatar})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.twitter:
                // Both a missing detail and an empty link skip the action, matching the icons
                // hidden in selectAuthorDetailView.
                if (authorDetail != null && !TextUtils.isEmpty(authorDetail.twitter)) {
                    AppUtils.openUrl(this, 0, authorDetail.twitter);
                }
                break;
            case R.id.mail:
                if (authorDetail != null && !TextUtils.isEmpty(authorDetail.email)) {
                    AppUtils.sendEmail(this, authorDetail.email, "", "");
                }
                break;
            case R.id.avatar:
                if (authorDetail != null && !TextUtils.isEmpty(authorDetail.face)) {
                    // A one-item list holding the avatar URL is passed to the dialog as its
                    // previews, with currentIndex pointing at that item.
                    ArrayList<String> imageUrl = new ArrayList<>();
                    imageUrl.add(authorDetail.face);
                    TIDialog diffImgFragment = TIDialog.newInstance(2);
                    diffImgFragment.currentIndex = defaultIndex;
                    diffImgFragment.previews = imageUrl;
                    diffImgFragment.show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.back:
            case R.id.icon_close:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.activity_author_research;
    }

    @Override
    public final void initView() {
        mMultipleStateView.setFitsSystemWindows(false);
        // The shimmer started here is stopped only in selectAuthorArticleView, so it keeps running
        // until the first article page arrives.
        scanningView.startShine();
        initPreloadList(15);
    }

    @Override
    public final void initData() {
        // If the extra is absent, authorId is null and is still put into both request maps as the
        // "authorId" value.
        authorId = getIntent().getStringExtra("authorId");
        // Fixes the list's height to the screen height from DisplayUtils, replacing whatever
        // height the layout declared.
        recyclerView.getLayoutParams().height = DisplayUtils.getScreenHeight(context);
        HashMap<String, String> params = new HashMap<>();
        params.put("authorId", authorId);
        ((MainPresenter) mPresenter).selectAuthorDetail(params);
        loadAuthorArticles();
    }

    @Override
    public final void loadPageListData(int loadPageNum) {
        // The page argument is not used; loadAuthorArticles reads the inherited loadPageNum field
        // instead.
        loadAuthorArticles();
    }

    @Override
    public final void selectAuthorArticleView(List result) {
        scanningView.stopShine();
        showListData(result);
    }

    @Override
    public final void selectAuthorDetailView(AuthorDetailBean authorDetailBean) {
        authorDetail = authorDetailBean;
        ImageLoader.load(avatar, authorDetail.face);
        authorName.setText(authorDetailBean.authorName);
        authorTitle.setText(authorDetailBean.authorName);
        authorDes.setText(authorDetailBean.authorSummary);
        // Icons are hidden when the link is empty, so only actions that can succeed stay visible.
        twitter.setVisibility(TextUtils.isEmpty(authorDetail.twitter) ? View.GONE : View.VISIBLE);
        mail.setVisibility(TextUtils.isEmpty(authorDetail.email) ? View.GONE : View.VISIBLE);
    }

    public final void loadAuthorArticles() {
        HashMap<String, String> params = new HashMap<>();
        // "page" takes the inherited loadPageNum and "size" takes the inherited pageNo, both
        // turned into strings by concatenation with "".
        params.put("page", loadPageNum + "");
        params.put("size", pageNo + "");
        params.put("authorId", authorId);
        ((MainPresenter) mPresenter).selectAuthorArticle(params);
    }

    @Override
    public final BaseQuickAdapter getAdapter() {
        BaseQuickAdapter baseQuickAdapter = new TiResearchAdapter();
        // Item taps are handled by an AdapterItemClickListener that is given this activity and the
        // same adapter instance it is registered on.
        baseQuickAdapter.setOnItemClickListener(new AdapterItemClickListener(this, baseQuickAdapter, 29, 0));
        return baseQuickAdapter;
    }

    @Override
    public final void refreshComplete() {
    }

    @Override
    public final RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public final SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefresh;
    }
}
