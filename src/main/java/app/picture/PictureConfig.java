/*
 * Holds one static PictureSelectionConfig, created when the class loads.
 */
package app.picture;

import com.luck.picture.lib.config.PictureSelectionConfig;

public abstract class PictureConfig {
    public static final PictureSelectionConfig config = new PictureSelectionConfig();
}
