/*
 * One instance is made per bound view. Each passes its own source id, so the single dispatcher can
 * tell which view was clicked.
 */
package callback;

import android.view.View;

/**
 * Click listener the binding makes for each bound onClick (data binding's generated OnClickListener):
 * hands the click back to the binding with its source id.
 */
public final class AboutUsClickListener implements View.OnClickListener {
    final ActAboutUsHandler mListener;
    final int mSourceId;

    public AboutUsClickListener(ActAboutUsHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
