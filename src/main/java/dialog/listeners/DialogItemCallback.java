/*
 * Receives a clicked view plus data, either a share-target tag string or a captured Bitmap.
 */
package dialog.listeners;

import android.view.View;

public interface DialogItemCallback {
    void onItemClicked(View view, Object data);
}
