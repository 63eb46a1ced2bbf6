/*
 * Changes the doctor's password. The submit button validates the three fields, shows a progress
 * dialog and sends the current and new passwords through ApiMethods under the tag
 * "update_password_activity". Two EventBus subscribers filtered on that tag close the dialog: one
 * on a lost connection, the other on the server reply. A success closes the screen, and an error
 * shows the server message. The bus registration lasts only from onStart to onStop, so a reply
 * posted while the screen is stopped does not reach it.
 */
package com.zalvelin.doctor.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.zalvelin.app_api_and_models.model.AccountSigninResponseModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.databinding.ActivityDoctorChangePasswordBinding;
import com.zalvelin.doctor.utils.AppConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChangePasswordActivity extends BaseActivity {

    private ActivityDoctorChangePasswordBinding binding;

    private ApiMethods apiMethods;

    private final EventBus eventBus = EventBus.getDefault();


    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with the unregister in onStop; events are delivered only while the activity is
        // visible.
        eventBus.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDoctorChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        apiMethods = new ApiMethods(this);
        initToolbar();
        onClickListeners();
    }

    private void initToolbar() {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setToolbar(mToolbar);
        setToolbarTitle(getString(R.string.change_password));
        showToolbarIcon();
        // The dialog title is set once here; changePassword only shows the dialog.
        setProgressDialogTitle(getString(R.string.saving));
    }

    private void onClickListeners() {
        binding.submitBtn.setOnClickListener(v -> {
            if (checkInvalidFields()) {
                changePassword();
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure, which puts an error on one field. For
     * example, new "abc" with confirm "abd" returns false with the mismatch error on the new
     * password field, not on the confirm field.
     */
    public Boolean checkInvalidFields() {
        if (TextUtils.isEmpty(binding.currentPassEt.getText().toString())) {
            binding.currentPassEt.setError(getString(R.string.please_enter_current_password));
            return false;
        } else if (TextUtils.isEmpty(binding.newPassEt.getText().toString())) {
            binding.newPassEt.setError(getString(R.string.enter_password));
            return false;
        } else if (!binding.newPassEt.getText().toString().equals(binding.confirmPassEt.getText().toString())) {
            binding.newPassEt.setError(getString(R.string.password_not_match));
            return false;
        }
        return true;
    }

    @Subscribe
    public void noInternet(Event.NoConnectionEvent event) {
        // Only closes the dialog, so the user can submit again.
        if (event.getCaller().equalsIgnoreCase("update_password_activity")) {
            dismissProgressDialog();
        }
    }

    @Subscribe
    public void getChangePasswordResponse(Event.ObjectEvent<AccountSigninResponseModel> event) {
        if (event.getCaller().equalsIgnoreCase("update_password_activity")) {
            dismissProgressDialog();
            AccountSigninResponseModel accountSigninResponseModel = event.getObject();

            // Statuses are compared exactly. With "success" the screen closes. With "error" the
            // server message is shown, and the current password field is flagged only when the
            // message is exactly "Incorrect Current Password". With any other status the dialog
            // simply closes.
            if (accountSigninResponseModel.getStatus().equals("success")) {
                Toast.makeText(this, getString(R.string.password_changed), Toast.LENGTH_SHORT).show();
                this.finish();
            } else if (accountSigninResponseModel.getStatus().equals("error")) {
                Toast.makeText(this, event.getObject().getMessage(), Toast.LENGTH_SHORT).show();
                if (accountSigninResponseModel.getMessage().equals("Incorrect Current Password")) {
                    binding.currentPassEt.setError(getString(R.string.incorrect_current_password));
                    binding.currentPassEt.requestFocus();
                }
            }
        }
    }

    public void changePassword() {
        // The dialog is shown before the request, and each subscriber above dismisses it.
        showProgressDialog();
        // The tag here must match the one both subscribers compare against.
        apiMethods.updatePassword("update_password_activity", AppConstants.getAuthToken(), binding.currentPassEt.getText
                ().toString(), binding.newPassEt.getText().toString());
    }


}
