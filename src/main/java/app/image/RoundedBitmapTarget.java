/*
 * Shows each delivered bitmap with rounded corners of 8 pixels; a only casts the object and
 * forwards it to k.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

public final class RoundedBitmapTarget extends m0.b {
    @Override
    public void a(Object resource) {
        this.k((Bitmap) resource);
    }


    @Override
    public void k(Bitmap resource) {
        RoundedBitmapDrawable rbd = RoundedBitmapDrawableFactory.create(this.context.getResources(), resource);
        // The radius is in pixels, so it is not scaled for screen density.
        rbd.setCornerRadius(8f);
        this.imageView.setImageDrawable(rbd);
    }


    public RoundedBitmapTarget(ImageView imageView, Context context, ImageView targetView) {
        // The base class receives imageView, but the drawable is set on targetView, which is kept
        // in the field imageView; the two can be different views.
        super(0, imageView);
        this.context = context;
        this.imageView = targetView;
    }


    public final Context context;
    public final ImageView imageView;

}
