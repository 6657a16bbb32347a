/*
 * Draws a downward arrow filling the drawable's bounds with the inherited paint. The path is
 * rebuilt only when the bounds size changes and is reused otherwise.
 */
package app.ui.arrow;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import x4.BaseDrawable;

public final class ArrowDrawable extends BaseDrawable {
    /**
     * Both start at 0, so the first draw with non-zero bounds always builds the path.
     */
    public int cachedWidth = 0;
    public int cachedHeight = 0;
    public Path path;

    public ArrowDrawable() {
        path = new Path();
    }

    @Override // x4.BaseDrawable, android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        if (cachedWidth != width || cachedHeight != height) {
            // Downward arrow: tip at the bottom centre, shaft up to the top edge.
            int shaftWidth = (width * 30) / 225;
            path.reset();
            // 0.70710677 is cos 45°, so diagonal is the shaft width times √2, and inset is its 45°
            // horizontal and vertical offset. Example: width 225 gives shaftWidth 30, inset about
            // 21.2 and diagonal about 42.4; integer division makes width 100 give 13.
            float diagonal = shaftWidth / 0.70710677f;
            float inset = 0.70710677f * shaftWidth;
            float headBase = height - diagonal;
            path.moveTo(width / 2.0f, height);
            path.lineTo(0.0f, height / 2.0f);
            path.lineTo(inset, (height / 2.0f) - inset);
            path.lineTo((width / 2.0f) - (shaftWidth / 2.0f), headBase - (shaftWidth / 2.0f));
            path.lineTo((width / 2.0f) - (shaftWidth / 2.0f), 0.0f);
            path.lineTo((width / 2.0f) + (shaftWidth / 2.0f), 0.0f);
            path.lineTo((width / 2.0f) + (shaftWidth / 2.0f), headBase - (shaftWidth / 2.0f));
            path.lineTo(width - inset, (height / 2.0f) - inset);
            path.lineTo(width, height / 2.0f);
            path.close();
            cachedWidth = width;
            cachedHeight = height;
        }
        canvas.drawPath(path, paint);
    }
}
