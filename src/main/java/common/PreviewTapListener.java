/*
 * Bridges the photo view's tap callback to the preview adapter's position-based item listener,
 * with the position fixed when the object is built.
 */
package common;

import android.view.View;

import com.fennono.token.adaper.PreviewAdapter;

import me.relex.photodraweeview.OnViewTapListener;

/**
 * Tap on a preview page: tells the adapter's item listener which position was tapped.
 */
public final class PreviewTapListener implements OnViewTapListener {
    public final PreviewAdapter adapter;
    public final int position;

    public PreviewTapListener(PreviewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        // The listener is read at tap time, so one set after construction still gets the tap; with
        // none set the tap is ignored, and the tap coordinates are not used.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(position);
        }
    }
}
