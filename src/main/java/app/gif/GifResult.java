/*
 * Result of a GifBuilder: keeps its image and takes decoder and frames through SharedRefs.copyOf
 * and copyAll.
 */
package app.gif;

import com.facebook.animated.gif.GifImage;

import java.util.ArrayList;
import java.util.Objects;

import app.reference.SharedRef;
import app.reference.SharedRefs;

public final class GifResult {
    public final GifImage image;

    public SharedRef decoder;

    public ArrayList frames;

    public GifResult(GifBuilder gifBuilder) {
        GifImage gifImage = gifBuilder.image;
        // A builder created with a null image fails here with NullPointerException.
        Objects.requireNonNull(gifImage);
        this.image = gifImage;
        this.decoder = SharedRefs.copyOf(gifBuilder.decoder);
        this.frames = SharedRefs.copyAll(gifBuilder.frames);
    }
}
