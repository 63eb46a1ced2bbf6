/*
 * Shows an organization user taken from the "USER_MODEL" intent extra and lets the doctor connect
 * with them, accept or ignore their request, cancel one it sent, or remove an accepted connection.
 * init fills the profile fields once, and setConnectionData chooses which connection controls are
 * visible from the approval status. Each action shows a progress dialog and sends an ApiMethods
 * request with its own caller tag. The EventBus reply dismisses the dialog, stores the returned
 * ConnectionStatusModel and redraws the controls. A chat opened with request code 963 can return a
 * new status the same way. Any change sets friendStatusChanged, and back navigation then returns
 * the adapter position and status to a caller that asked for them.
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
import com.zalvelin.app_api_and_models.model.ConnectionOrgUnitModel;
import com.zalvelin.app_api_and_models.model.ConnectionStatusModel;
import com.zalvelin.app_api_and_models.model.ConnectionUserModel;
import com.zalvelin.app_api_and_models.model.NormalResponseModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.databinding.ActivityPharmaRepProfileBinding;
import com.zalvelin.doctor.utils.AppConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * PharmaRepProfileActivity - An activity class which shows the Pharma Rep profile details.
 *
 */

public class PharmaRepProfileActivity extends BaseActivity {

    private ApiMethods apiMethods;
    /**
     * Latest status from a successful connect, accept or remove response, or from a chat result.
     * It stays null until one arrives and is returned to the caller on back.
     */
    private ConnectionStatusModel connectionStatusModel;
    private final EventBus eventBus = EventBus.getDefault();
    private ActivityPharmaRepProfileBinding binding;
    /**
     * Set by any successful connection request or chat result. It decides whether back navigation
     * returns a result.
     */
    private boolean friendStatusChanged = false;

    @Override
    protected void onStart() {
        super.onStart();
        // Subscribed only while started, so replies that arrive after onStop do not reach this
        // screen.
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
        binding = ActivityPharmaRepProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        apiMethods = new ApiMethods(this);
        init();
    }

    @SuppressLint("SetTextI18n")
    private void init() {
        setToolbar((Toolbar) findViewById(R.id.toolbar));
        showToolbarIcon();
        // Without the extra, no fields are filled and no click listeners are attached.
        ConnectionUserModel userModel = (ConnectionUserModel) getIntent().getSerializableExtra("USER_MODEL");
        if(userModel != null) {
            setToolbarTitle(userModel.getUserName());
            setData(userModel);
            onClickListeners(userModel);
        }

    }

    @SuppressLint("SetTextI18n")
    private void setData(final ConnectionUserModel userModel) {
      // Without a photo URL the image view keeps whatever the layout gives it. Otherwise a 95 by
      // 95 image is requested.
      if (userModel.getPhoto() != null && userModel.getPhoto().getUrl()!= null) {
            String imageUrl = userModel.getPhoto().getUrl()+ "?width=95&height=95";
            Glide.with(this)
                    .load(imageUrl)
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.no_photo)
                    .into(binding.profileImageIv);
        }
        binding.nameTv.setText(userModel.getUserName());

        // The company fills three views, but brandNameTv is made visible only here.
        if (!AppUtil.isNullOrEmpty(userModel.getCompany())) {
            binding.brandNameTv.setVisibility(View.VISIBLE);
            binding.brandNameTv.setText(userModel.getCompany());
            binding.brandTv.setText(userModel.getCompany());
            binding.companyNameTv.setText(userModel.getCompany());
        }
        // The address is shown only when both parts exist, e.g. subdivision "North" and country
        // "Land" give "North, Land".
        if (!AppUtil.isNullOrEmpty(userModel.getSubdivisionName()) && !AppUtil.isNullOrEmpty(userModel.getCountryName())) {
            binding.addressTv.setVisibility(View.VISIBLE);
            binding.addressTv.setText(userModel.getSubdivisionName() + ", " + userModel.getCountryName());
        }

        // Chat is offered only to users with a chat email, which searchAndInitiateChat needs.
        if (!AppUtil.isNullOrEmpty(userModel.getFirebaseEmail())) {
            binding.chatTv.setVisibility(View.VISIBLE);
        }

        if (!AppUtil.isNullOrEmpty(userModel.getPhoneCc()) && !AppUtil.isNullOrEmpty(userModel.getSubscriberNumber())) {
            binding.phoneTv.setVisibility(View.VISIBLE);
            // Code and number are joined with no separator, e.g. "+1" and "5550100" give
            // "+15550100", which the phone click later dials.
            binding.phoneTv.setText(userModel.getPhoneCc() + userModel.getSubscriberNumber());
        }
        if (!AppUtil.isNullOrEmpty(userModel.getEmail())) {
            binding.emailTv.setVisibility(View.VISIBLE);
            binding.emailTv.setText(userModel.getEmail());
        }

        if (!AppUtil.isNullOrEmpty(userModel.getJobDescription())) {
            binding.designationTv.setText(userModel.getJobDescription());
        }

        // Joins non-empty unit names with newlines, putting the newline before every name except
        // the first, e.g. units "A", "", "B" give "A\nB".
        if (!AppUtil.isNullOrEmpty(userModel.getOrgUnitList())) {
            StringBuilder brandNames = new StringBuilder();
            for (ConnectionOrgUnitModel orgUnitModel : userModel.getOrgUnitList()) {
                if (!AppUtil.isNullOrEmpty(orgUnitModel.getUnitName())) {
                    if (brandNames.toString().isEmpty()) {
                        brandNames.append(orgUnitModel.getUnitName());
                    }
                    else {
                        brandNames.append("\n").append(orgUnitModel.getUnitName());
                    }
                }
            }
            binding.brandNamesTv.setText(brandNames.toString());
        }
        else {
            // With no org units, the brand icon, label and list are all hidden.
            binding.brandIv.setVisibility(View.GONE);
            binding.brandTextTv.setVisibility(View.GONE);
            binding.brandNamesTv.setVisibility(View.GONE);
        }

        setConnectionData(userModel.getConnectionStatus());
    }

    private void setConnectionData(ConnectionStatusModel connectionStatus) {
        // A null status or an empty approval status falls back to the connect button.
        if (connectionStatus != null && !AppUtil.isNullOrEmpty(connectionStatus.getApprovalStatus())) {
            switch (connectionStatus.getApprovalStatus()) {
                case "pending":
                    hideAllConnectionViews();
                    binding.connectionsActionsLinearLayout.setVisibility(View.VISIBLE);
                    // A request sent by this side ("me" or "doctor") can only be cancelled. One
                    // from the other user can be accepted or ignored.
                    if (connectionStatus.getRequestedBy().equalsIgnoreCase("me") || connectionStatus.getRequestedBy().equalsIgnoreCase("doctor")) {
                        binding.cancelRequestBtn.setVisibility(View.VISIBLE);
                    } else {
                        binding.ignoreRequestBtn.setVisibility(View.VISIBLE);
                        binding.acceptBtn.setVisibility(View.VISIBLE);
                    }
                    break;
                case "accepted":
                    binding.connectionStatusFab.setVisibility(View.VISIBLE);
                    // The accepted state hides the whole action row instead of resetting each
                    // button, and shows only the status button that opens the remove menu.
                    binding.connectionsActionsLinearLayout.setVisibility(View.GONE);
                    break;
                // Any other approval status is treated like having no connection and offers
                // connect.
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
     * Resets the five connection controls so each state can show only its own. The action row
     * container is set by the callers.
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
            // The dialog is dismissed by the success or error reply or by the no-connection event
            // for the same tag.
            showProgressDialog();
            apiMethods.sendRequestToOrgUser("send_request_to_org_user_pharma_activity", AppConstants.getAuthToken(), userModel.getId());
        });

        binding.acceptBtn.setOnClickListener(v -> {
            setProgressDialogTitle(getString(R.string.accepting));
            showProgressDialog();
            // Accept needs the request's status id, not the user id. It prefers the latest status
            // from a reply or chat result and falls back to the one in the intent model.
            ConnectionStatusModel status = connectionStatusModel != null ? connectionStatusModel : userModel.getConnectionStatus();
            apiMethods.acceptOrgUserRequest("accept_request_from_org_user_pharma_activity", AppConstants.getAuthToken(), status.getId());
        });

        // One listener serves ignore, cancel, and the remove menu item, and all three send the
        // same remove request.
        View.OnClickListener cancelLister = v -> {
            setProgressDialogTitle(getString(R.string.removing));
            showProgressDialog();
            apiMethods.removeOrgUser("remove_or_ignore_org_user_pharma_activity", AppConstants.getAuthToken(), userModel.getId());
        };

        binding.ignoreRequestBtn.setOnClickListener(cancelLister);

        binding.cancelRequestBtn.setOnClickListener(cancelLister);

        binding.connectionStatusFab.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(this, binding.connectionStatusFab);
            popup.getMenuInflater().inflate(R.menu.popup_unfriend_org_user_doctor, popup.getMenu());
            popup.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.popup_unfriend_org_user_or_doctor) {
                    // Reuses the cancel button's listener, so removing an accepted connection
                    // follows the remove request path.
                    binding.cancelRequestBtn.performClick();
                }
                return false;
            });
            popup.show();
        });

        binding.phoneTv.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // Opens the dialer with the shown number filled in and does not place the call.
            intent.setData(Uri.parse("tel:" + binding.phoneTv.getText().toString()));
            startActivity(intent);
        });

        binding.emailTv.setOnClickListener(v -> {
        });
        binding.chatTv.setOnClickListener(v -> {
            // When opened from a chat, going back returns to that chat instead of starting a new
            // one, and onBackPressed still returns any status change.
            if (getIntent().getBooleanExtra("FROM_CHAT_ACTIVITY", false)) {
                onBackPressed();
            } else {
                if (AppConstants.isChatSdkLoggedIn()) {
                    // Request code 963 is matched in onActivityResult, which reads the status the
                    // chat screen sends back.
                    AppConstants.searchAndInitiateChat(this, userModel.getFirebaseEmail(), userModel.getFirebaseUserId(), true, 963);
                } else {
                    AppConstants.checkChatSdkLoginStatus(this);
                    ToastHelper.show(this, getString(R.string.you_are_not_logged_in_properly));
                }
            }
        });
    }

    @Subscribe
    public void sendAcceptCancelRejectRequestToOrgUserResponse(Event.ObjectEvent<NormalResponseModel> event) {
        // All three actions reply with NormalResponseModel, and by erasure any ObjectEvent reaches
        // this method, so the caller tag picks out this screen's replies.
        if (event.getCaller().equalsIgnoreCase("send_request_to_org_user_pharma_activity") || event.getCaller().equalsIgnoreCase("accept_request_from_org_user_pharma_activity") || event.getCaller().equalsIgnoreCase("remove_or_ignore_org_user_pharma_activity")) {
            dismissProgressDialog();
            NormalResponseModel response = event.getObject();
            if (response.getStatus().equals("success")) {
                friendStatusChanged = true;
                switch (event.getCaller()) {
                    case "send_request_to_org_user_pharma_activity":
                        ToastHelper.show(this, getString(R.string.request_sent_successfully));
                        break;
                    case "accept_request_from_org_user_pharma_activity":
                        ToastHelper.show(this, getString(R.string.request_accepted_successfully));
                        break;
                    case "remove_or_ignore_org_user_pharma_activity":
                        ToastHelper.show(this, getString(R.string.removed_successfully));
                        break;
                }
                // Stored before the controls are redrawn, so a later accept and back navigation
                // use this status.
                connectionStatusModel = response.getConnectionStatus();
                setConnectionData(response.getConnectionStatus());
            } else if (response.getStatus().equals("error")) {
                // This fixed server message opens the update dialog in place of the toast.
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
        if (event.getCaller().equalsIgnoreCase("send_request_to_org_user_pharma_activity") || event.getCaller().equalsIgnoreCase("accept_request_from_org_user_pharma_activity") || event.getCaller().equalsIgnoreCase("remove_or_ignore_org_user_pharma_activity")) {
            // A lost connection only closes the dialog, and the buttons keep their previous state.
            dismissProgressDialog();
        }
    }

    @Override
    public void onBackPressed() {
        // With no change, back behaves normally and sets no result.
        if (friendStatusChanged) {
            // A result with data is returned only when the caller passed ADAPTER_POSITION or came
            // from chat. The position defaults to 0. CONNECTION_STATUS holds the status from the
            // last successful request or chat result, or null.
            if (getIntent().hasExtra("ADAPTER_POSITION") || (
                    getIntent().getBooleanExtra("FROM_CHAT_ACTIVITY", false))) {
                Intent intent = new Intent();
                intent.putExtra("ADAPTER_POSITION", getIntent().getIntExtra("ADAPTER_POSITION", 0));
                intent.putExtra("CONNECTION_STATUS", connectionStatusModel);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A chat result can carry a new status. A null status redraws the controls as having no
        // connection.
        if (requestCode == 963 && resultCode == RESULT_OK) {
            friendStatusChanged = true;
            connectionStatusModel = (ConnectionStatusModel) data.getSerializableExtra("CONNECTION_STATUS");
            setConnectionData(connectionStatusModel);
        }
    }
}
