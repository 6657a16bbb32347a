/*
 * Connects ShareNewsImgActivity's eight view fields to the views of a given layout and attaches a
 * ShareNewsClickListener to eight clickable views. Each listener is built with the activity and a
 * fixed index from 0 to 7, in this order: close, container, link, download, Twitter, Facebook,
 * LinkedIn and more. The clickable views are kept in fields of this class so that unbind can
 * remove their listeners. unbind clears everything and throws if it is called a second time.
 */
package com.fennono.token.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.lib_common_ui.view.FlowLayout;
import com.fennono.token.view.TextRubikView;

import app.ui.listeners.ShareNewsClickListener;

public class ShareNewsImgActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null between construction and unbind, and serves as the guard against a second
   * unbind.
   */
  public ShareNewsImgActivity target;

  public View closeView;

  public View containerView;

  public View copyLinkView;

  public View shareImageView;

  public View shareTwitterView;

  public View shareFacebookView;

  public View shareLinkedinView;

  public View shareSystemView;

  @UiThread
  public ShareNewsImgActivity_ViewBinding(final ShareNewsImgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type, so a layout without one of these views fails here.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", SimpleDraweeView.class);
    target.tagCon = Utils.findRequiredViewAsType(source, R.id.tag_con, "field 'tagCon'", FlowLayout.class);
    target.shareCon = Utils.findRequiredViewAsType(source, R.id.shareCon, "field 'shareCon'", ConstraintLayout.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qrCode, "field 'qrCode'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextRubikView.class);
    target.authorDate = Utils.findRequiredViewAsType(source, R.id.authorDate, "field 'authorDate'", TextRubikView.class);
    // The content id is taken from a different R class than the other fields, so source must hold
    // a TextRubikView under that id.
    target.content = Utils.findRequiredViewAsType(source, com.taobao.accs.R.id.content, "field 'content'", TextRubikView.class);
    // Each clickable view is kept in its own field, and its listener carries an index that tells
    // the views apart.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClickView'");
    closeView = view;
    view.setOnClickListener(new ShareNewsClickListener(target, 0));
    // The container id comes from the material R class; a click on it reaches the listener with
    // index 1.
    view = Utils.findRequiredView(source, com.google.android.material.R.id.container, "method 'onClickView'");
    containerView = view;
    view.setOnClickListener(new ShareNewsClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.imgLink, "method 'onClickView'");
    copyLinkView = view;
    view.setOnClickListener(new ShareNewsClickListener(target, 2));
    view = Utils.findRequiredView(source, R.id.imgDownload, "method 'onClickView'");
    shareImageView = view;
    view.setOnClickListener(new ShareNewsClickListener(target, 3));
    view = Utils.findRequiredView(source, R.id.imgTwitter, "method 'onClickView'");
    shareTwitterView = view;
    view.setOnClickListener(new ShareNewsClickListener(target, 4));
    view = Utils.findRequiredView(source, R.id.imgFacebook, "method 'onClickView'");
    shareFacebookView = view;
    view.setOnClickListener(new ShareNewsClickListener(target, 5));
    view = Utils.findRequiredView(source, R.id.imgLinkedin, "method 'onClickView'");
    shareLinkedinView = view;
    view.setOnClickListener(new ShareNewsClickListener(target, 6));
    view = Utils.findRequiredView(source, R.id.imgMore, "method 'onClickView'");
    shareSystemView = view;
    view.setOnClickListener(new ShareNewsClickListener(target, 7));
  }

  @Override
  public final void unbind() {
    ShareNewsImgActivity target = this.target;
    // Clearing target right after this check makes any later call fail here.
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

    // Each kept view loses its listener and the reference to it is dropped, so the activity-bound
    // listeners are released.
    closeView.setOnClickListener(null);
    closeView = null;
    containerView.setOnClickListener(null);
    containerView = null;
    copyLinkView.setOnClickListener(null);
    copyLinkView = null;
    shareImageView.setOnClickListener(null);
    shareImageView = null;
    shareTwitterView.setOnClickListener(null);
    shareTwitterView = null;
    shareFacebookView.setOnClickListener(null);
    shareFacebookView = null;
    shareLinkedinView.setOnClickListener(null);
    shareLinkedinView = null;
    shareSystemView.setOnClickListener(null);
    shareSystemView = null;
  }
}
