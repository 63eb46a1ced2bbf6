package com.zalvelin.doctor.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import co.weldania.ui.utils.ToastHelper;

import com.zalvelin.app_api_and_models.model.AccountAuthenticationModel;
import com.zalvelin.app_api_and_models.model.DoctorModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.databinding.ActivityDoctorSignupBinding;
import com.zalvelin.doctor.utils.AppConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Sign-up step after the e-mail code: the doctor chooses a password. It is set with the token
 * VerifyPhoneActivity passes (z_waka_doctor_app_auth_token), the token is stored as the signed-in
 * one, and the doctor goes on to complete the profile in DoctorSignupFinalActivity.
 */
public class SignupActivity extends BaseActivity {

    private ActivityDoctorSignupBinding binding;
    private final EventBus eventBus = EventBus.getDefault();
    private ApiMethods apiMethods;
    private String authToken;

    @Override
    protected void onDestroy() {
        eventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_signup);
        apiMethods = new ApiMethods(this);
        authToken = getIntent().getStringExtra("z_waka_doctor_app_auth_token");

        binding.relativeBack.setOnClickListener(v -> onBackPressed());
        binding.relativeNext.setOnClickListener(v -> setPassword());
        eventBus.register(this);
    }

    /**
     * First failure only: an empty password, then a confirmation that differs.
     */
    private void setPassword() {
        String password = binding.txtPassword.getText().toString().trim();
        String confirmPassword = binding.txtConfirmpassword.getText().toString().trim();
        if (password.isEmpty()) {
            binding.txtPassword.setError(getString(R.string.enter_password));
            binding.txtPassword.requestFocus();
            return;
        }
        if (!password.equals(confirmPassword)) {
            binding.txtConfirmpassword.setError(getString(R.string.password_not_match));
            binding.txtConfirmpassword.requestFocus();
            return;
        }
        AppUtil.hideKeyboard(this);
        setProgressDialogTitle(getString(R.string.please_wait));
        showProgressDialog();
        // Auth-Token is the token from the code check, Auth-Method "pwd" as in the password sign-in.
        apiMethods.setAuthentication("set_authentication_signup_activity", authToken, "pwd", password);
    }

    @Subscribe
    public void setAuthenticationResponse(Event.ObjectEvent<AccountAuthenticationModel> event) {
        if (event.getCaller().equalsIgnoreCase("set_authentication_signup_activity")) {
            dismissProgressDialog();
            AccountAuthenticationModel response = event.getObject();
            // The wrapper posts an empty 2xx body as null; only an explicit error stops here.
            if (response != null && "error".equalsIgnoreCase(response.getStatus())) {
                if ("Please update your app to the latest release".equalsIgnoreCase(response.getMessage())) {
                    AppUtil.showUpdateDialog(this);
                } else {
                    ToastHelper.show(this, response.getMessage());
                }
                return;
            }
            DoctorModel doctorModel = new DoctorModel();
            doctorModel.setAuthToken(authToken);
            AppConstants.saveAccountDetailsData(doctorModel);

            Intent intent = new Intent(this, DoctorSignupFinalActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Subscribe
    public void noInternet(Event.NoConnectionEvent event) {
        if (event.getCaller().equalsIgnoreCase("set_authentication_signup_activity")) {
            dismissProgressDialog();
        }
    }
}
