/*
 * Shows an about screen: inflates its layout, sets a toolbar with the about title and icon, writes
 * a fixed version label, and lets the privacy and terms texts respond to taps on their links.
 */
package com.zalvelin.doctor.activity;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import androidx.appcompat.widget.Toolbar;

import com.zalvelin.doctor.R;
import com.zalvelin.doctor.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run after setContentView, because findViewById looks the toolbar up in the layout
        // that was just set.
        initToolbar();
        initUi(binding);
    }

    private void initToolbar() {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setToolbar(mToolbar);
        setToolbarTitle(getString(R.string.about_title));
        showToolbarIcon();
    }

    private void initUi(ActivityAboutBinding binding){
        binding.versionCode.setText("Clinicly for Doctors 1.5.5");
        // LinkMovementMethod makes link spans in these texts open on tap instead of showing as
        // plain styled text.
        binding.privacyTv.setMovementMethod(LinkMovementMethod.getInstance());
        binding.termsTv.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
