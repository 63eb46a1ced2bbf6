/*
 * Sends a verification code to the email passed in the intent, either for a new account or for a
 * password reset as chosen by a boolean extra, and on success opens the next step. The button
 * calls ApiMethods with a caller tag, and replies arrive as EventBus events that each handler
 * filters by that tag. The activity is subscribed from onCreate to onDestroy. A reply that arrives
 * while the screen is paused is stored in pendingReply and replayed in onResume, so navigation and
 * dialogs happen only in the foreground. A later paused reply replaces an earlier one.
 */
package com.zalvelin.doctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import co.weldania.ui.utils.ToastHelper;

import com.zalvelin.app_api_and_models.model.AccountCreateModel;
import com.zalvelin.app_api_and_models.model.NormalResponseModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.app_api_and_models.utils.ProgressDialog;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.databinding.ActivitySendVerificationCodeBinding;
import com.zalvelin.doctor.utils.dialog_fragment.MessageDialogFragment1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SendVerificationCode extends AppCompatActivity {

    ProgressDialog progressDialog;
    MessageDialogFragment1 messageDialogFragment1;
    Bundle bundle;
    ActivitySendVerificationCodeBinding binding;
    String email;
    ApiMethods apiMethods;
    EventBus eventBus = EventBus.getDefault();
    /**
     * Read from the intent in setData; true selects the forgot-password endpoint and wording.
     */
    boolean moveToSetPassword = false;
    /**
     * isPaused is true between onPause and onResume; pendingReply holds at most one deferred reply
     * handler.
     */
    private boolean isPaused = false;
    private Runnable pendingReply;

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribed from create to destroy. A reply received while paused is handled now.
        isPaused = false;
        // The field is cleared before running, so a reply is replayed only once; the replayed
        // handler sees isPaused as false and processes the event.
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
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_verification_code);
        eventBus.register(this);

        apiMethods = new ApiMethods(this);
        messageDialogFragment1 = new MessageDialogFragment1();
        bundle = new Bundle();
        progressDialog = new ProgressDialog(this);
        setData();

        // The progress dialog stays up until a reply handler or the no-connection handler
        // dismisses it.
        binding.sendVerificationCodeBtn.setOnClickListener(v -> {
            progressDialog.show();
            if (moveToSetPassword)
                apiMethods.forgetPasswordWithEmail("forgot_password_send_verification_activity", email);
            else
                apiMethods.accountCreateWithEmail("verification_code_send_verification_activity", email);
        });

        binding.sendVerificationBackLinearLayout.setOnClickListener(v -> onBackPressed());

    }

    /**
     * The dialog fragment gets this bundle once, and showMessageDialog later fills the same bundle
     * object before showing the dialog.
     */
    public void setData() {
        messageDialogFragment1.setArguments(bundle);
        email = getIntent().getStringExtra("z_waka_doctor_app_email");
        moveToSetPassword = getIntent().getBooleanExtra("z_waka_doctor_app_move_to_set_pass", false);
        // The reset path hides the progress layout and replaces the title text.
        if (moveToSetPassword) {
            binding.sendVerificationProgressLinearLayout.setVisibility(View.GONE);
            binding.sendVerificationTitleTv.setText(getString(R.string.verification_description_no_pass_email));
        }
        progressDialog.setMessage(getString(R.string.loading));
    }

    /**
     * Overwrites the bundle's keys on each call, so only the latest title, message, icon and
     * button text are set.
     */
    public void showMessageDialog(String title, String message, int icon, String positiveButtonText) {
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putInt("icon", icon);
        bundle.putString("pos_btn", positiveButtonText);
        messageDialogFragment1.show(getFragmentManager(), "Dialog Fragment");
    }

    @Subscribe
    public void getAccountCreateResponse(Event.ObjectEvent<AccountCreateModel> event) {
        if (event.getCaller().equalsIgnoreCase("verification_code_send_verification_activity")) {
            // Defers the whole handler by capturing this same event, so it runs unchanged when the
            // screen resumes.
            if (isPaused) {
                pendingReply = () -> getAccountCreateResponse(event);
                return;
            }
            AccountCreateModel accountCreateModel = event.getObject();
            progressDialog.dismiss();
            if (accountCreateModel.getStatus().equalsIgnoreCase("success")) {
                // This screen finishes before the next one starts, so back from the next screen
                // skips it; the email from the intent is passed along.
                finish();
                Intent intent = new Intent(this, VerifyPhoneActivity.class);
                intent.putExtra("z_waka_doctor_app_email", email);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
            } else if (accountCreateModel.getStatus().equalsIgnoreCase("error")) {
                showMessageDialog(getString(R.string.error), accountCreateModel.getMessage(), R.drawable.ic_error, getString(R.string.ok));
            }
        }
    }

    @Subscribe
    public void getForgetPasswordResponse(Event.ObjectEvent<NormalResponseModel> event) {
        if (event.getCaller().equalsIgnoreCase("forgot_password_send_verification_activity")) {
            if (isPaused) {
                pendingReply = () -> getForgetPasswordResponse(event);
                return;
            }
            NormalResponseModel responseModel = event.getObject();
            progressDialog.dismiss();
            if (responseModel.getStatus().equals("success")) {
                ToastHelper.show(this, responseModel.getMessage());
                finish();
                Intent intent = new Intent(this, ForgetPasswordActivity.class);
                // The reset screen receives the email returned by the server, not the one from the
                // intent.
                intent.putExtra("z_waka_doctor_app_email", responseModel.getEmail());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
            } else if (responseModel.getStatus().equals("error")) {
                showMessageDialog(getString(R.string.error), responseModel.getMessage(), R.drawable.ic_error, getString(R.string.ok));
            }
        }
    }

    @Subscribe
    public void getErrorResponse(Event.NoConnectionEvent event) {
        if (event.getCaller().equalsIgnoreCase("verification_code_send_verification_activity")
                || event.getCaller().equalsIgnoreCase("forgot_password_send_verification_activity"))
            progressDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Plays the slide-out animation on every back navigation, including the back layout's tap.
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right);
    }
}
