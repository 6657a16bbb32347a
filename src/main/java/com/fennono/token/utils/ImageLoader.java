/*
 * Sends remote image URLs to the right loader. Fresco views get the URL, either as it is or
 * rewritten for a width, and plain ImageViews get Glide, which is tied to the given context.
 */
package com.fennono.token.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.lib_base.utils.StringUtils;

/**
 * Loads the app's remote images: logos, avatars and article pictures through Fresco, the 7-day
 * price lines through Glide.
 */
public class ImageLoader {

    /**
     * A width above 0 asks the image CDN for a picture of that width.
     */
    public static void load(SimpleDraweeView view, String url, int width) {
        // An empty or null URL is handed to the view unchanged, so no sized address is built from
        // nothing.
        view.setImageURI(TextUtils.isEmpty(url) ? url : StringUtils.getImgAwsUrl(url, width, 0));
    }

    /**
     * No resizing here: Fresco gets the URL exactly as given.
     */
    public static void load(SimpleDraweeView view, String url) {
        view.setImageURI(url);
    }

    public static void loadPriceLine(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }
}
