/*
 * Completes a password reset for the email passed in the intent. The user enters the recovery code
 * and the new password twice; submit sends them to verifyAndUpdatePasswordWithEmail. Resend asks
 * for a new code, and a 60-second countdown keeps it disabled after the screen opens and after
 * each successful resend. Replies arrive on the EventBus and are matched by caller string. The bus
 * registration lasts from create to destroy; a reply that arrives while paused is stored in
 * pendingReply and run in onResume. After a successful update the doctor data is saved and the
 * task restarts at SplashActivity.
 */
package com.zalvelin.doctor.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zalvelin.app_api_and_models.model.AccountSigninResponseModel;
import com.zalvelin.app_api_and_models.model.DoctorModel;
import com.zalvelin.app_api_and_models.model.NormalResponseModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.app_api_and_models.utils.ProgressDialog;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.databinding.ActivityForgetPasswordPhoneBinding;
import com.zalvelin.doctor.utils.AppConstants;
import com.zalvelin.doctor.utils.dialog_fragment.MessageDialogFragment1;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ForgetPasswordActivity extends AppCompatActivity {

    EventBus eventBus = EventBus.getDefault();
    String email;
    /**
     * The same Bundle is set as the dialog's arguments, so showMessageDialog writes the title,
     * message, icon and button text into it just before showing.
     */
    Bundle bundle;
    ApiMethods apiMethods;
    CountDownTimer countDownTimer;
    ActivityForgetPasswordPhoneBinding binding;
    ProgressDialog progressDialog;
    MessageDialogFragment1 messageDialogFragment;
    private boolean isPaused = false;
    /**
     * Holds at most one deferred reply; a second reply while paused overwrites the first.
     */
    private Runnable pendingReply;

    @Override
    protected void onResume() {
        super.onResume();
        // Registered from create to destroy. A reply received while paused is handled now.
        isPaused = false;
        // Copied and cleared before running so the deferred reply runs exactly once. Because
        // isPaused is already false, the re-entered handler processes it instead of deferring
        // again.
        if (pendingReply != null) {
            Runnable reply = pendingReply;
            pendingReply = null;
            reply.run();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password_phone);
        eventBus.register(this);

        bundle = new Bundle();
        messageDialogFragment = new MessageDialogFragment1();
        messageDialogFragment.setArguments(bundle);

        // Null if the extra is absent; it is sent as-is in both the update and resend calls.
        email = getIntent().getStringExtra("z_waka_doctor_app_email");

        // Resend starts disabled even on first open, because a code was presumably just sent; it
        // becomes available when the countdown finishes.
        startCountDown();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        apiMethods = new ApiMethods(this);
        binding.forgetPasswordSubmitBtn.setOnClickListener(v -> {
            if (checkInvalidFields()) {
                AppUtil.hideKeyboard(this);
                progressDialog.show();
                apiMethods.verifyAndUpdatePasswordWithEmail("update_password_forget_activity",
                        binding.forgetPasswordCodeEt.getText().toString(), email, binding.forgetPasswordPasswordEt.getText().toString());
            }
        });
        binding.forgetPasswordResendBtn.setOnClickListener(v -> {
            progressDialog.show();
            apiMethods.forgetPasswordWithEmail("resend_password_forget_activity", email);
        });
        binding.forgetPasswordBackLinearLayout.setOnClickListener(v -> onBackPressed());
    }

    private void startCountDown() {
        binding.forgetPasswordResendLinearLayout.setVisibility(View.VISIBLE);
        binding.forgetPasswordResendBtn.setEnabled(false);
        binding.forgetPasswordResendBtn.setTextColor(ContextCompat.getColor(this, R.color.color_grey_transparent_camera));
        // 60000 ms total with a tick every 1000 ms. For example, 60000 ms left gives minutes 1 and
        // seconds 60 − 60 = 0, shown as " 01:00"; 59000 ms gives " 00:59".
        countDownTimer = new CountDownTimer(60000, 1000) {
            @SuppressLint({"DefaultLocale", "SetTextI18n"})
            @Override
            public void onTick(long millisUntilFinished) {
                binding.forgetPasswordResendTv.setText(" " + String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                ));
            }

            @Override
            public void onFinish() {
                // Hides the countdown row and re-enables resend in accent colour. Resend is
                // enabled only here, so a new timer is never started while an old one is still
                // running.
                binding.forgetPasswordResendLinearLayout.setVisibility(View.GONE);
                binding.forgetPasswordResendBtn.setTextColor(ContextCompat.getColor(ForgetPasswordActivity.this, R.color.colorAccent));
                binding.forgetPasswordResendBtn.setEnabled(true);
            }
        }.start();
    }

    /**
     * Cancelling stops further ticks from writing into the binding after success, back or destroy.
     */
    private void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one field error shows at a time.
     * Emptiness is tested on trimmed text, but the two passwords are compared untrimmed, so "abc "
     * and "abc" do not match.
     */
    public Boolean checkInvalidFields() {
        if (TextUtils.isEmpty(binding.forgetPasswordPasswordEt.getText().toString().trim())) {
            binding.forgetPasswordPasswordEt.setError(getString(R.string.enter_password));
            return false;
        }
        if (!binding.forgetPasswordPasswordEt.getText().toString().equals(binding.forgetPasswordConfirmPassEt.getText().toString())) {
            binding.forgetPasswordPasswordEt.setError(getString(R.string.password_not_match));
            return false;
        }
        if (TextUtils.isEmpty(binding.forgetPasswordCodeEt.getText().toString().trim())) {
            binding.forgetPasswordCodeEt.setError(getString(R.string.enter_recover_code));
            return false;
        }
        return true;
    }

    public void showMessageDialog(String title, String msg, int icon, String btnText) {

        bundle.putString("title", title);
        bundle.putString("message", msg);
        bundle.putInt("icon", icon);
        bundle.putString("pos_btn", btnText);
        messageDialogFragment.show(getFragmentManager(), "Dialog Fragment");

    }

    @Subscribe
    public void getUpdatePasswordResponse(Event.ObjectEvent<AccountSigninResponseModel> updatePasswordResponseModelObjectEvent) {
        // Both reply handlers receive every ObjectEvent, since EventBus ignores the generic type,
        // so the caller string decides which one acts.
        if (updatePasswordResponseModelObjectEvent.getCaller().equalsIgnoreCase("update_password_forget_activity")) {
            if (isPaused) {
                // Re-calls this handler with the same event once onResume runs.
                pendingReply = () -> getUpdatePasswordResponse(updatePasswordResponseModelObjectEvent);
                return;
            }
            AccountSigninResponseModel accountSigninResponseModel = updatePasswordResponseModelObjectEvent.getObject();
            // The progress dialog is dismissed before the status is read, so it also closes on
            // failure statuses.
            progressDialog.dismiss();
            if (accountSigninResponseModel.getStatus().equalsIgnoreCase("success")) {
                DoctorModel doctorModel = accountSigninResponseModel.getDoctorModel();
                // A success reply without a doctor model only closes the progress dialog, and the
                // countdown keeps running.
                if (doctorModel != null) {
                    stopCountDown();
                    AppConstants.saveDoctorModelObject(doctorModel);
                    AppConstants.saveAccountDetailsData(doctorModel);
                    AppConstants.setFbLinked(doctorModel.getFbLinked());
                    if (doctorModel.getProfileCompleted()) {
                        // Chat data is saved only for doctors whose profile is marked complete.
                        AppConstants.saveDoctorDataForChat(doctorModel);
                    }
                    Intent intent = new Intent(this, SplashActivity.class);
                    // The new-task flag together with finishAffinity clears this task's
                    // activities, so back from the splash screen cannot return to the reset flow.
                    // Passing 0, 0 skips the transition animation.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    finishAffinity();
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
            } else if (accountSigninResponseModel.getStatus().equals("error")) {
                showMessageDialog(getString(R.string.error), accountSigninResponseModel.getMessage(),
                        R.drawable.ic_error, getString(R.string.ok));
            }
        }
    }

    @Subscribe
    public void getResendRecoveryResponse(Event.ObjectEvent<NormalResponseModel> forgetPasswordResponseModelObjectEvent) {
        if (forgetPasswordResponseModelObjectEvent.getCaller().equalsIgnoreCase("resend_password_forget_activity")) {
            if (isPaused) {
                pendingReply = () -> getResendRecoveryResponse(forgetPasswordResponseModelObjectEvent);
                return;
            }
            progressDialog.dismiss();
            NormalResponseModel normalResponseModel = forgetPasswordResponseModelObjectEvent.getObject();
            if (normalResponseModel.getStatus().equals("success")) {
                // Restarts the 60 s lock after a new code is sent; the toast appends the email
                // returned by the server.
                startCountDown();
                Toast.makeText(this, getString(R.string.recovery_code_have_sent_email) + " " + normalResponseModel.getEmail(), Toast.LENGTH_SHORT).show();
            } else if (normalResponseModel.getStatus().equals("error")) {
                showMessageDialog(getString(R.string.error), normalResponseModel.getMessage(),
                        R.drawable.ic_error, getString(R.string.ok));
            }
        }
    }

    @Subscribe
    public void noInternet(Event.NoConnectionEvent noConnectionEvent) {
        // A failed connection for either request only dismisses the progress dialog, and the
        // countdown is unaffected.
        if (noConnectionEvent.getCaller().equalsIgnoreCase("update_password_forget_activity") || noConnectionEvent.getCaller().equalsIgnoreCase("resend_password_forget_activity")) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopCountDown();
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops further replies from reaching the handlers while the activity
        // is being torn down.
        eventBus.unregister(this);
        super.onDestroy();
        stopCountDown();
    }
}
