/*
 * Shows a shareable poster card for a research item and offers copy, save and share actions on it.
 * initData reads the item id and dateType from the launching intent and asks the presenter for a
 * share URL, and the answer arrives in shareUrlView, which fills the tags, QR code, title, body
 * and author block and stores the response in shareBean. Every action in onClickView reads
 * shareBean, so the buttons do nothing until that response has arrived. The background is sized in
 * initViewAndEvents, and its image is loaded only after layout, once its measured width is known.
 */
package com.fennono.token.ui.activity;

import app.ui.listeners.ShareImageTouchListener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.taobao.accs.R;
import com.fennono.lib_base.utils.DateUtils;
import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.BaseActivity;
import com.fennono.lib_common_ui.view.FlowLayout;
import com.fennono.token.bean.ResearchEnum;
import com.fennono.token.bean.ShareUrlBean;
import com.fennono.token.module.main.MainContract;
import com.fennono.token.module.main.MainModel;
import com.fennono.token.module.main.MainPresenter;
import com.fennono.token.utils.AppUtils;
import com.fennono.token.utils.ImageLoader;
import com.fennono.token.view.TagTextRubikView;
import com.fennono.token.view.TextRubikView;

import java.util.HashMap;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;

public class ShareResearchImgActivity extends BaseActivity<MainPresenter, MainModel> implements MainContract.ShareBeanView {

    @BindView(R.id.imgBg)
    public SimpleDraweeView imgBg;

    @BindView(R.id.tag_con)
    public FlowLayout tagCon;
    @BindView(R.id.shareCon)
    public ConstraintLayout shareCon;
    @BindView(R.id.qrCode)
    public ImageView qrCode;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;

    @BindView(butterknife.R.id.title)
    public TextRubikView title;
    @BindView(R.id.authorDate)
    public TextRubikView authorDate;
    @BindView(R.id.content)
    public TextRubikView content;
    @BindView(R.id.avatar)
    public SimpleDraweeView avatar;
    @BindView(R.id.authorName)
    public TextRubikView authorName;
    /**
     * Last share response; null until shareUrlView runs, and checked by every click action before
     * use.
     */
    public ShareUrlBean shareBean;
    public String researchId;
    /**
     * Type string from the launching intent; compared with ResearchEnum.discover to choose between
     * the app-branded poster and the author poster.
     */
    public String dateType;
    public static final int ZERO = 0;
    /**
     * Budget in dp for title plus body on the poster; converted to pixels in shareUrlView to cap
     * the body's line count.
     */
    public int contentHeight = 240;
    public float swipeStartY = 0;
    public float swipeEndY = 0;
    public boolean swipeStartPending = true;

    @Override
    public void shareUrlView(ShareUrlBean shareUrlBean) {
        // Saved before the htmlDetail check, so the link and share buttons still work when the
        // response has a URL but no detail.
        this.shareBean = shareUrlBean;
        ShareUrlBean.ShareBean shareBean = shareUrlBean.htmlDetail;
        if (shareBean == null) {
            return;
        }
        if (shareBean.tagName != null && shareBean.tagName.size() != ZERO) {
            tagCon.setVisibility(View.VISIBLE);
            // Clears earlier tag views so a second response replaces the tags instead of appending
            // to them.
            tagCon.removeAllViews();
            for (int i = ZERO; i < shareBean.tagName.size(); i++) {
                ConstraintLayout view = (ConstraintLayout) View.inflate(this, R.layout.item_tag_normal, null);
                TagTextRubikView tagTextRubikView = view.findViewById(R.id.text_view);
                tagTextRubikView.setText(shareBean.tagName.get(i));
                tagCon.addView(view);
            }
        } else {
            tagCon.setVisibility(View.GONE);
        }
        // The QR image encodes the share URL, so scanning the saved poster leads to the same
        // address the share buttons send.
        Bitmap bitmap = AppUtils.createQrCode(shareUrlBean.shareUrl);
        qrCode.setImageBitmap(bitmap);
        title.setText(shareBean.title);
        int titleHeight = title.getLineCount() * DisplayUtils.dip2px(27);
        int allContentHeight = DisplayUtils.dip2px(contentHeight);
        int codeHeight = DisplayUtils.dip2px(20);

        // Lines left for the body: the height remaining after the title, divided by a 20dp line,
        // minus 2. With one pixel per dp and a two-line title: (240 - 54) / 20 - 2 = 9 - 2 = 7
        // lines, since integer division drops the remainder.
        int contentMaxHeight = (allContentHeight - titleHeight) / codeHeight - 2;
        content.setMaxLines(contentMaxHeight);
        // Discover items show their html text as the body; other types show the summary, or
        // nothing when it is empty.
        if (ResearchEnum.discover.getType().equals(dateType)) {
            content.setText(shareBean.html);
        } else {
            content.setText(TextUtils.isEmpty(shareBean.summary) ? "" : shareBean.summary);
        }
        // Discover posters carry the app icon, a fixed name and a category label; other types show
        // the author's avatar, name and formatted online time.
        if (ResearchEnum.discover.getType().equals(dateType)) {
            avatar.setImageResource(R.mipmap.ic_launcher);
            authorName.setText("Sample App");
            authorDate.setText(getResources().getString(R.string.share_poster_category));
        } else {
            SimpleDraweeView avatar = this.avatar;
            int radius = DisplayUtils.dip2px(28);
            String face = shareBean.face;
            // Without a face URL the avatar hierarchy and image are left as they were.
            if (!TextUtils.isEmpty(face)) {
                // Round the avatar corners before loading the face image
                RoundingParams roundingParams = new RoundingParams();
                float cornerRadius = radius;
                roundingParams.setCornersRadius(cornerRadius);
                GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(avatar.getResources()).build();
                hierarchy.setRoundingParams(roundingParams);
                avatar.setHierarchy(hierarchy);
                avatar.setImageURI(Uri.parse(face));
            }
            authorName.setText(shareBean.authorName);
            authorDate.setText(DateUtils.getPosterDate(shareBean.online_time));
        }
        // Posted so it runs after layout; before that getWidth can still be 0, and the width is
        // passed to the loader to size the image.
        imgBg.post(() -> ImageLoader.load(imgBg, shareBean.img_url, imgBg.getWidth()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the screen slides in from the bottom while the previous
        // screen stays in place.
        overridePendingTransition(R.anim.slide_bottom_in, R.anim.anim_stay);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the slide-down exit replaces the default close animation.
        overridePendingTransition(R.anim.anim_stay, R.anim.slide_bottom_out);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.act_share_research_img;
    }

    @Override
    public void initViewAndEvents() {
        mMultipleStateView.setFitsSystemWindows(false);
        ViewGroup.LayoutParams lp = imgBg.getLayoutParams();
        int width = DisplayUtils.getScreenWidth(this) - DisplayUtils.dip2px(46);
        int height = DisplayUtils.getScreenHeight(this) - DisplayUtils.dip2px(194);
        lp.width = width;
        // The background is 46dp narrower than the screen and 1.8727273 times as tall as it is
        // wide, capped at the screen height minus 194dp. Example: a width of 1000px gives 1872px
        // after truncation; if the cap is 1800px, the cap wins.
        int bgHeight = (int) (width * 1.8727273f);
        lp.height = bgHeight <= height ? bgHeight : height;
        scrollView.setOnTouchListener(new ShareImageTouchListener(this, 1));
    }

    @Override
    public void initData() {
        Intent extras = getIntent();
        researchId = extras.getStringExtra("id");
        dateType = extras.getStringExtra("dateType");
        showLoadingDialog();
        HashMap<String, String> params = new HashMap<>();
        // Both extras go into the request map unchanged, so a missing extra is sent as a null
        // value.
        params.put("id", researchId);
        params.put("type", dateType);
        // The boolean tells the presenter whether this is a discover item; the answer arrives in
        // shareUrlView.
        mPresenter.shareUrl(params, TextUtils.equals(dateType, ResearchEnum.discover.getType()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 999 closes this screen, whatever the result code.
        if (requestCode == 999) {
            finish();
        }
    }

    @OnClick({R.id.close, R.id.close_outside, R.id.imgLink, R.id.imgDownload, R.id.imgTwitter, R.id.imgFacebook, R.id.imgLinkedin, R.id.imgMore})
    public void onClickView(View view) {
        // Each action below is guarded by shareBean and its shareUrl, so taps made before the
        // response, or when it has no URL, are ignored.
        switch (view.getId()) {
            case R.id.close:
            case R.id.close_outside:
                finish();
                break;
            // copy link
            case R.id.imgLink:
                if (shareBean != null && shareBean.shareUrl != null) {
                    StringUtils.copy(this, shareBean.shareUrl);
                }
                break;
            // save the share card as an image
            case R.id.imgDownload:
                if (shareBean != null && shareBean.shareUrl != null) {
                    showLoadingDialog();
                    // The share container is turned into a bitmap and saved; the loading dialog is
                    // shown and dismissed within this same call.
                    Bitmap bitmap = AppUtils.captureView(shareCon);
                    AppUtils.saveCropPicture(this, bitmap);
                    dismissDialog();
                }
                break;
            // system share
            case R.id.imgMore:
                if (shareBean != null && shareBean.shareUrl != null) {
                    // Hands off to AppUtils.sendEmail with an empty first argument, the detail
                    // title (or an empty string when the detail is missing) and the share URL.
                    AppUtils.sendEmail(this, "", shareBean.htmlDetail != null ? shareBean.htmlDetail.title : "", shareBean.shareUrl);
                }
                break;
            // Facebook
            case R.id.imgFacebook:
                if (shareBean != null && shareBean.shareUrl != null) {
                    // Each social button passes the URL, a target app package and activity, and a
                    // web share address with the URL appended; what is done with them is decided
                    // by the presenter.
                    mPresenter.shareSystemText(this, shareBean.shareUrl, "com.facebook.katana",
                            "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias", "https://www.facebook.com/sharer/sharer.php?u=" + shareBean.shareUrl);
                }
                break;
            // Twitter
            case R.id.imgTwitter:
                if (shareBean != null && shareBean.shareUrl != null) {
                    mPresenter.shareSystemText(this, shareBean.shareUrl, "com.twitter.android",
                            "com.twitter.composer.ComposerActivity", "https://twitter.com/intent/tweet?url=" + shareBean.shareUrl);
                }
                break;
            // LinkedIn
            case R.id.imgLinkedin:
                if (shareBean != null && shareBean.shareUrl != null) {
                    mPresenter.shareSystemText(this, shareBean.shareUrl, "com.linkedin.android",
                            "com.linkedin.android.publishing.sharing.SharingDeepLinkActivity", "https://www.linkedin.com/shareArticle?mini=true&url=" + shareBean.shareUrl);
                }
                break;
        }
    }
}
