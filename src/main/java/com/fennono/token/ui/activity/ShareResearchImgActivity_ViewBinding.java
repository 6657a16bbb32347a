/*
 * Connects the share activity to its layout. The constructor finds each view in the source
 * hierarchy, stores it in the matching public field of the activity, and gives each clickable
 * control a ShareResearchClickListener that carries the activity and a fixed index. unbind undoes
 * this by nulling the activity's view fields and detaching every listener, and a second call
 * throws. Construction needs the layout already present in source, and unbind must follow
 * construction because it dereferences every stored clickable view.
 */
package com.fennono.token.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.ui.listeners.ShareResearchClickListener;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.lib_common_ui.view.FlowLayout;
import com.fennono.token.view.TextRubikView;

public class ShareResearchImgActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    public ShareResearchImgActivity target;

    /**
     * References to clickable views are kept only so unbind can remove their listeners.
     */
    public View closeView;
    public View containerView;
    public View saveImageView;
    public View facebookView;
    public View copyLinkView;
    public View linkedinView;
    public View systemShareView;
    public View twitterView;

    @UiThread
    public ShareResearchImgActivity_ViewBinding(final ShareResearchImgActivity target, View source) {
        this.target = target;

        target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", SimpleDraweeView.class);
        target.tagCon = Utils.findRequiredViewAsType(source, R.id.tag_con, "field 'tagCon'", FlowLayout.class);
        target.shareCon = Utils.findRequiredViewAsType(source, R.id.shareCon, "field 'shareCon'", ConstraintLayout.class);
        target.qrCode = Utils.findRequiredViewAsType(source, R.id.qrCode, "field 'qrCode'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextRubikView.class);
        target.authorDate = Utils.findRequiredViewAsType(source, R.id.authorDate, "field 'authorDate'", TextRubikView.class);
        target.content = Utils.findRequiredViewAsType(source, com.taobao.accs.R.id.content, "field 'content'", TextRubikView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", SimpleDraweeView.class);
        target.authorName = Utils.findRequiredViewAsType(source, R.id.authorName, "field 'authorName'", TextRubikView.class);

        closeView = Utils.findRequiredView(source, R.id.close, "method 'onClickView'");
        // Each clickable view gets its own listener with a distinct index from 0 to 7, in the
        // order close, container, link, download, imgTwitter, imgFacebook, imgLinkedin, more; the
        // listener, not this class, decides what each index does.
        closeView.setOnClickListener(new ShareResearchClickListener(target, 0));

        containerView = Utils.findRequiredView(source, com.google.android.material.R.id.container, "method 'onClickView'");
        containerView.setOnClickListener(new ShareResearchClickListener(target, 1));

        copyLinkView = Utils.findRequiredView(source, R.id.imgLink, "method 'onClickView'");
        copyLinkView.setOnClickListener(new ShareResearchClickListener(target, 2));

        saveImageView = Utils.findRequiredView(source, R.id.imgDownload, "method 'onClickView'");
        saveImageView.setOnClickListener(new ShareResearchClickListener(target, 3));

        twitterView = Utils.findRequiredView(source, R.id.imgTwitter, "method 'onClickView'");
        twitterView.setOnClickListener(new ShareResearchClickListener(target, 4));

        facebookView = Utils.findRequiredView(source, R.id.imgFacebook, "method 'onClickView'");
        facebookView.setOnClickListener(new ShareResearchClickListener(target, 5));

        linkedinView = Utils.findRequiredView(source, R.id.imgLinkedin, "method 'onClickView'");
        linkedinView.setOnClickListener(new ShareResearchClickListener(target, 6));

        systemShareView = Utils.findRequiredView(source, R.id.imgMore, "method 'onClickView'");
        systemShareView.setOnClickListener(new ShareResearchClickListener(target, 7));
    }

    @Override
    public void unbind() {
        ShareResearchImgActivity target = this.target;
        // Clearing target first makes a second call fail at this check before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBg = null;
        target.tagCon = null;
        target.shareCon = null;
        target.qrCode = null;
        target.scrollView = null;

        target.title = null;
        target.authorDate = null;
        target.content = null;
        target.avatar = null;
        target.authorName = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // listener and, through it, the activity.
        closeView.setOnClickListener(null);
        closeView = null;

        containerView.setOnClickListener(null);
        containerView = null;

        copyLinkView.setOnClickListener(null);
        copyLinkView = null;

        saveImageView.setOnClickListener(null);
        saveImageView = null;

        twitterView.setOnClickListener(null);
        twitterView = null;

        facebookView.setOnClickListener(null);
        facebookView = null;

        linkedinView.setOnClickListener(null);
        linkedinView = null;

        systemShareView.setOnClickListener(null);
        systemShareView = null;
    }
}
