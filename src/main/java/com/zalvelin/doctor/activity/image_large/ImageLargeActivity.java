/*
 * Full-screen pager over ImageFileModel images received through the intent, opened at a chosen
 * index. The caller puts a serializable List under RECORD_IMAGES and a start index under
 * ADAPTER_POSITION. The inner adapter builds one ImageLargeFragment per image from the data field.
 * Each fragment sends its "n / total" label back through updatePageNum when it resumes, which
 * keeps pageNumTv in step with swiping. If no images arrive, a toast is shown and no adapter is
 * attached.
 */
package com.zalvelin.doctor.activity.image_large;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import co.weldania.ui.utils.ToastHelper;

import com.zalvelin.app_api_and_models.model.ImageFileModel;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageLargeActivity extends BaseActivity {

    /**
     * Read by the inner adapter on every createFragment and getItemCount call, so it must be
     * filled before the adapter is attached.
     */
    public List<ImageFileModel> data = new ArrayList<>();
    public int adapterPosition = 0;
    public static final String RECORD_IMAGES = "record_images";
    public static final String ADAPTER_POSITION = "adapter_position";
    private TextView pageNumTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_large);

        pageNumTv = findViewById(R.id.image_large_page_num_tv);
        ImageView backBtn = findViewById(R.id.image_large_back_iv);
        ViewPager2 imageViewPager2 = findViewById(R.id.image_large_viewpager2);

        if (getIntent().hasExtra(RECORD_IMAGES)) {

            // Unchecked cast: the extra must have been put as a Serializable List of
            // ImageFileModel, such as an ArrayList.
            data = (List<ImageFileModel>) getIntent().getSerializableExtra(RECORD_IMAGES);

            adapterPosition = getIntent().getIntExtra(ADAPTER_POSITION, 0);

            if (data != null && data.size() > 0) {

                ScreenSlidePagerAdapter screenSlidePagerAdapter = new ScreenSlidePagerAdapter(this);
                imageViewPager2.setAdapter(screenSlidePagerAdapter);

                // Passing false jumps straight to the start index without a scroll animation.
                // ViewPager2 clamps an out-of-range index to the first or last page.
                imageViewPager2.setCurrentItem(adapterPosition, false);
            } else {
                ToastHelper.show(this, getString(R.string.something_went_wrong));
            }
        } else {
            ToastHelper.show(this, getString(R.string.something_went_wrong));
        }

        // Set even when loading failed, so the user can always leave the screen.
        backBtn.setOnClickListener(v -> onBackPressed());

    }

    private class ScreenSlidePagerAdapter extends FragmentStateAdapter {

        public ScreenSlidePagerAdapter(AppCompatActivity fa) {
            super(fa);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // The label is one-based: position 0 of 3 images gives "1 / 3".
            return ImageLargeFragment.newInstance((position + 1) + " / " + data.size(), data.get(position).getUrl());
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    /**
     * Called from the visible fragment's onResume. FragmentStateAdapter resumes only the current
     * page, so the label follows the image on screen.
     */
    public void updatePageNum(String pageNum) {
        if (pageNumTv != null) {
            pageNumTv.setText(pageNum);
        }
    }
}
