/*
 * Binds the about-screen layout: views found by tag and by id fill a 19-slot array, ten of which
 * go to the base class. mDirtyFlags records pending work under a lock on this object. Bit 0x2
 * means a full invalidate and bit 0x1 means a new view model. executeBindings takes and clears the
 * flags and attaches click listeners only when 0x2 is set. Each listener's number picks a case in
 * _internalCallbackOnClick, which calls the model present at tap time.
 */
package com.fennono.token.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

import com.fennono.token.view.TextRubikView;

import callback.AboutUsClickListener;
import callback.ActAboutUsHandler;
import viewmodel.AboutUsViewModel;

public class ActAboutUsBindingImpl extends ActAboutUsBinding implements ActAboutUsHandler {

    /**
     * Maps layout ids to array slots 9 to 18; the lower slots, with the root at 0, come from
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.logo, 10);
        sViewsWithIds.put(R.id.aboutItem10, 11);
        sViewsWithIds.put(R.id.aboutItem2, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.line2, 14);
        sViewsWithIds.put(R.id.line3, 15);
        sViewsWithIds.put(R.id.line_bottom, 16);
        sViewsWithIds.put(R.id.line4, 17);
        sViewsWithIds.put(R.id.aboutContent, 18);
    }
    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final AboutUsClickListener mCallback5;
    public final AboutUsClickListener mCallback2;
    public final AboutUsClickListener mCallback7;
    public final AboutUsClickListener mCallback4;
    public final AboutUsClickListener mCallback6;
    public final AboutUsClickListener mCallback3;
    public final AboutUsClickListener mCallback1;
    public final AboutUsClickListener mCallback8;

    public ActAboutUsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ActAboutUsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order is not item order. For example, aboutItem1 is slot 4 and aboutItem6 is slot
        // 1, while aboutItem2 and aboutItem10 come from the id slots 12 and 11.
        super(bindingComponent, root
            , (TextRubikView) bindings[4]
            , (TextRubikView) bindings[12]
            , (TextRubikView) bindings[7]
            , (TextRubikView) bindings[8]
            , (TextRubikView) bindings[3]
            , (TextRubikView) bindings[1]
            , (TextRubikView) bindings[5]
            , (TextRubikView) bindings[6]
            , (TextRubikView) bindings[2]
            , (TextRubikView) bindings[11]
            );
        // Clears the binding tags used for lookup. aboutItem2 and aboutItem10 were found by id and
        // are not cleared here.
        this.aboutItem1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.aboutItem3.setTag(null);
        this.aboutItem4.setTag(null);
        this.aboutItem5.setTag(null);
        this.aboutItem6.setTag(null);
        this.aboutItem7.setTag(null);
        this.aboutItem8.setTag(null);
        this.aboutItem9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new AboutUsClickListener(this, 5);
        // Each number matches a case in _internalCallbackOnClick; for example, 4 leads to
        // onWebsite. Field names follow these numbers, not the items they later serve.
        mCallback2 = new AboutUsClickListener(this, 2);
        mCallback7 = new AboutUsClickListener(this, 7);
        mCallback4 = new AboutUsClickListener(this, 4);
        mCallback6 = new AboutUsClickListener(this, 6);
        mCallback3 = new AboutUsClickListener(this, 3);
        mCallback1 = new AboutUsClickListener(this, 1);
        mCallback8 = new AboutUsClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced by the full-bind
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the same id passed to notifyPropertyChanged; a value of another type throws
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(AboutUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is added, so a new model alone never reattaches listeners, which read
            // mViewModel at tap time anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during binding set fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only on the first full binding
        if ((dirtyFlags & 0x2L) != 0) {
            // Eight of the ten items get listeners; aboutItem2 and aboutItem10 get none. For
            // example, aboutItem6 gets mCallback1, which reaches onDownload.
            this.aboutItem1.setOnClickListener(mCallback4);
            this.aboutItem3.setOnClickListener(mCallback7);
            this.aboutItem4.setOnClickListener(mCallback8);
            this.aboutItem5.setOnClickListener(mCallback3);
            this.aboutItem6.setOnClickListener(mCallback1);
            this.aboutItem7.setOnClickListener(mCallback5);
            this.aboutItem8.setOnClickListener(mCallback6);
            this.aboutItem9.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety; each callback calls its item's view-model handler
        AboutUsViewModel viewModel = mViewModel;
        // With no model set, the tap is dropped.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: viewModel.onDownload(callbackArg_0); break;
            case 2: viewModel.onDisclaimer(callbackArg_0); break;
            case 3: viewModel.onDiscord(callbackArg_0); break;
            case 4: viewModel.onWebsite(callbackArg_0); break;
            case 5: viewModel.onPrivacyPolicy(callbackArg_0); break;
            case 6: viewModel.onServiceAgreement(callbackArg_0); break;
            case 7: viewModel.onTwitter(callbackArg_0); break;
            case 8: viewModel.onTelegram(callbackArg_0); break;
        }
    }
}
