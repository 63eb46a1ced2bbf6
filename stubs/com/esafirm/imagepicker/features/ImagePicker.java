// Stand-in for com.esafirm.imagepicker.features.ImagePicker (esafirm ImagePicker library, not
// served by any registry here). start() opens ImagePickerActivity for result with request code
// RC_IMAGE_PICKER; that activity lets the user pick from the device's own picker and returns the
// picks, copied into local files, as Image objects under EXTRA_SELECTED_IMAGES.
// The system picker has no folder view, custom toolbar or camera tile, so folderMode,
// toolbarFolderTitle, toolbarImageTitle, toolbarArrowColor, showCamera, enableLog and theme are
// accepted and have no visible effect.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.Intent;

import com.esafirm.imagepicker.model.Image;

import java.util.List;

public abstract class ImagePicker {

    public static final int RC_IMAGE_PICKER = 553;
    public static final String EXTRA_SELECTED_IMAGES = "selectedImages";
    static final String EXTRA_MULTIPLE = "imagePickerMultiple";
    static final String EXTRA_LIMIT = "imagePickerLimit";
    static final String EXTRA_INCLUDE_VIDEO = "imagePickerIncludeVideo";

    private boolean multiple = true;
    private int limit = Integer.MAX_VALUE;
    private boolean includeVideo = false;

    public abstract void start();

    public static ImagePickerWithActivity create(Activity activity) {
        return new ImagePickerWithActivity(activity);
    }

    public ImagePicker single() {
        multiple = false;
        return this;
    }

    public ImagePicker multi() {
        multiple = true;
        return this;
    }

    public ImagePicker limit(int count) {
        limit = count;
        return this;
    }

    public ImagePicker includeVideo(boolean include) {
        includeVideo = include;
        return this;
    }

    public ImagePicker folderMode(boolean folderMode) {
        return this;
    }

    public ImagePicker toolbarFolderTitle(String title) {
        return this;
    }

    public ImagePicker toolbarImageTitle(String title) {
        return this;
    }

    public ImagePicker toolbarArrowColor(int color) {
        return this;
    }

    public ImagePicker showCamera(boolean show) {
        return this;
    }

    public ImagePicker enableLog(boolean enable) {
        return this;
    }

    public ImagePicker theme(int theme) {
        return this;
    }

    protected Intent getIntent(Activity activity) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(EXTRA_MULTIPLE, multiple);
        intent.putExtra(EXTRA_LIMIT, limit);
        intent.putExtra(EXTRA_INCLUDE_VIDEO, includeVideo);
        return intent;
    }

    public static boolean shouldHandle(int requestCode, int resultCode, Intent data) {
        return requestCode == RC_IMAGE_PICKER && resultCode == Activity.RESULT_OK && data != null;
    }

    public static List<Image> getImages(Intent intent) {
        if (intent == null) {
            return null;
        }
        return intent.getParcelableArrayListExtra(EXTRA_SELECTED_IMAGES);
    }

    public static Image getFirstImageOrNull(Intent intent) {
        List<Image> images = getImages(intent);
        if (images == null || images.isEmpty()) {
            return null;
        }
        return images.get(0);
    }

    public static class ImagePickerWithActivity extends ImagePicker {

        private final Activity activity;

        public ImagePickerWithActivity(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void start() {
            activity.startActivityForResult(getIntent(activity), RC_IMAGE_PICKER);
        }
    }
}
