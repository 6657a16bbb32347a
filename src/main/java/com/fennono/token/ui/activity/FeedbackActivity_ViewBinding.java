/*
 * Binds FeedbackActivity's layout: it finds the required views, stores them into the activity's
 * @BindView fields and attaches a FeedbackClickListener with code 0 for imgAdd, 1 for feedbackType
 * and 2 for submit. unbind clears those fields, detaches the three listeners and drops the target,
 * throwing if it is called a second time. Any id missing from the layout makes construction throw.
 */
package com.fennono.token.ui.activity;

import com.fennono.token.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennono.token.view.TextRubikView;

import app.ui.listeners.FeedbackClickListener;

public class FeedbackActivity_ViewBinding implements Unbinder {
    public FeedbackActivity target;
    /**
     * Kept only so unbind can remove the click listeners; they are the same view instances the
     * activity holds as imgAdd, feedbackType and submit.
     */
    public View imgAddView;
    public View feedbackTypeView;
    public View submitView;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity feedbackActivity, View view) {
        this.target = feedbackActivity;
        feedbackActivity.imgCon = Utils.findRequiredViewAsType(view, R.id.imgCon, "field 'imgCon'", LinearLayout.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.imgAdd, "field 'imgAdd' and method 'onClickView'");
        feedbackActivity.imgAdd = Utils.castView(findRequiredView, R.id.imgAdd, "field 'imgAdd'", ImageView.class);
        this.imgAddView = findRequiredView;
        findRequiredView.setOnClickListener(new FeedbackClickListener(feedbackActivity, 0));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.feedbackType, "field 'feedbackType' and method 'onClickView'");
        feedbackActivity.feedbackType = Utils.castView(findRequiredView2, R.id.feedbackType, "field 'feedbackType'", TextView.class);
        this.feedbackTypeView = findRequiredView2;
        findRequiredView2.setOnClickListener(new FeedbackClickListener(feedbackActivity, 1));
        // The feedback view must exist in the layout but is stored nowhere.
        Utils.findRequiredViewAsType(view, R.id.feedback, "field 'feedback'", TextView.class);
        feedbackActivity.getClass();
        feedbackActivity.contentEt = Utils.findRequiredViewAsType(view, R.id.contentEt, "field 'contentEt'", EditText.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.submit, "field 'submit' and method 'onClickView'");
        feedbackActivity.submit = Utils.castView(findRequiredView3, R.id.submit, "field 'submit'", TextRubikView.class);
        this.submitView = findRequiredView3;
        findRequiredView3.setOnClickListener(new FeedbackClickListener(feedbackActivity, 2));
        feedbackActivity.pageNo = Utils.findRequiredViewAsType(view, R.id.pageNo, "field 'pageNo'", TextRubikView.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        FeedbackActivity feedbackActivity = this.target;
        // A null target means unbind already ran; clearing the target first makes any repeat call
        // fail here.
        if (feedbackActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        feedbackActivity.imgCon = null;
        feedbackActivity.imgAdd = null;
        feedbackActivity.feedbackType = null;
        feedbackActivity.getClass();
        feedbackActivity.contentEt = null;
        feedbackActivity.submit = null;
        feedbackActivity.pageNo = null;
        // Each listener holds the activity, so it is detached before the view reference is
        // dropped.
        this.imgAddView.setOnClickListener(null);
        this.imgAddView = null;
        this.feedbackTypeView.setOnClickListener(null);
        this.feedbackTypeView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
    }
}
