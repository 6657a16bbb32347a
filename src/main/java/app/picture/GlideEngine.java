/*
 * Adapts Glide to the picture selector's ImageEngine so that grid, folder and preview pictures all
 * load through one engine. Simple loads pass the URL to Glide, which binds the result to the
 * ImageView, and grid and folder thumbnails are also center-cropped. The preview load decodes to a
 * Bitmap in a custom target instead, drives the caller's loading indicator, and picks which view
 * gets the picture only when the bitmap arrives.
 */
package app.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The picture selector's image loader: every picture it shows is loaded with Glide.
 */
public final class GlideEngine implements ImageEngine {
    /**
     * One shared object is enough because the engine holds no fields or per-call state.
     */
    public static final GlideEngine instance = new GlideEngine();

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // For a very tall picture the preview hides imageView and shows longImageView instead.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                // Start shows the indicator, and both failure and success hide it, so every shown
                // indicator is cleared.
                callback.onShowLoading();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callback.onHideLoading();
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                callback.onHideLoading();
                // The visibility is read when the bitmap is delivered, so it follows whatever the
                // preview chose for this picture. The cachedBitmap call wraps the decoded bitmap
                // so the subsampling view can draw it.
                if (longImageView.getVisibility() == View.VISIBLE) {
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }

            // Left empty because the bitmap has already been handed to a view, and the target
            // keeps no reference of its own to release.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
