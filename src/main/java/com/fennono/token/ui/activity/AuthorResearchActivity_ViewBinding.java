/*
 * Wires the author screen's views into AuthorResearchActivity's fields and gives each clickable
 * view (avatar, twitter, mail, back, close) its own AuthorResearchClickListener, told apart by an
 * index from 0 to 4. The binding keeps its own references to those five views so unbind can detach
 * their listeners. unbind nulls the activity's view fields and may run only once, because a second
 * call finds target cleared and throws.
 */
package com.fennono.token.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.token.R;
import com.fennono.token.view.ShineView;
import com.fennono.token.view.TextRubikView;

import app.ui.listeners.AuthorResearchClickListener;

public class AuthorResearchActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which uses the null value to detect a repeated call.
     */
    public AuthorResearchActivity target;

    public View avatarView;
    public View twitterView;
    public View mailView;
    public View backButton;
    public View closeButton;

    @UiThread
    public AuthorResearchActivity_ViewBinding(AuthorResearchActivity target, View source) {
        this.target = target;

        View view;
        // Per ButterKnife, findRequiredView throws if the id is missing; the text names the field
        // and method for that error message.
        view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onClickView'");
        target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", SimpleDraweeView.class);
        avatarView = view;
        // The shared listener class tells views apart only by this index, so each clickable view
        // gets a distinct value.
        view.setOnClickListener(new AuthorResearchClickListener(target, 0));
        target.authorName = Utils.findRequiredViewAsType(source, R.id.authorName, "field 'authorName'", TextRubikView.class);
        target.authorTitle = Utils.findRequiredViewAsType(source, R.id.authorTitle, "field 'authorTitle'", TextRubikView.class);
        target.authorDes = Utils.findRequiredViewAsType(source, R.id.authorDes, "field 'authorDes'", TextRubikView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);

        view = Utils.findRequiredView(source, R.id.twitter, "field 'twitter' and method 'onClickView'");
        target.twitter = Utils.castView(view, R.id.twitter, "field 'twitter'", ImageView.class);
        twitterView = view;
        view.setOnClickListener(new AuthorResearchClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.mail, "field 'mail' and method 'onClickView'");
        target.mail = Utils.castView(view, R.id.mail, "field 'mail'", ImageView.class);
        mailView = view;
        view.setOnClickListener(new AuthorResearchClickListener(target, 2));
        target.scanningView = Utils.findRequiredViewAsType(source, R.id.scanningView, "field 'scanningView'", ShineView.class);

        // Back and close have no field in the activity, so these references exist only to let
        // unbind remove their listeners.
        backButton = Utils.findRequiredView(source, R.id.back, "method 'onClickView'");
        backButton.setOnClickListener(new AuthorResearchClickListener(target, 3));

        closeButton = Utils.findRequiredView(source, R.id.icon_close, "method 'onClickView'");
        closeButton.setOnClickListener(new AuthorResearchClickListener(target, 4));
    }

    @Override
    public final void unbind() {
        AuthorResearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before any other work, so a second unbind hits the check above instead
        // of repeating it.
        this.target = null;

        target.avatar = null;
        target.authorName = null;
        target.authorTitle = null;
        target.authorDes = null;
        target.recyclerView = null;
        target.smartRefresh = null;
        target.twitter = null;
        target.mail = null;
        target.scanningView = null;

        // Listeners are removed from the views so they stop holding listener objects that
        // reference the activity.
        avatarView.setOnClickListener(null);
        avatarView = null;
        twitterView.setOnClickListener(null);
        twitterView = null;
        mailView.setOnClickListener(null);
        mailView = null;
        backButton.setOnClickListener(null);
        backButton = null;
        closeButton.setOnClickListener(null);
        closeButton = null;
    }
}
