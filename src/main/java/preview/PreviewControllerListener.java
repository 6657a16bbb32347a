/*
 * Fresco controller listener that waits for the final image and then tells the zoomable view the
 * image's real pixel size.
 */
package preview;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import me.relex.photodraweeview.PhotoDraweeView;

/**
 * Once a preview image is loaded, hands its size to the PhotoDraweeView so it fits and zooms it.
 */
public final class PreviewControllerListener extends BaseControllerListener<ImageInfo> {
    public final PhotoDraweeView photoDraweeView;

    public PreviewControllerListener(PhotoDraweeView photoDraweeView) {
        this.photoDraweeView = photoDraweeView;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        // Only the final image is handled. A null ImageInfo skips the update, and failures or
        // intermediate images fall to the base class's empty callbacks.
        if (imageInfo != null) {
            photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
        }
    }
}
