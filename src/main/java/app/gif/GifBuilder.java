/*
 * Gathers a GIF image with its decoder and frame references, then produces a GifResult from them.
 */
package app.gif;

import com.facebook.animated.gif.GifImage;

import java.util.ArrayList;

import app.reference.SharedRef;
import app.reference.SharedRefs;

public final class GifBuilder {
    public SharedRef decoder;
    public ArrayList frames;
    public final GifImage image;

    public GifBuilder(GifImage gifImage) {
        this.image = gifImage;
    }

    // The result keeps its own copies, so the builder's references are released afterwards.
    public final GifResult build() {
        // The finally block runs even if GifResult's constructor throws, for example on a null
        // image; a later build passes null decoder and frames to the result.
        try {
            return new GifResult(this);
        } finally {
            SharedRefs.release(this.decoder);
            this.decoder = null;
            SharedRefs.releaseAll(this.frames);
            this.frames = null;
        }
    }
}
