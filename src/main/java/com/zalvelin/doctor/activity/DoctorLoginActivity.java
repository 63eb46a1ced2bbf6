/*
 * Signs a doctor in with a password for an email that arrives as an intent extra, and handles the
 * forgot-password flow for that same email. Each request goes out through ApiMethods with a caller
 * tag, and its reply comes back as an EventBus event; the subscriber methods act only on events
 * carrying their own tag. Replies that arrive while the activity is paused are kept in
 * pendingReply and replayed by onResume. A successful sign-in stores the doctor's data through
 * AppConstants and restarts the app at SplashActivity. A successful recovery request opens
 * ForgetPasswordActivity.
 */
package com.zalvelin.doctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import co.weldania.ui.utils.ToastHelper;

import com.zalvelin.app_api_and_models.model.AccountSigninResponseModel;
import com.zalvelin.app_api_and_models.model.DoctorModel;
import com.zalvelin.app_api_and_models.model.NormalResponseModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.app_api_and_models.utils.ProgressDialog;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.databinding.ActivityDoctorLoginBinding;
import com.zalvelin.doctor.utils.AppConstants;
import com.zalvelin.doctor.utils.dialog_fragment.MessageDialogFragment1;
import com.zalvelin.doctor.utils.dialog_fragment.PopupDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DoctorLoginActivity extends AppCompatActivity {

    /**
     * Shown by both the sign-in and the recovery requests, and dismissed by their replies or by a
     * matching no-connection event.
     */
    ProgressDialog progressDialog;
    ActivityDoctorLoginBinding binding;
    /**
     * This is the same Bundle object that setData hands to messageDialogFragment, so
     * showMessageDialog fills the dialog's arguments by writing into it.
     */
    Bundle bundle;
    ApiMethods apiMethods;
    MessageDialogFragment1 messageDialogFragment;
    PopupDialogFragment popupDialogFragment;
    /**
     * Read once from the intent in setData. Both API calls use it, and the password field is the
     * only input on screen.
     */
    private String email;
    EventBus eventBus = EventBus.getDefault();
    /**
     * Set in onPause and cleared in onResume. The reply handlers check it before they touch
     * dialogs or start activities.
     */
    private boolean isPaused = false;
    /**
     * Holds at most one deferred reply, so a later reply received while paused replaces an earlier
     * one.
     */
    private Runnable pendingReply;

    @Override
    protected void onResume() {
        super.onResume();
        // Registered from create to destroy. A reply received while paused is handled now.
        isPaused = false;
        // The reference is cleared before run() because the replayed handler could store a new
        // pending reply if the activity is paused again.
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
    protected void onDestroy() {
        eventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so that the locale is in place before any resources are
        // inflated.
        AppConstants.setLocaleIfLngIsMy(this);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_login);
        // Registered here and unregistered only in onDestroy, so events still arrive while paused;
        // the isPaused check decides whether to act on them.
        eventBus.register(this);
        bundle = new Bundle();
        apiMethods = new ApiMethods(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));

        // Must run before the setRequestPwListener call below, because setData is where
        // popupDialogFragment is created.
        setData();

        binding.loginBackLinearLayout.setOnClickListener(v -> onBackPressed());

        binding.loginSubmitBtn.setOnClickListener(v -> {
            // checkInvalidField returns true when the password is present. The untrimmed password
            // text is sent, even though only the trimmed text is checked.
            if (checkInvalidField()) {
                AppUtil.hideKeyboard(this);
                progressDialog.show();
                apiMethods.accountSignInWithEmail("login_with_pass_login_activity", "pwd",
                        email, binding.loginPasswordEt.getText().toString());
            }
        });

        // This uses the framework FragmentManager from getFragmentManager, not the support one.
        binding.loginForgetPassLinearLayout.setOnClickListener(v -> popupDialogFragment.show(this.getFragmentManager(), "Pop Up Dialog"));

        // Runs when the popup's request button is pressed. The reply arrives in
        // getRecoveryCodeResponse under the tag "forget_password_login_activity".
        popupDialogFragment.setRequestPwListener(() -> {
            progressDialog.show();
            apiMethods.forgetPasswordWithEmail("forget_password_login_activity",
                    this.email);
        });

    }

    public void setData() {
        email = this.getIntent().getStringExtra("z_waka_doctor_app_email");

        popupDialogFragment = new PopupDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("msg", this.getString(R.string.forget_password_popup_email));
        bundle.putString("btn", this.getString(R.string.forget_password_popup_btn));
        popupDialogFragment.setArguments(bundle);

        messageDialogFragment = new MessageDialogFragment1();
        this.bundle = new Bundle();
        messageDialogFragment.setArguments(this.bundle);
    }

    /**
     * Returns true when the trimmed password is non-empty. Otherwise it sets an error on the field
     * and returns false. For example, the input "   " gives false.
     */
    public Boolean checkInvalidField() {

        if (!TextUtils.isEmpty(binding.loginPasswordEt.getText().toString().trim()))
            return true;
        else {
            binding.loginPasswordEt.setError(getString(R.string.enter_password));
            return false;
        }
    }

    /**
     * Writes into the bundle that was attached as the dialog's arguments in setData, so each call
     * replaces the values from the previous call.
     */
    public void showMessageDialog(String title, String msg, int icon, String pos_btn) {
        bundle.putString("title", title);
        bundle.putString("message", msg);
        bundle.putInt("icon", icon);
        bundle.putString("pos_btn", pos_btn);

        messageDialogFragment.show((this.getFragmentManager()), "Dialog Fragment");
    }

    @Subscribe
    public void noInternet(Event.NoConnectionEvent event) {
        // This handler is not deferred while paused. It only dismisses the progress dialog for
        // either of this screen's two tags.
        if (event.getCaller().equalsIgnoreCase("login_with_pass_login_activity") ||
                event.getCaller().equalsIgnoreCase("forget_password_login_activity")) {
            progressDialog.dismiss();
        }
    }

    @Subscribe
    public void getLoginResponseModel(Event.ObjectEvent<AccountSigninResponseModel> event) {
        if (event.getCaller().equalsIgnoreCase("login_with_pass_login_activity")) {
            if (isPaused) {
                // The same event is captured and passed back into this method from onResume, where
                // isPaused is then false.
                pendingReply = () -> getLoginResponseModel(event);
                return;
            }

            AccountSigninResponseModel accountSigninResponseModel = event.getObject();
            progressDialog.dismiss();
            // With "success" but no doctor model, only the progress dialog is dismissed. A status
            // other than "success" or "error" is ignored after the dismiss.
            if (accountSigninResponseModel.getStatus().equals("success")) {
                DoctorModel doctorModel = accountSigninResponseModel.getDoctorModel();
                if (doctorModel != null) {

                    AppConstants.saveDoctorModelObject(doctorModel);
                    AppConstants.saveAccountDetailsData(doctorModel);
                    AppConstants.setFbLinked(doctorModel.getFbLinked());
                    if (doctorModel.getProfileCompleted())
                        AppConstants.saveDoctorDataForChat(doctorModel);

                    Intent intent = new Intent(this, SplashActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("action", "show_consultation_settings_dialog");
                    // finishAffinity clears this task's activities before SplashActivity starts,
                    // so back cannot return to the login screen. The "action" extra is left for
                    // SplashActivity to read.
                    finishAffinity();
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
            } else if (accountSigninResponseModel.getStatus().equals("error")) {
                showMessageDialog(getString(R.string.error), accountSigninResponseModel.getMessage(), R.drawable.ic_error, getString(R.string.ok));
            }
        }
    }

    @Subscribe
    public void getRecoveryCodeResponse(Event.ObjectEvent<NormalResponseModel> event) {
        if (event.getCaller().equalsIgnoreCase("forget_password_login_activity")) {
            if (isPaused) {
                // This is deferred the same way as the login reply and shares the single
                // pendingReply slot.
                pendingReply = () -> getRecoveryCodeResponse(event);
                return;
            }
            NormalResponseModel normalResponseModel = event.getObject();
            progressDialog.dismiss();
            if (normalResponseModel.getStatus().equals("success")) {
                ToastHelper.show(this, normalResponseModel.getMessage());
                Intent intent = new Intent(this, ForgetPasswordActivity.class);
                // The email for the next screen comes from the server response, not from this
                // activity's email field.
                intent.putExtra("z_waka_doctor_app_email", normalResponseModel.getEmail());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
            } else if (normalResponseModel.getStatus().equals("error")) {
                // The server message is compared case-insensitively with a fixed text; a match
                // shows the app-update dialog instead of the error dialog.
                if(normalResponseModel.getMessage().equalsIgnoreCase("Please update your app to the latest release")){
                    AppUtil.showUpdateDialog(this);
                }
                else{
                    showMessageDialog(getString(R.string.error), normalResponseModel.getMessage(), R.drawable.ic_error, getString(R.string.ok));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right);
    }

}
