package com.zalvelin.doctor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.esafirm.imagepicker.model.Image;
import com.zalvelin.doctor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Image compression, recycler set-up and a few small form helpers.
 */
public class MethodUtil {

    /**
     * Longest side, in pixels, of a compressed image.
     */
    private static final int MAX_IMAGE_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    /**
     * Number of entries in getYearList, the current year being the last.
     */
    private static final int YEAR_COUNT = 100;

    /**
     * Callers split the entries on exactly this run of ten spaces.
     */
    private static final String YEAR_SEPARATOR = "          ";

    public MethodUtil() {
    }

    /**
     * Writes a scaled-down JPEG copy of the image into the cache folder and returns that copy. The
     * original file is left as it is.
     *
     * @throws IOException if the file cannot be decoded as an image or the copy cannot be written
     */
    public static File compressFile(Context context, File file) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);

        int sampleSize = 1;
        while (bounds.outWidth / (sampleSize * 2) >= MAX_IMAGE_SIDE || bounds.outHeight / (sampleSize * 2) >= MAX_IMAGE_SIDE) {
            sampleSize *= 2;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Cannot decode image " + file.getAbsolutePath());
        }

        File compressed = new File(context.getCacheDir(), "compressed_" + System.currentTimeMillis() + "_" + file.getName());
        try (FileOutputStream out = new FileOutputStream(compressed)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        return compressed;
    }

    /**
     * Compresses each image with compressFile. An image that cannot be compressed is kept as it is.
     */
    public static List<Image> compressImageList(Context context, List<Image> images) {
        List<Image> compressedImages = new ArrayList<>();
        for (Image image : images) {
            try {
                File compressed = compressFile(context, new File(image.getPath()));
                compressedImages.add(new Image(image.getId(), compressed.getName(), compressed.getAbsolutePath()));
            } catch (IOException e) {
                e.printStackTrace();
                compressedImages.add(image);
            }
        }
        return compressedImages;
    }

    /**
     * The last YEAR_COUNT years, oldest first, each as "year", ten spaces, then the age it gives,
     * e.g. "1999          25 years".
     */
    public static String[] getYearList(Context context) {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        String[] years = new String[YEAR_COUNT];
        for (int i = 0; i < YEAR_COUNT; i++) {
            int age = YEAR_COUNT - 1 - i;
            years[i] = (currentYear - age) + YEAR_SEPARATOR + age + " " + context.getString(R.string.years);
        }
        return years;
    }

    public static boolean isEmailValid(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public void initRecycler(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    public void initRecyclerWithDivider(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    /**
     * Like initRecyclerWithDivider, with a thin light-grey line as the divider.
     */
    public void initRecyclerWithCustomDivider(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        GradientDrawable line = new GradientDrawable();
        line.setColor(Color.LTGRAY);
        line.setSize(0, Math.max(1, Math.round(context.getResources().getDisplayMetrics().density)));
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(line);
        recyclerView.addItemDecoration(decoration);
    }
}
