package com.zalvelin.doctor.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.doctor.utils.AppConstants;

/**
 * Launcher and restart target. It shows nothing itself: a signed-in doctor (auth token and doctor
 * stored) goes to DoctorTabActivity, anyone else to MainActivity. The "action" extra put by
 * sign-in, sign-up and the notifications is handed on to DoctorTabActivity unchanged.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent;
        if (!AppUtil.isNullOrEmpty(AppConstants.getAuthToken()) && AppConstants.getDoctorModelObject() != null) {
            intent = new Intent(this, DoctorTabActivity.class);
            // DoctorTabActivity tests hasExtra("action"), so the extra is put only when present.
            if (getIntent().hasExtra("action")) {
                intent.putExtra("action", getIntent().getStringExtra("action"));
            }
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }
}
