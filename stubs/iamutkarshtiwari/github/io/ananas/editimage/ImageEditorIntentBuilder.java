// Stand-in for iamutkarshtiwari.github.io.ananas.editimage.ImageEditorIntentBuilder (Ananas image
// editor, not served by any registry here): builds the Intent that opens EditImageActivity on the
// picture at sourcePath, saving the result to outputPath, with the chosen tools.
package iamutkarshtiwari.github.io.ananas.editimage;

import android.content.Context;
import android.content.Intent;

public class ImageEditorIntentBuilder {

    public static final String SOURCE_PATH = "source_path";
    public static final String OUTPUT_PATH = "output_path";
    public static final String FORCE_PORTRAIT = "force_portrait";
    public static final String PAINT_FEATURE = "paint_feature";
    public static final String ROTATE_FEATURE = "rotate_feature";
    public static final String CROP_FEATURE = "crop_feature";
    public static final String BRIGHTNESS_FEATURE = "brightness_feature";
    public static final String SATURATION_FEATURE = "saturation_feature";
    public static final String BEAUTY_FEATURE = "beauty_feature";

    private final Intent intent;
    private final String sourcePath;
    private final String outputPath;

    public ImageEditorIntentBuilder(Context context, String sourcePath, String outputPath) {
        this.sourcePath = sourcePath;
        this.outputPath = outputPath;
        intent = new Intent(context, EditImageActivity.class);
    }

    public ImageEditorIntentBuilder withPaintFeature() {
        intent.putExtra(PAINT_FEATURE, true);
        return this;
    }

    public ImageEditorIntentBuilder withRotateFeature() {
        intent.putExtra(ROTATE_FEATURE, true);
        return this;
    }

    public ImageEditorIntentBuilder withCropFeature() {
        intent.putExtra(CROP_FEATURE, true);
        return this;
    }

    public ImageEditorIntentBuilder withBrightnessFeature() {
        intent.putExtra(BRIGHTNESS_FEATURE, true);
        return this;
    }

    public ImageEditorIntentBuilder withSaturationFeature() {
        intent.putExtra(SATURATION_FEATURE, true);
        return this;
    }

    public ImageEditorIntentBuilder withBeautyFeature() {
        intent.putExtra(BEAUTY_FEATURE, true);
        return this;
    }

    public ImageEditorIntentBuilder forcePortrait(boolean isForcePortrait) {
        intent.putExtra(FORCE_PORTRAIT, isForcePortrait);
        return this;
    }

    public Intent build() throws Exception {
        if (sourcePath == null || sourcePath.isEmpty()) {
            throw new Exception("Source image path required. Use the constructor to set it.");
        }
        if (outputPath == null || outputPath.isEmpty()) {
            throw new Exception("Output image path required. Use the constructor to set it.");
        }
        intent.putExtra(SOURCE_PATH, sourcePath);
        intent.putExtra(OUTPUT_PATH, outputPath);
        return intent;
    }
}
