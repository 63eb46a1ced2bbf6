/*
 * Entry screen where a doctor enters an email and picks the app language. Focusing the email field
 * fades the logo out and reveals the Next button, and back reverses this before it leaves the
 * screen. Next validates the email, shows BaseActivity's progress dialog and calls
 * accountCheckWithEmail. The reply arrives over the EventBus, which is registered from create to
 * destroy; it is held in pendingAccountCheckEvent if it arrives while paused. The reply routes to
 * the login or verification-code screen. The language labels mark the current locale in accent
 * colour and switch it through setLocaleWithRecreate.
 */
package com.zalvelin.doctor.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalvelin.app_api_and_models.model.AccountCheckModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.databinding.ActivityMainBinding;
import com.zalvelin.doctor.utils.AppConstants;
import com.zalvelin.doctor.utils.MethodUtil;
import com.zalvelin.doctor.utils.dialog_fragment.MessageDialogFragment1;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {

    ActivityMainBinding binding;
    private ApiMethods apiMethods;
    private Bundle bundle;
    private MessageDialogFragment1 messageDialogFragment1;
    private final EventBus eventBus = EventBus.getDefault();
    /**
     * True while the logo is hidden or fading out. It is set when the fade starts so that repeated
     * focus changes do not restart it, and it is cleared by back.
     */
    boolean animState = false;
    private boolean isPaused = false;
    /**
     * Only the latest reply is kept; a later one received while paused replaces it.
     */
    private Event.ObjectEvent<AccountCheckModel> pendingAccountCheckEvent;

    @Override
    protected void onResume() {
        super.onResume();
        // A reply received while this screen was paused is handled now.
        isPaused = false;
        // Cleared before dispatch so the handler, which now sees isPaused false, processes the
        // event once.
        if (pendingAccountCheckEvent != null) {
            Event.ObjectEvent<AccountCheckModel> event = pendingAccountCheckEvent;
            pendingAccountCheckEvent = null;
            getAccountCheckResponse(event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onDestroy() {
        eventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_main);
        eventBus.register(this);
        apiMethods = new ApiMethods(this);
        bundle = new Bundle();
        messageDialogFragment1 = new MessageDialogFragment1();
        messageDialogFragment1.setArguments(bundle);
        setProgressDialogTitle(getString(R.string.loading));

        binding.mainEmailEt.setOnFocusChangeListener((view, b) -> {
            if (b && !animState) {
                animState = true;
                // 500 ms fade; the logo is removed and Next appears only when the animation ends,
                // so Next cannot be tapped mid-fade.
                binding.mainLogoIv.animate().alpha(0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        binding.mainLogoIv.setVisibility(View.GONE);
                        binding.mainNextBtn.setVisibility(View.VISIBLE);
                        animState = true;
                    }
                });
            }
        });

        binding.mainNextBtn.setOnClickListener(v -> {
            if(checkInvalidFields()){
                showProgressDialog();
                apiMethods.accountCheckWithEmail("account_check_main_activity", binding.mainEmailEt.getText().toString());
            }
        });

        setSelectedLanguage();

        binding.mainEnglishTv.setOnClickListener(v -> {
            // The label's current colour serves as the selected marker: tapping the label already
            // in accent colour does nothing. Otherwise both colours are swapped before the locale
            // change recreates the screen.
            if (binding.mainEnglishTv.getCurrentTextColor() != getResources().getColor(R.color.colorAccent)) {
                binding.mainEnglishTv.setTextColor(getResources().getColor(R.color.colorAccent));
                binding.mainUnicodeTv.setTextColor(getResources().getColor(R.color.primary_text));
                binding.mainEmailEt.clearFocus();
                AppConstants.setLocaleWithRecreate(this, AppUtil.LANGUAGE_CODE_ENGLISH);
            }
        });
        binding.mainUnicodeTv.setOnClickListener(v -> {
            if (binding.mainUnicodeTv.getCurrentTextColor() != getResources().getColor(R.color.colorAccent)) {
                binding.mainUnicodeTv.setTextColor(getResources().getColor(R.color.colorAccent));
                binding.mainEnglishTv.setTextColor(getResources().getColor(R.color.primary_text));
                binding.mainEmailEt.clearFocus();
                AppConstants.setLocaleWithRecreate(this, AppUtil.LANGUAGE_CODE_MYANMAR_UNICODE);
            }
        });
    }

    private void setSelectedLanguage() {
        String locale = AppConstants.getAppLocale();
        // StringUtils.isNotEmpty treats null and "" alike; in either case English is applied and
        // the activity recreated. A stored code that is neither English nor Myanmar Unicode leaves
        // both labels unhighlighted.
        if (StringUtils.isNotEmpty(locale)) {
            if (locale.equalsIgnoreCase(AppUtil.LANGUAGE_CODE_ENGLISH)) {
                binding.mainEnglishTv.setTextColor(getResources().getColor(R.color.colorAccent));
                binding.mainEnglishTv.setClickable(false);
                binding.mainEnglishTv.setFocusable(false);
            } else if (locale.equalsIgnoreCase(AppUtil.LANGUAGE_CODE_MYANMAR_UNICODE)) {
                binding.mainUnicodeTv.setTextColor(getResources().getColor(R.color.colorAccent));
                binding.mainUnicodeTv.setClickable(false);
                binding.mainUnicodeTv.setFocusable(false);
            }
        } else {
            AppConstants.setLocaleWithRecreate(this, AppUtil.LANGUAGE_CODE_ENGLISH);
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press collapses the form by restoring the logo within 10 ms and hiding
        // Next. Only a back press with the logo showing leaves the screen.
        if (animState) {
            animState = false;
            binding.mainEmailEt.clearFocus();
            binding.mainEmailEt.setError(null);
            binding.mainLogoIv.animate().alpha(1f).setDuration(10).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.mainLogoIv.setVisibility(View.VISIBLE);
                    binding.mainNextBtn.setVisibility(View.GONE);
                    animState = false;
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    public Boolean checkInvalidFields(){
        // Only the email format is checked; on failure the error is shown on the field and no
        // request is sent.
        if(!MethodUtil.isEmailValid(binding.mainEmailEt.getText())){
            binding.mainEmailEt.setError(getString(R.string.please_enter_a_valid_email_address));
            return false;
        }
        return true;
    }

    public void showMessageDialog(String title, String msg, int icon, String btnText) {

        bundle.putString("title", title);
        bundle.putString("message", msg);
        bundle.putInt("icon", icon);
        bundle.putString("pos_btn", btnText);
        messageDialogFragment1.show(getFragmentManager(), "Dialog Fragment");

    }

    @Subscribe
    public void getAccountCheckResponse(Event.ObjectEvent<AccountCheckModel> accountCheckModelObjectEvent){
        // Filters on the caller because EventBus delivers every ObjectEvent here regardless of its
        // generic type.
        if(accountCheckModelObjectEvent.getCaller().equalsIgnoreCase("account_check_main_activity")){
            if (isPaused) {
                pendingAccountCheckEvent = accountCheckModelObjectEvent;
                return;
            }
            AccountCheckModel accountCheckModel = accountCheckModelObjectEvent.getObject();
            dismissProgressDialog();
            if(accountCheckModel.getStatus().equals("success")){

                // An existing account with Facebook or a password goes to login with the Facebook
                // flag. An existing account with neither goes to SendVerificationCode with
                // move_to_set_pass true. An unknown email goes there with the email only. The
                // Facebook-linked flag is stored only when the account exists.
                if (accountCheckModel.isAccountExists()){
                    if (accountCheckModel.isFbLinked() || accountCheckModel.isHasPassword()) {
                        startActivity(new Intent(this, DoctorLoginActivity.class).putExtra("z_waka_doctor_app_email", binding.mainEmailEt.getText().toString()).putExtra("z_waka_doctor_app_facebook_connected", accountCheckModel.isFbLinked()));
                    }else{
                        startActivity(new Intent(this, SendVerificationCode.class).putExtra("z_waka_doctor_app_email", binding.mainEmailEt.getText().toString()).putExtra("z_waka_doctor_app_move_to_set_pass", true));
                    }
                    AppConstants.setFbLinked(accountCheckModel.isFbLinked());
                }else {
                    startActivity(new Intent(this, SendVerificationCode.class).putExtra("z_waka_doctor_app_email", binding.mainEmailEt.getText().toString()));
                }
                overridePendingTransition(R.anim.slide_in_right,R.anim.anim_nothing);

            }else if(accountCheckModel.getStatus().equals("error")){
                // This exact server message, compared ignoring case, opens the update dialog
                // instead of the generic error dialog.
                if (accountCheckModel.getMessage().equalsIgnoreCase("Please update your app to the latest release")){
                    AppUtil.showUpdateDialog(this);
                }else {
                    showMessageDialog(getString(R.string.error), accountCheckModel.getMessage(), R.drawable.ic_error, getString(R.string.ok));
                }
            }
        }
    }

    @Subscribe
    public void noInternet(Event.NoConnectionEvent noConnectionEvent){
        // A failed connection only closes the progress dialog, so the user can press Next again.
        if(noConnectionEvent.getCaller().equalsIgnoreCase("account_check_main_activity")) {
            dismissProgressDialog();
        }
    }
}
