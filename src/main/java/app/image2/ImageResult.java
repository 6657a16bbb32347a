/*
 * Holds either a decoded bitmap with its source, or the exception that stopped loading; each
 * constructor sets only its own fields and leaves the rest null.
 */
package app.image2;

import android.graphics.Bitmap;

import app.image.ImageSource;

public final class ImageResult {
    public Bitmap bitmap;
    public ImageSource source;
    /**
     * Null on success, so callers can test it to tell the two cases apart.
     */
    public Exception error;

    public ImageResult(Bitmap bitmap, ImageSource source) {
        this.bitmap = bitmap;
        this.source = source;
    }

    public ImageResult(Exception error) {
        this.error = error;
    }
}
