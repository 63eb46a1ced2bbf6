/*
 * Runs the screen where a user types the emailed verification code, sends it for checking and can
 * ask for a new code once a 60-second countdown ends. Both requests go through ApiMethods with a
 * caller tag, and the replies come back through EventBus subscribers that react only to their own
 * tag. A successful check opens SignupActivity with the email and the returned auth token. The
 * progress dialog, the countdown timer and the shared dialog Bundle are reused across requests,
 * and the pause flag decides whether a verify reply is handled now or held until the next resume.
 */
package com.zalvelin.doctor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zalvelin.app_api_and_models.model.AccountCreateModel;
import com.zalvelin.app_api_and_models.model.PhoneNoVerifyModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.databinding.ActivityVerifyPhoneBinding;
import com.zalvelin.doctor.utils.dialog_fragment.MessageDialogFragment1;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VerifyPhoneActivity extends AppCompatActivity {
    ActivityVerifyPhoneBinding binding;
    RelativeLayout relative_next, relative_back;
    TextView lab_submit, resendTv;
    EditText txt_code;
    LinearLayout linear_indicator, resendLinearLayout;


    ApiMethods apiMethods;
    ProgressDialog progressDialog;
    MessageDialogFragment1 messageDialogFragment;
    Bundle bundle;
    CountDownTimer countDownTimer;
    String email;
    Button resendOtpBtn;

    EventBus eventBus = EventBus.getDefault();
    private boolean isPaused = false;
    /**
     * Holds only one reply, so a later reply that arrives during the same pause overwrites an
     * earlier one.
     */
    private Event.ObjectEvent<PhoneNoVerifyModel> pendingVerifyEvent;

    /**
     * Events are delivered here from onCreate until onDestroy. A verify reply posted while the
     * screen is paused is kept and handled on the next resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        if (pendingVerifyEvent != null) {
            // The field is cleared before handling so the same reply is never handled twice.
            Event.ObjectEvent<PhoneNoVerifyModel> event = pendingVerifyEvent;
            pendingVerifyEvent = null;
            getVerifyPhoneResponse(event);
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_phone);
        eventBus.register(this);
        relative_next = binding.relativeNext;
        relative_back = binding.relativeBack;
        lab_submit = binding.labSubmit;
        txt_code = binding.txtCode;
        linear_indicator = binding.linearIndicator;
        resendLinearLayout = binding.verifyResendLinearLayout;
        resendTv = binding.verifyResendTv;
        resendOtpBtn = binding.verifyResendBtn;


        apiMethods = new ApiMethods(this);
        bundle = new Bundle();
        progressDialog = new ProgressDialog(this);
        messageDialogFragment = new MessageDialogFragment1();


        // The same email is used for verifying, for resending and as the extra passed on to
        // SignupActivity.
        email = getIntent().getStringExtra("z_waka_doctor_app_email");

        setData();

        // Only lab_submit stays reachable for submitting, and it runs the same check-then-verify
        // path.
        relative_next.setVisibility(View.GONE);

        relative_next.setOnClickListener(v -> {
            if (checkEmptyFields()) {
                verifyEmail();
            }
        });

        lab_submit.setOnClickListener(v -> {
            if (checkEmptyFields()) {
                verifyEmail();
            }
        });

        relative_back.setOnClickListener(v -> onBackPressed());


        resendOtpBtn.setOnClickListener(v -> {
            AppUtil.hideKeyboard(VerifyPhoneActivity.this);
            progressDialog.setMessage(getString(R.string.resending_verification_code));
            progressDialog.show();
            // The reply arrives as an AccountCreateModel event with this tag and is handled by
            // resendVerificationCodeResponse, which restarts the countdown.
            apiMethods.accountCreateWithEmail("resend_verify_code_verify_activity", email);
        });


    }

    public void setData() {
        progressDialog.setMessage(getString(R.string.checking));
        // Passes the same Bundle that showMessageDialog later fills, so this must run before any
        // dialog is shown.
        messageDialogFragment.setArguments(bundle);

        startCountDown();

    }

    private void startCountDown() {
        resendLinearLayout.setVisibility(View.VISIBLE);
        // Resend stays disabled and greyed until onFinish runs, either when the timer ends or when
        // it is called directly after a successful verify.
        resendOtpBtn.setEnabled(false);
        resendOtpBtn.setTextColor(ContextCompat.getColor(VerifyPhoneActivity.this, R.color.color_grey_transparent_camera));
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Shows the remaining time as minutes and leftover seconds; at 60000 ms this gives
                // " 01:00", and at 59000 ms it gives " 00:59".
                resendTv.setText(" " + String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            public void onFinish() {
                resendLinearLayout.setVisibility(View.GONE);
                resendOtpBtn.setTextColor(ContextCompat.getColor(VerifyPhoneActivity.this, R.color.colorAccent));
                resendOtpBtn.setEnabled(true);
            }
        }.start();
    }


    private void stopCountDown() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    public Boolean checkEmptyFields() {
        // The code is trimmed only for this emptiness test, so input made only of spaces is
        // rejected with an inline error.
        if (!TextUtils.isEmpty(txt_code.getText().toString().trim())) {
            return true;
        } else {
            txt_code.setError(getString(R.string.enter_code_err));
            return false;
        }
    }

    @Subscribe
    public void noInternet(Event.NoConnectionEvent event) {
        // Either request can fail for lack of a connection, so the progress dialog is dismissed
        // for both tags.
        if (event.getCaller().equalsIgnoreCase("verify_phone_activity") || event.getCaller().equalsIgnoreCase("resend_verify_code_verify_activity")) {
            progressDialog.dismiss();
        }
    }

    @Subscribe
    public void getVerifyPhoneResponse(Event.ObjectEvent<PhoneNoVerifyModel> event) {
        // Replies of this type can be posted for other callers, so only this screen's tag is
        // handled.
        if (event.getCaller().equalsIgnoreCase("verify_phone_activity")) {
            if (isPaused) {
                pendingVerifyEvent = event;
                return;
            }
            PhoneNoVerifyModel data = event.getObject();
            progressDialog.dismiss();
            // A status other than "success" or "error" only dismisses the progress dialog.
            if (data.getStatus().equals("success")) {
                stopCountDown();
                // The timer was just cancelled, so onFinish is called directly to hide the
                // countdown row and re-enable the resend button.
                if (countDownTimer != null)
                    countDownTimer.onFinish();
                Intent intent = new Intent(VerifyPhoneActivity.this, SignupActivity.class);
                intent.putExtra("z_waka_doctor_app_email", email);
                intent.putExtra("z_waka_doctor_app_auth_token", data.getAuthToken());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);

            }
            if (data.getStatus().equals("error")) {
                showMessageDialog(getString(R.string.error), data.getMessage(),
                        R.drawable.ic_error, getString(R.string.ok));
            }
        }
    }

    @Subscribe
    public void resendVerificationCodeResponse(Event.ObjectEvent<AccountCreateModel> event) {
        if (event.getCaller().equalsIgnoreCase("resend_verify_code_verify_activity")) {
            AccountCreateModel data = event.getObject();
            progressDialog.dismiss();
            // A successful resend starts a fresh 60-second countdown that disables the button
            // again.
            if (data.getStatus().equals("success")) {
                startCountDown();
                Toast.makeText(this, getString(R.string.code_have_sent_email) + " " + email, Toast.LENGTH_SHORT).show();
            }
            if (data.getStatus().equals("error")) {
                Toast.makeText(this, data.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }


    public void showMessageDialog(String title, String message,
                                  int icon, String posButtonText) {

        // Writes into the Bundle already attached to the dialog in setData, which gives the next
        // show its title, text, icon and button label.
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putInt("icon", icon);
        bundle.putString("pos_btn", posButtonText);

        messageDialogFragment.show(getFragmentManager(), "Dialog Fragment");

    }

    public void verifyEmail() {
        AppUtil.hideKeyboard(this);
        progressDialog.setMessage(getString(R.string.checking));
        progressDialog.show();
        apiMethods.verifyEmail("verify_phone_activity", email, txt_code.getText().toString());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancels the timer so its ticks stop updating views once the screen is left.
        stopCountDown();
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here ends event delivery, so replies that arrive after this point are not
        // handled.
        eventBus.unregister(this);
        super.onDestroy();
        stopCountDown();

    }
}
