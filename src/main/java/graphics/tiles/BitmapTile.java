/*
 * Holds one tile of a tiled bitmap with its bounds, selection flag and position. equals treats two
 * tiles as the same when index and all four bounds edges match. It ignores bitmap, selected and
 * position, so a tile still matches after its selection or position changes. Both tiles must have
 * non-null bounds.
 */
package graphics.tiles;

import android.graphics.Bitmap;
import android.graphics.RectF;

public final class BitmapTile {
    public int index;
    public Bitmap bitmap;
    public RectF bounds;
    public boolean selected;
    public int position;

    public BitmapTile(int index, Bitmap bitmap, RectF bounds, boolean selected, int position) {
        this.index = index;
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.selected = selected;
        this.position = position;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BitmapTile)) {
            return false;
        }
        final BitmapTile bitmapTile = (BitmapTile) obj;
        return bitmapTile.index == this.index &&
                bitmapTile.bounds.left == this.bounds.left &&
                bitmapTile.bounds.right == this.bounds.right &&
                bitmapTile.bounds.top == this.bounds.top &&
                bitmapTile.bounds.bottom == this.bounds.bottom;
    }
}
