/*
 * Shows another doctor's profile from the ConnectionUserModel passed as "USER_MODEL" and lets the
 * user change their connection with that doctor. setData fills the profile views, and
 * setConnectionData picks which connection buttons to show from the approval status. Each button
 * starts an ApiMethods call under a fixed caller tag. The reply comes back as an EventBus event,
 * which is matched by that tag, stores the new status in connectionStatusModel and redraws the
 * buttons. onBackPressed hands the final status back to the opener when something changed, and a
 * chat opened for result can do the same through onActivityResult.
 */
package com.zalvelin.doctor.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;

import co.weldania.ui.utils.ToastHelper;

import com.bumptech.glide.Glide;
import com.zalvelin.app_api_and_models.model.ConnectionStatusModel;
import com.zalvelin.app_api_and_models.model.ConnectionUserModel;
import com.zalvelin.app_api_and_models.model.NormalResponseModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.databinding.ActivityOtherDoctorsBinding;
import com.zalvelin.doctor.utils.AppConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * OtherDoctorsActivity - another doctor's profile, with connect / accept / ignore / cancel /
 * unfriend. The twin of PharmaRepProfileActivity, using the doctor-to-doctor calls.
 */
public class OtherDoctorsActivity extends BaseActivity {

    /**
     * Calls made through this report back as EventBus events carrying the caller tag given here,
     * not as return values.
     */
    private ApiMethods apiMethods;
    /**
     * Latest status from a successful reply or from the chat result. It stays null until one
     * arrives, and it is the CONNECTION_STATUS that onBackPressed returns.
     */
    private ConnectionStatusModel connectionStatusModel;
    private final EventBus eventBus = EventBus.getDefault();
    private ActivityOtherDoctorsBinding binding;
    /**
     * Set by any successful connection call or any OK chat result. onBackPressed uses it to decide
     * whether to return a result.
     */
    private boolean friendStatusChanged = false;

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means the two subscriber methods below run
        // only while the activity is started.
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
        // The binding must exist before init, because setData and the listeners write into its
        // views.
        binding = ActivityOtherDoctorsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        apiMethods = new ApiMethods(this);
        init();
    }

    private void init() {
        setToolbar((Toolbar) findViewById(R.id.toolbar));
        showToolbarIcon();
        // When the extra is absent, nothing is filled in and no click listener is set, so every
        // button stays inert.
        ConnectionUserModel userModel = (ConnectionUserModel) getIntent().getSerializableExtra("USER_MODEL");
        if (userModel != null) {
            setToolbarTitle(userModel.getUserName());
            setData(userModel);
            onClickListeners(userModel);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setData(final ConnectionUserModel userModel) {
        if (userModel.getPhoto() != null && userModel.getPhoto().getUrl() != null) {
            // Asks for a 95x95 image, with the loading drawable shown while it loads and no_photo
            // if it fails. Without a photo URL, the layout's own image stays.
            String imageUrl = userModel.getPhoto().getUrl() + "?width=95&height=95";
            Glide.with(this)
                    .load(imageUrl)
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.no_photo)
                    .into(binding.profileImageIv);
        }

        // "Dr. Name" when a title exists, otherwise the doctor name, otherwise the user name.
        String name = !AppUtil.isNullOrEmpty(userModel.getDoctorName()) ? userModel.getDoctorName() : userModel.getUserName();
        if (!AppUtil.isNullOrEmpty(userModel.getTitle())) {
            name = userModel.getTitle() + " " + name;
        }
        binding.nameTv.setText(name);

        if (!AppUtil.isNullOrEmpty(userModel.getSpeciality())) {
            binding.specialityTv.setText(userModel.getSpeciality());
            binding.specialityNameTv.setText(userModel.getSpeciality());
        } else {
            binding.specialityTv.setVisibility(View.GONE);
            binding.specialityNameTv.setVisibility(View.GONE);
        }

        // The address is shown only when both parts exist, for example "Region, Country".
        // Otherwise it keeps the layout's visibility.
        if (!AppUtil.isNullOrEmpty(userModel.getSubdivisionName()) && !AppUtil.isNullOrEmpty(userModel.getCountryName())) {
            binding.addressTv.setVisibility(View.VISIBLE);
            binding.addressTv.setText(userModel.getSubdivisionName() + ", " + userModel.getCountryName());
        }

        // The chat entry appears only when the other doctor has a chat email.
        if (!AppUtil.isNullOrEmpty(userModel.getFirebaseEmail())) {
            binding.chatTv.setVisibility(View.VISIBLE);
        }

        // The dial intent later reads this displayed text, as in the rep profile.
        if (!AppUtil.isNullOrEmpty(userModel.getPhoneCc()) && !AppUtil.isNullOrEmpty(userModel.getSubscriberNumber())) {
            // A phone number takes priority over an email. For example, cc "+1" and number
            // "5550100" display as "+15550100".
            binding.contactTv.setVisibility(View.VISIBLE);
            binding.contactTv.setText(userModel.getPhoneCc() + userModel.getSubscriberNumber());
        } else if (!AppUtil.isNullOrEmpty(userModel.getEmail())) {
            // When only an email is shown, tapping it does nothing, because the click handler
            // requires the phone parts.
            binding.contactTv.setVisibility(View.VISIBLE);
            binding.contactTv.setText(userModel.getEmail());
        }

        if (!AppUtil.isNullOrEmpty(userModel.getDegree())) {
            binding.degreesTv.setText(userModel.getDegree());
        } else {
            // Hides the icon, label, value and divider together, so no empty row is left behind.
            binding.degreeIv.setVisibility(View.GONE);
            binding.degreesTextTv.setVisibility(View.GONE);
            binding.degreesTv.setVisibility(View.GONE);
            binding.dividerView2.setVisibility(View.GONE);
        }

        if (!AppUtil.isNullOrEmpty(userModel.getExperience())) {
            binding.experienceTv.setText(userModel.getExperience());
        } else {
            binding.experienceIv.setVisibility(View.GONE);
            binding.experienceTextTv.setVisibility(View.GONE);
            binding.experienceTv.setVisibility(View.GONE);
            binding.dividerView3.setVisibility(View.GONE);
        }

        // The first render uses the status embedded in the user model. Later renders use the
        // status from replies.
        setConnectionData(userModel.getConnectionStatus());
    }

    private void setConnectionData(ConnectionStatusModel connectionStatus) {
        // A null status or an empty approval status is treated exactly like no connection, so
        // Connect is offered.
        if (connectionStatus != null && !AppUtil.isNullOrEmpty(connectionStatus.getApprovalStatus())) {
            switch (connectionStatus.getApprovalStatus()) {
                case "pending":
                    // Each branch starts from everything hidden, so only the current state's
                    // buttons remain after a change.
                    hideAllConnectionViews();
                    binding.connectionsActionsLinearLayout.setVisibility(View.VISIBLE);
                    // A requestedBy of "me" or "doctor" (any case) means this user sent the
                    // request and can only cancel it. Any other value means the other doctor sent
                    // it, so Accept and Ignore are offered.
                    if (connectionStatus.getRequestedBy().equalsIgnoreCase("me") || connectionStatus.getRequestedBy().equalsIgnoreCase("doctor")) {
                        binding.cancelRequestBtn.setVisibility(View.VISIBLE);
                    } else {
                        binding.ignoreRequestBtn.setVisibility(View.VISIBLE);
                        binding.acceptBtn.setVisibility(View.VISIBLE);
                    }
                    break;
                case "accepted":
                    hideAllConnectionViews();
                    // Once accepted, the floating button opens the unfriend menu and the action
                    // row is hidden.
                    binding.connectionStatusFab.setVisibility(View.VISIBLE);
                    binding.connectionsActionsLinearLayout.setVisibility(View.GONE);
                    break;
                // Any approval status other than pending or accepted falls back to the Connect
                // state.
                default:
                    hideAllConnectionViews();
                    binding.connectionsActionsLinearLayout.setVisibility(View.VISIBLE);
                    binding.connectBtn.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            hideAllConnectionViews();
            binding.connectionsActionsLinearLayout.setVisibility(View.VISIBLE);
            binding.connectBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Leaves connectionsActionsLinearLayout alone, because each caller sets it itself.
     */
    private void hideAllConnectionViews() {
        binding.connectionStatusFab.setVisibility(View.GONE);
        binding.connectBtn.setVisibility(View.GONE);
        binding.cancelRequestBtn.setVisibility(View.GONE);
        binding.ignoreRequestBtn.setVisibility(View.GONE);
        binding.acceptBtn.setVisibility(View.GONE);
    }

    private void onClickListeners(final ConnectionUserModel userModel) {
        binding.connectBtn.setOnClickListener(v -> {
            setProgressDialogTitle(getString(R.string.sending_request));
            showProgressDialog();
            // This tag must match the one checked in the two subscriber methods, or the progress
            // dialog is never dismissed.
            apiMethods.sendRequestToOtherDoctor("send_request_to_doctor_other_doctors_activity", AppConstants.getAuthToken(), userModel.getId());
        });

        binding.acceptBtn.setOnClickListener(v -> {
            setProgressDialogTitle(getString(R.string.accepting));
            showProgressDialog();
            // Accepting uses the id of the connection status; removing uses the user id.
            ConnectionStatusModel status = connectionStatusModel != null ? connectionStatusModel : userModel.getConnectionStatus();
            // Prefers the status from the latest reply over the one that came in the intent.
            apiMethods.acceptOtherDoctorRequest("accept_request_from_doctor_other_doctors_activity", AppConstants.getAuthToken(), status.getId());
        });

        // Ignore, cancel and unfriend all remove by user id under one caller tag.
        View.OnClickListener cancelListener = v -> {
            setProgressDialogTitle(getString(R.string.removing));
            showProgressDialog();
            // The same listener serves Ignore and Cancel, so both send the same request and get
            // the same "removed" toast.
            apiMethods.removeOtherDoctor("remove_or_ignore_doctor_other_doctors_activity", AppConstants.getAuthToken(), userModel.getId());
        };

        binding.ignoreRequestBtn.setOnClickListener(cancelListener);

        binding.cancelRequestBtn.setOnClickListener(cancelListener);

        binding.connectionStatusFab.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(this, binding.connectionStatusFab);
            popup.getMenuInflater().inflate(R.menu.popup_unfriend_org_user_doctor, popup.getMenu());
            popup.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.popup_unfriend_org_user_or_doctor) {
                    // Unfriend reuses the cancel listener. performClick calls it even though
                    // cancelRequestBtn is hidden in the accepted state.
                    binding.cancelRequestBtn.performClick();
                }
                return false;
            });
            popup.show();
        });

        binding.contactTv.setOnClickListener(v -> {
            if (!AppUtil.isNullOrEmpty(userModel.getPhoneCc()) && !AppUtil.isNullOrEmpty(userModel.getSubscriberNumber())) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The tel: URI is built from the displayed text, which is the cc and number joined
                // without a separator.
                intent.setData(Uri.parse("tel:" + binding.contactTv.getText().toString()));
                startActivity(intent);
            }
        });

        binding.chatTv.setOnClickListener(v -> {
            // When opened from chat, back returns to that chat instead of starting another.
            if (getIntent().getBooleanExtra("FROM_CHAT_ACTIVITY", false)) {
                onBackPressed();
            } else {
                if (AppConstants.isChatSdkLoggedIn()) {
                    // Request code 963 is the one onActivityResult checks for a changed connection
                    // status from the chat.
                    AppConstants.searchAndInitiateChat(this, userModel.getFirebaseEmail(), userModel.getFirebaseUserId(), true, 963);
                } else {
                    // Starts the chat sign-in in the background. The user has to tap Chat again
                    // once it completes.
                    AppConstants.checkChatSdkLoginStatus(this);
                    ToastHelper.show(this, getString(R.string.you_are_not_logged_in_properly));
                }
            }
        });
    }

    @Subscribe
    public void sendAcceptCancelRejectRequestToDoctorResponse(Event.ObjectEvent<NormalResponseModel> event) {
        // Events of this type posted for other screens' caller tags are ignored here.
        if (event.getCaller().equalsIgnoreCase("send_request_to_doctor_other_doctors_activity") || event.getCaller().equalsIgnoreCase("accept_request_from_doctor_other_doctors_activity") || event.getCaller().equalsIgnoreCase("remove_or_ignore_doctor_other_doctors_activity")) {
            dismissProgressDialog();
            NormalResponseModel response = event.getObject();
            // A status that is neither "success" nor "error" only closes the progress dialog.
            if (response.getStatus().equals("success")) {
                friendStatusChanged = true;
                switch (event.getCaller()) {
                    case "send_request_to_doctor_other_doctors_activity":
                        ToastHelper.show(this, getString(R.string.request_sent_successfully));
                        break;
                    case "accept_request_from_doctor_other_doctors_activity":
                        ToastHelper.show(this, getString(R.string.request_accepted_successfully));
                        break;
                    case "remove_or_ignore_doctor_other_doctors_activity":
                        ToastHelper.show(this, getString(R.string.removed_successfully));
                        break;
                }
                // Whatever status the server returns now drives the buttons. A null status brings
                // back the Connect state.
                connectionStatusModel = response.getConnectionStatus();
                setConnectionData(response.getConnectionStatus());
            } else if (response.getStatus().equals("error")) {
                // The update dialog is chosen by an exact, case-insensitive match on this message
                // text. Any other error is shown as a toast.
                if (response.getMessage().equalsIgnoreCase("Please update your app to the latest release")) {
                    AppUtil.showUpdateDialog(this);
                } else {
                    ToastHelper.show(this, response.getMessage());
                }
            }
        }
    }

    @Subscribe
    public void noInternet(Event.NoConnectionEvent event) {
        if (event.getCaller().equalsIgnoreCase("send_request_to_doctor_other_doctors_activity") || event.getCaller().equalsIgnoreCase("accept_request_from_doctor_other_doctors_activity") || event.getCaller().equalsIgnoreCase("remove_or_ignore_doctor_other_doctors_activity")) {
            // Only the dialog is closed. The buttons keep their state, so the user can retry.
            dismissProgressDialog();
        }
    }

    @Override
    public void onBackPressed() {
        // Same result as the rep profile: ADAPTER_POSITION (0 if absent) and the last
        // CONNECTION_STATUS, or null, with RESULT_OK when anything changed.
        if (friendStatusChanged && (getIntent().hasExtra("ADAPTER_POSITION")
                || getIntent().getBooleanExtra("FROM_CHAT_ACTIVITY", false))) {
            Intent intent = new Intent();
            intent.putExtra("ADAPTER_POSITION", getIntent().getIntExtra("ADAPTER_POSITION", 0));
            // This can be null, for example when the last successful reply carried no status.
            intent.putExtra("CONNECTION_STATUS", connectionStatusModel);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 963 matches the chat started from the Chat button. Other request codes and cancelled
        // results change nothing.
        if (requestCode == 963 && resultCode == RESULT_OK && data != null) {
            friendStatusChanged = true;
            connectionStatusModel = (ConnectionStatusModel) data.getSerializableExtra("CONNECTION_STATUS");
            // A null status from the chat shows the Connect state.
            setConnectionData(connectionStatusModel);
        }
    }
}
