/*
 * Lets the user switch the app language between Myanmar and English. The row for the current
 * language is greyed out and made non-clickable. Tapping the other row sets that locale on the app
 * resources and stores the choice through AppConstants. It then finishes every activity in the
 * task and restarts at SplashActivity with no transition, so the screens are rebuilt in the new
 * language.
 */
package com.zalvelin.doctor.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.utils.AppConstants;

import java.util.Locale;

public class ChooseLanguageActivity extends BaseActivity {

    private LinearLayout myanmarUnicodeLinearLayout, englishLinearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_language);

        initToolbar();
        initUi();
        onClickListeners();
        // Must come after onClickListeners: View.setOnClickListener makes a view clickable again,
        // which would undo setClickable(false).
        setSelectedLanguage();
    }

    private void initToolbar(){
        Toolbar mToolbar = findViewById(R.id.language_toolbar);
        setToolbar(mToolbar);
        setToolbarTitle(getString(R.string.language));
        showToolbarIcon();
    }

    private void initUi(){
        myanmarUnicodeLinearLayout = findViewById(R.id.myanmar_unicode_lang_linear_layout);
        englishLinearLayout = findViewById(R.id.english_lang_linear_layout);
    }

    private void setSelectedLanguage(){
        // Any stored locale other than Myanmar counts as English, so the English row is the one
        // disabled.
        if (AppConstants.isAppLocaleMy()){
            myanmarUnicodeLinearLayout.setBackgroundColor(getResources().getColor(R.color.greyBackground));
            myanmarUnicodeLinearLayout.setClickable(false);
            myanmarUnicodeLinearLayout.setFocusable(false);
        } else{
            englishLinearLayout.setBackgroundColor(getResources().getColor(R.color.greyBackground));
            englishLinearLayout.setClickable(false);
            englishLinearLayout.setFocusable(false);
        }
    }

    private void onClickListeners(){
        myanmarUnicodeLinearLayout.setOnClickListener(v -> {
            setLocaleWithRedirect(AppUtil.LANGUAGE_CODE_MYANMAR_UNICODE);
        });

        englishLinearLayout.setOnClickListener(v -> {
            setLocaleWithRedirect(AppUtil.LANGUAGE_CODE_ENGLISH);
        });
    }

    private void setLocaleWithRedirect(String language){
        Locale locale = new Locale(language);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // Changes the locale on this Resources object's configuration and applies it with the
        // current display metrics before the choice is stored.
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
        AppConstants.setAppLocale(language);

        // Closes this activity and those below it in the task, so no screen keeps text from the
        // old language.
        finishAffinity();

        Intent i = new Intent(ChooseLanguageActivity.this, SplashActivity.class);
        startActivity(i);
        // Passing 0 for both animations makes the restart appear with no transition.
        this.overridePendingTransition(0, 0);
    }

}
