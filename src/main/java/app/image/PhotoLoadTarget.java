/*
 * Receives a loaded bitmap and shows it in one of two views. Images more than three times taller
 * than wide go to a pannable, zoomable SubsamplingScaleImageView, and all others go to a
 * PhotoView. Both a and g call dismissDialog on the callback's enclosing object, while h calls s()
 * on it instead.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import m0.d_2;

public final class PhotoLoadTarget extends d_2 {
    @Override
    public void a(Object o) {
        Bitmap bitmap = (Bitmap) o;
        o4.b iDialog = this.listener;
        if (iDialog != null) {
            ((com.luck.picture.lib.a_2) iDialog).a.this$0.dismissDialog();
        }
        // A null bitmap still dismisses the dialog but leaves both views as they were.
        if (bitmap != null) {
            int bmpWidth = bitmap.getWidth();
            int bmpHeight = bitmap.getHeight();
            // The test is strictly greater than three times the width: 1000x3500 counts as long,
            // but 1000x3000 does not.
            boolean isLongBitmap = (bmpHeight > (bmpWidth * 3)) ? true : false;
            // After this pair of calls, exactly one of the two views is visible.
            this.longImageView.setVisibility(isLongBitmap ? View.VISIBLE : View.GONE);
            this.imageView.setVisibility(isLongBitmap ? View.GONE : View.VISIBLE);
            if (isLongBitmap) {
                this.longImageView.setQuickScaleEnabled(true);
                this.longImageView.setZoomEnabled(true);
                this.longImageView.setPanEnabled(true);
                this.longImageView.setDoubleTapZoomDuration(100);
                this.longImageView.setMinimumScaleType(2);
                this.longImageView.setDoubleTapZoomDpi(2);
                this.longImageView.s(new v4.c_2(bitmap), new v4.d_2(0.0F, new PointF(0.0F, 0.0F), 0));
            } else {
                this.imageView.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void g(Drawable drawable) {
        super.g(drawable);
        o4.b iDialog = this.listener;
        if (iDialog != null) {
            ((com.luck.picture.lib.a_2) iDialog).a.this$0.dismissDialog();
        }
    }

    @Override
    public void h(Drawable drawable) {
        super.h(drawable);
        o4.b iDialog = this.listener;
        if (iDialog != null) {
            ((com.luck.picture.lib.a_2) iDialog).a.this$0.s();
        }
    }

    public PhotoLoadTarget(PhotoView photoView, com.luck.picture.lib.a_2 callback, SubsamplingScaleImageView subsamplingScaleImageView, PhotoView photoView1) {
        // photoView goes to the base class, while photoView1 is the view that receives ordinary
        // bitmaps.
        super(photoView);
        this.listener = callback;
        this.longImageView = subsamplingScaleImageView;
        this.imageView = photoView1;
    }

    public final o4.b listener;
    public final SubsamplingScaleImageView longImageView;
    public final ImageView imageView;
}
