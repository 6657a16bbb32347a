/*
 * Implemented by the binding; sourceId tells which bound view raised the click.
 */
package callback;

import android.view.View;

/**
 * The binding's click dispatcher (data binding's generated OnClickListener.Listener).
 */
public interface ActAboutUsHandler {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
}
