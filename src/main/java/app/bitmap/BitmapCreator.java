/*
 * Abstract creator: create takes two ints and a Bitmap.Config and returns an e1.b.
 */
package app.bitmap;

import android.graphics.Bitmap;

public abstract class BitmapCreator {
    public abstract e1.b create(int i, int i1, Bitmap.Config config);
}
