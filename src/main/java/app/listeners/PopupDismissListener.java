/*
 * Restores the host activity's window when a popup closes: alpha goes back to 1.0 and the changed
 * attributes are written back to the window. The kind number picks which listener class owns the
 * fragment. kind and the listener's real class must match, or the cast throws ClassCastException.
 */
package app.listeners;

import android.view.WindowManager;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final OnItemLongClickListener listener;

    public final int kind;

    public PopupDismissListener(OnItemLongClickListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onDismiss() {
        switch (kind) {
            case 0:
                // Kind 0 reads the fragment from a ResearchCollectItemListener; every other kind
                // reads it from a FindCollectItemListener.
                WindowManager.LayoutParams lp = ((ResearchCollectItemListener) listener).fragment.getActivity().getWindow().getAttributes();
                // The alpha change on lp takes effect only once lp is passed to setAttributes two
                // lines below.
                lp.alpha = 1.0F;
                ((ResearchCollectItemListener) listener).fragment.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                ((ResearchCollectItemListener) listener).fragment.getActivity().getWindow().setAttributes(lp);
                break;
            default:
                WindowManager.LayoutParams lp2 = ((FindCollectItemListener) listener).fragment.getActivity().getWindow().getAttributes();
                lp2.alpha = 1.0F;
                ((FindCollectItemListener) listener).fragment.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                ((FindCollectItemListener) listener).fragment.getActivity().getWindow().setAttributes(lp2);
                break;
        }
    }
}
