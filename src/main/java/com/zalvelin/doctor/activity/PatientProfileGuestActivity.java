/*
 * Drives the doctor's view of one patient. onCreate reads the PatientModel extra, fills the
 * header, sets the connection views and the tabs, then wires the buttons. Each server call goes
 * out through ApiMethods with a caller string, and the @Subscribe methods pick their replies off
 * the default EventBus by that string, so replies only reach the page while it is registered
 * between onStart and onStop. A successful connection change updates patientModel, redraws the
 * views and reloads the profile, whose reply replaces patientModel again. The flags gathered along
 * the way decide what onBackPressed returns.
 */
package com.zalvelin.doctor.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import co.weldania.ui.utils.ToastHelper;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.zalvelin.app_api_and_models.model.ConnectionStatusModel;
import com.zalvelin.app_api_and_models.model.NormalResponseModel;
import com.zalvelin.app_api_and_models.model.PatientModel;
import com.zalvelin.app_api_and_models.model.PatientProfileModel;
import com.zalvelin.app_api_and_models.model.PosModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.comment.CommentActivity;
import com.zalvelin.doctor.activity.encounter.UpdateEncounterActivity;
import com.zalvelin.doctor.activity.pos.ChargeClinicVisitActivity;
import com.zalvelin.doctor.activity.pos.ChargeHomeVisitActivity;
import com.zalvelin.doctor.activity.pos.ChargeLabPackageActivity;
import com.zalvelin.doctor.databinding.ActivityPatientProfileGuestBinding;
import com.zalvelin.doctor.databinding.ContentProfileGuestBinding;
import com.zalvelin.doctor.fragment.patient_profile_record.PatientRecordsTabFragment;
import com.zalvelin.doctor.fragment.patient_profile_record.tab_fragments.PatientInvestigationResultsFragment;
import com.zalvelin.doctor.utils.AppConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The patient's page. Extras: "patientmodel" (PatientModel, required), "ADAPTER_POSITION" (int,
 * when a list row opened it) and "FROM_RECORD_OR_TIMELINE" (from a record card).
 * <p>
 * Shows the patient, their connection with the doctor (connect, confirm or delete the patient's
 * request, confirm the doctor's own request with the patient's access key, cancel it), and, under
 * two tabs, their records and tracker (PatientRecordsTabFragment) and their investigation results
 * (PatientInvestigationResultsFragment). It opens the patient's details (PatientProfileActivity),
 * the patient information (CommentActivity), the chat with the patient, the three charge screens
 * and a new record (UpdateEncounterActivity).
 * <p>
 * Back returns RESULT_OK when something changed, with "PATIENT_MODEL" and "ADAPTER_POSITION" when
 * the patient changed and a position was given, and "ENCOUNTER_TYPE" when a record was written or
 * changed here.
 */
public class PatientProfileGuestActivity extends BaseActivity {

    /**
     * The page of PatientRecordsTabFragment on screen; it decides what the floating button does.
     */
    public enum FragmentName {MedicalRecords, Tracker}

    private ActivityPatientProfileGuestBinding binding;
    private ContentProfileGuestBinding contentBinding;
    /**
     * Carries the replies tagged with the caller strings used below, and the StringEvents
     * exchanged with the hosted fragments.
     */
    private final EventBus eventBus = EventBus.getDefault();
    private ApiMethods apiMethods;
    /**
     * Replaced as a whole by each successful profile reload, so the buttons and onBackPressed
     * always read the latest copy through this field.
     */
    private PatientModel patientModel;

    /**
     * Set after a successful connection change; the hosted fragments read it on resume to reload.
     */
    private boolean isFriendStatusChanged = false;
    /**
     * Set when the patient model changed (connection or profile), so back returns it.
     */
    private boolean isPatientChanged = false;
    /**
     * The last ENCOUNTER_TYPE of a record written or changed from this page, or null.
     */
    private String encounterType;
    /**
     * The last value from updateFabStatus. It starts true, so until the fragment reports, the
     * button depends only on the connection and the selected tab.
     */
    private boolean isReport = true;
    private FragmentName fragmentName = FragmentName.MedicalRecords;

    /**
     * Registered as a field initializer, before onCreate, because result launchers must be
     * registered before the activity is started.
     */
    private final ActivityResultLauncher<Intent> newRecordResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled result, or one without data or type, leaves encounterType as it was.
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    String type = result.getData().getStringExtra("ENCOUNTER_TYPE");
                    if (type != null) {
                        // Remembered so that back reports the type even if no later change event
                        // arrives.
                        encounterType = type;
                        // Posted a little later, so the records tab is started and subscribed.
                        new Handler().postDelayed(() -> eventBus.post(new Event.StringEvent("encounter_add_event_profile_activity", type)), 100);
                    }
                }
            });

    private final ActivityResultLauncher<Intent> moreDetailsResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // The details screen returns RESULT_OK after the patient was edited there.
                if (result.getResultCode() == RESULT_OK) {
                    // The reload refreshes the header and the connection views when its reply
                    // arrives in patientProfileResponse.
                    getPatientProfile();
                }
            });

    @Override
    protected void onStart() {
        super.onStart();
        // Replies that arrive while the page is stopped are not delivered to it.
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_patient_profile_guest);
        contentBinding = binding.contentProfileGuest;
        apiMethods = new ApiMethods(this);
        // The required extra; every later step in onCreate reads it.
        patientModel = (PatientModel) getIntent().getSerializableExtra("patientmodel");

        // Order matters: setConnectionViews calls updateFab before initTabs adds any tab, so
        // getSelectedTabPosition is -1 then, which the <= 0 test in updateFab treats as the
        // records tab.
        setData();
        setConnectionViews();
        initTabs(savedInstanceState);
        onClickListeners();
    }

    /**
     * Once set it stays true for the rest of this page's life; nothing resets it.
     */
    public boolean getIsFriendStatusChanged() {
        return isFriendStatusChanged;
    }

    /**
     * Called by PatientRecordsTabFragment for the page on screen. The floating button writes a new
     * record and is shown only on the records page (isReport), for a connected patient, while the
     * records tab is selected.
     */
    public void updateFabStatus(boolean isReport, FragmentName name) {
        this.isReport = isReport;
        this.fragmentName = name;
        updateFab();
    }

    private void updateFab() {
        // Example: a connected patient on the records page with tab 0 selected gives VISIBLE;
        // switching to the results tab (position 1) hides the button even though isReport stays
        // true.
        boolean show = isReport && fragmentName == FragmentName.MedicalRecords && isConnected()
                && binding.patientProfileGuestTabs.getSelectedTabPosition() <= 0;
        contentBinding.patientProfileFloatingActionButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private boolean isConnected() {
        ConnectionStatusModel status = patientModel.getConnectionStatus();
        // A null status, or any other approval value such as pending, counts as not connected; the
        // comparison ignores case.
        return status != null && "accepted".equalsIgnoreCase(status.getApprovalStatus());
    }

    @SuppressLint("SetTextI18n")
    private void setData() {
        contentBinding.setPatient(patientModel);
        // The photo URL gets width and height query parameters of 95. The placeholder shows while
        // loading and no_photo shows if loading fails.
        if (patientModel.getPhoto() != null && patientModel.getPhoto().getUrl() != null) {
            Glide.with(this)
                    .load(patientModel.getPhoto().getUrl() + "?width=95&height=95")
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.no_photo)
                    .into(contentBinding.imgPatientPhoto);
        } else {
            // Loaded through Glide as well, so it replaces any earlier Glide request on the same
            // view after a reload.
            Glide.with(this).load(R.drawable.no_photo).into(contentBinding.imgPatientPhoto);
        }
        // setData runs again after each profile reload; a null id leaves the earlier text in
        // place.
        if (patientModel.getId() != null) {
            contentBinding.labPatientCode.setText(getString(R.string.patient_id) + " " + patientModel.getId());
        }
        if (!AppUtil.isNullOrEmpty(patientModel.getGender())) {
            // When AppConstants.isAppLocaleMy() is true, the gender goes through
            // AppUtil.getFormGenderInMy; otherwise the server value is shown as it is.
            contentBinding.labPatientGender.setText(AppConstants.isAppLocaleMy()
                    ? AppUtil.getFormGenderInMy(this, patientModel.getGender()) : patientModel.getGender());
        }
    }

    /**
     * Accepted: chat, charges, and the floating button. Pending from the patient: confirm or
     * delete. Pending from the doctor: the access key the patient received, confirm or cancel.
     * No connection: connect.
     */
    private void setConnectionViews() {
        ConnectionStatusModel status = patientModel.getConnectionStatus();
        String name = patientModel.getPatientName();
        boolean connected = isConnected();

        // Chat also needs a firebase e-mail, so a connected patient without one gets charges but
        // no chat.
        contentBinding.consultationLinearLayout.setVisibility(connected && !AppUtil.isNullOrEmpty(patientModel.getFirebaseEmail()) ? View.VISIBLE : View.GONE);
        contentBinding.posLinearLayout.setVisibility(connected ? View.VISIBLE : View.GONE);
        // Hidden first and shown again only for the doctor's own pending request, so it never
        // lingers after a state change.
        contentBinding.mainLinearAccessKey.setVisibility(View.GONE);

        if (connected) {
            contentBinding.patientProfileConfirmDeleteBtnLinearLayout.setVisibility(View.GONE);
            contentBinding.confirmDeleteBtnTv.setVisibility(View.GONE);
            contentBinding.confirmDeleteBtnDividerView.setVisibility(View.GONE);
        } else {
            contentBinding.patientProfileConfirmDeleteBtnLinearLayout.setVisibility(View.VISIBLE);
            contentBinding.confirmDeleteBtnTv.setVisibility(View.VISIBLE);
            contentBinding.confirmDeleteBtnDividerView.setVisibility(View.VISIBLE);
            // Set visible again because the no-connection branch hides it; otherwise a delete
            // button hidden earlier would stay hidden once a request exists.
            contentBinding.patientProfileDeleteBtn.setVisibility(View.VISIBLE);
            // A pending status without an id is treated like no connection and offers connect,
            // because confirm needs that id.
            if (status != null && status.getId() != null && "pending".equalsIgnoreCase(status.getApprovalStatus())) {
                // Any requestedBy other than patient, null included, is taken as the doctor's own
                // request.
                if ("patient".equalsIgnoreCase(status.getRequestedBy())) {
                    contentBinding.confirmDeleteBtnTv.setText(getString(R.string.patient_request_received_text, name));
                    contentBinding.patientProfileConfirmBtn.setText(getString(R.string.patient_request_confirm));
                    contentBinding.patientProfileDeleteBtn.setText(getString(R.string.patient_request_delete));
                } else {
                    contentBinding.mainLinearAccessKey.setVisibility(View.VISIBLE);
                    contentBinding.confirmDeleteBtnTv.setText(getString(R.string.patient_request_sent_text, name));
                    contentBinding.patientProfileConfirmBtn.setText(getString(R.string.patient_request_confirm));
                    contentBinding.patientProfileDeleteBtn.setText(getString(R.string.patient_request_cancel));
                }
            } else {
                contentBinding.confirmDeleteBtnTv.setText(getString(R.string.patient_not_connected_text, name));
                contentBinding.patientProfileConfirmBtn.setText(getString(R.string.patient_request_connect));
                contentBinding.patientProfileDeleteBtn.setVisibility(View.GONE);
            }
        }
        // A connection change can show or hide the floating button, so it is worked out again
        // here.
        updateFab();
    }

    /**
     * The two sections are added once and only shown or hidden, so each keeps its list.
     */
    private void initTabs(Bundle savedInstanceState) {
        TabLayout tabs = binding.patientProfileGuestTabs;
        tabs.addTab(tabs.newTab().setText(getString(R.string.records)));
        tabs.addTab(tabs.newTab().setText(getString(R.string.investigation_results_tab)));

        // On recreation the fragment manager restores both fragments with their tags and
        // arguments, so new ones are made only on a first start and the restored ones keep their
        // state.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            // Both fragments get the same bundle, with the patient under PATIENT_MODEL.
            bundle.putSerializable("PATIENT_MODEL", patientModel);
            Fragment recordsFragment = new PatientRecordsTabFragment();
            recordsFragment.setArguments(bundle);
            Fragment investigationFragment = new PatientInvestigationResultsFragment();
            investigationFragment.setArguments(bundle);
            // Each fragment goes into its own container; switching tabs only changes which
            // container is visible.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.patient_profile_guest_records_container, recordsFragment, "patient_records")
                    .replace(R.id.patient_profile_guest_investigation_container, investigationFragment, "patient_investigations")
                    .commit();
        }

        // Added after both tabs, so the selection of the first tab during addTab does not fire it.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                boolean records = tab.getPosition() == 0;
                binding.patientProfileGuestRecordsContainer.setVisibility(records ? View.VISIBLE : View.GONE);
                binding.patientProfileGuestInvestigationContainer.setVisibility(records ? View.GONE : View.VISIBLE);
                updateFab();
                if (!records) {
                    // Results arrive by e-mail at any time, so the list is reloaded when shown.
                    eventBus.post(new Event.StringEvent("refresh_investigations_call_from_patient_profile_guest", ""));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void onClickListeners() {
        // The back arrow goes through onBackPressed, so it returns the same result as the system
        // back.
        contentBinding.contentBackIv.setOnClickListener(v -> onBackPressed());

        // Sends the current patientModel, which may already be a reloaded copy.
        contentBinding.profileGuestMoreDetailsButton.setOnClickListener(v -> moreDetailsResult.launch(
                new Intent(this, PatientProfileActivity.class).putExtra("PATIENT_MODEL", patientModel)));

        // Started without a result, so changes made there do not reload this page.
        binding.patientProfileGuestPatientInformationBtn.setOnClickListener(v -> startActivity(
                new Intent(this, CommentActivity.class).putExtra("PATIENT_MODEL", patientModel)));

        contentBinding.patientProfileFloatingActionButton.setOnClickListener(v -> {
            // A new record has no ELEMENT_MODEL; UpdateEncounterActivity writes it for PATIENT_ID.
            Intent intent = new Intent(this, UpdateEncounterActivity.class);
            // UpdateEncounterActivity receives the id as an int, so it is unboxed here.
            intent.putExtra("PATIENT_ID", patientModel.getId().intValue());
            newRecordResult.launch(intent);
        });

        contentBinding.consultationLinearLayout.setOnClickListener(v -> {
            // If the chat SDK is not logged in, a login check starts and a toast tells the user;
            // no chat opens on this tap.
            if (AppConstants.isChatSdkLoggedIn()) {
                AppConstants.searchAndInitiateChat(this, patientModel.getFirebaseEmail(), patientModel.getFirebaseUserId(), false, null);
            } else {
                AppConstants.checkChatSdkLoginStatus(this);
                ToastHelper.show(this, getString(R.string.you_are_not_logged_in_properly));
            }
        });

        contentBinding.posLinearLayout.setOnClickListener(v -> {
            // posOverviewResponse or noInternet dismisses the dialog when a reply with this caller
            // arrives.
            setProgressDialogTitle(getString(R.string.please_wait));
            showProgressDialog();
            // Asks for the overview of this patient with the currency string MMK; the chooser
            // opens only after the reply.
            apiMethods.getDoctorPosOverview("get_pos_overview_patient_profile_guest", AppConstants.getAuthToken(),
                    patientModel.getId(), "MMK");
        });

        contentBinding.patientProfileConfirmBtn.setOnClickListener(v -> {
            ConnectionStatusModel status = patientModel.getConnectionStatus();
            // Uses the same tests as setConnectionViews, so the action matches the label the
            // button was given.
            if (status != null && status.getId() != null && "pending".equalsIgnoreCase(status.getApprovalStatus())) {
                if ("patient".equalsIgnoreCase(status.getRequestedBy())) {
                    setProgressDialogTitle(getString(R.string.accepting));
                    showProgressDialog();
                    apiMethods.acceptFriendRequest("accept_request_patient_profile_guest", AppConstants.getAuthToken(), status.getId());
                } else {
                    // A missing EditText counts as an empty key.
                    String accessKey = contentBinding.accessKeyTextInputLayout.getEditText() == null ? ""
                            : contentBinding.accessKeyTextInputLayout.getEditText().getText().toString().trim();
                    if (accessKey.isEmpty()) {
                        // An empty key stops here with an error on the field, and no call is made.
                        contentBinding.accessKeyTextInputLayout.setError(getString(R.string.patient_access_key_required));
                        return;
                    }
                    // Clears an error left by an earlier empty attempt before sending.
                    contentBinding.accessKeyTextInputLayout.setError(null);
                    AppUtil.hideKeyboard(this);
                    setProgressDialogTitle(getString(R.string.patient_request_confirming));
                    showProgressDialog();
                    apiMethods.doctorConfirmOwnRequest("confirm_own_request_patient_profile_guest", AppConstants.getAuthToken(), status.getId(), accessKey);
                }
            } else {
                setProgressDialogTitle(getString(R.string.sending_request));
                showProgressDialog();
                // A new request has no status id yet, so it is sent by patient id.
                apiMethods.sendFriendRequestToPatient("send_request_patient_profile_guest", AppConstants.getAuthToken(), patientModel.getId());
            }
        });

        // Deleting the patient's request and cancelling the doctor's own use the same call.
        contentBinding.patientProfileDeleteBtn.setOnClickListener(v -> {
            ConnectionStatusModel status = patientModel.getConnectionStatus();
            // Only the status id is checked; the call itself takes the patient id. Without a
            // status id the tap does nothing.
            if (status != null && status.getId() != null) {
                setProgressDialogTitle(getString(R.string.removing));
                showProgressDialog();
                apiMethods.unFriendOrCancelOrRejectFriendRequest("delete_request_patient_profile_guest", AppConstants.getAuthToken(), patientModel.getId());
            }
        });
    }

    /**
     * Names the four callers used by the connection buttons, so replies meant for other screens on
     * the same bus are ignored.
     */
    private boolean isConnectionCaller(String caller) {
        return caller.equalsIgnoreCase("accept_request_patient_profile_guest")
                || caller.equalsIgnoreCase("confirm_own_request_patient_profile_guest")
                || caller.equalsIgnoreCase("send_request_patient_profile_guest")
                || caller.equalsIgnoreCase("delete_request_patient_profile_guest");
    }

    @Subscribe
    public void connectionResponse(Event.ObjectEvent<NormalResponseModel> event) {
        // The dialog is closed for any of the four callers before the reply is read.
        if (isConnectionCaller(event.getCaller())) {
            dismissProgressDialog();
            NormalResponseModel response = event.getObject();
            // A status other than success or error only closes the dialog.
            if (response.getStatus().equalsIgnoreCase("success")) {
                switch (event.getCaller()) {
                    case "accept_request_patient_profile_guest":
                    case "confirm_own_request_patient_profile_guest":
                        ToastHelper.show(this, getString(R.string.request_accepted_successfully));
                        break;
                    case "send_request_patient_profile_guest":
                        ToastHelper.show(this, getString(R.string.request_sent_successfully));
                        break;
                    case "delete_request_patient_profile_guest":
                        ToastHelper.show(this, getString(R.string.removed_successfully));
                        break;
                }
                // A reply without the new status gets one from the action: accepted after a
                // confirm, none after a delete (the lists read getConnectionStatus().getId()
                // without a null check, so it is an empty status rather than null). The patient is
                // then reloaded, which also brings the id of a request just sent.
                ConnectionStatusModel status = response.getConnectionStatus();
                if (status == null) {
                    // Example: a confirm whose reply has no status turns the known pending status,
                    // or a new one, into accepted; a send keeps the old status until the reload; a
                    // delete gets a fresh empty status.
                    status = patientModel.getConnectionStatus() != null ? patientModel.getConnectionStatus() : new ConnectionStatusModel();
                    if (event.getCaller().equalsIgnoreCase("delete_request_patient_profile_guest")) {
                        status = new ConnectionStatusModel();
                    } else if (!event.getCaller().equalsIgnoreCase("send_request_patient_profile_guest")) {
                        status.setApprovalStatus("accepted");
                    }
                }
                patientModel.setConnectionStatus(status);
                isFriendStatusChanged = true;
                isPatientChanged = true;
                // Redrawn at once from the local status, then again when the reload reply arrives.
                setConnectionViews();
                getPatientProfile();
                // Broadcast for subscribers that follow connection changes.
                eventBus.post(new Event.StringEvent("friend_status_changed_profile_activity", ""));
            } else if (response.getStatus().equalsIgnoreCase("error")) {
                // The server's update message is matched as exact text, ignoring case, and opens
                // the update dialog instead of a toast.
                if (response.getMessage().equalsIgnoreCase("Please update your app to the latest release")) {
                    AppUtil.showUpdateDialog(this);
                } else {
                    ToastHelper.show(this, response.getMessage());
                }
            }
        }
    }

    private void getPatientProfile() {
        // The reply comes to patientProfileResponse under the same caller.
        apiMethods.getPatientProfileById("get_patient_profile_guest_activity", AppConstants.getAuthToken(), patientModel.getId());
    }

    @Subscribe
    public void patientProfileResponse(Event.ObjectEvent<PatientProfileModel> event) {
        if (event.getCaller().equalsIgnoreCase("get_patient_profile_guest_activity")) {
            PatientProfileModel profile = event.getObject();
            if (profile.getStatus().equalsIgnoreCase("success") && profile.getPatientModel() != null) {
                PatientModel updated = profile.getPatientModel();
                // A reply without a connection status keeps the one already known, so the buttons
                // don't fall back to connect.
                if (updated.getConnectionStatus() == null) {
                    updated.setConnectionStatus(patientModel.getConnectionStatus());
                }
                // Because the model is replaced, back returns the reloaded patient.
                patientModel = updated;
                isPatientChanged = true;
                setData();
                setConnectionViews();
            } else if (profile.getStatus().equalsIgnoreCase("error")) {
                ToastHelper.show(this, profile.getMessage());
            }
        }
    }

    @Subscribe
    public void posOverviewResponse(Event.ObjectEvent<PosModel> event) {
        if (event.getCaller().equalsIgnoreCase("get_pos_overview_patient_profile_guest")) {
            dismissProgressDialog();
            PosModel posModel = event.getObject();
            // A null reply, or a failed one without a message, only closes the dialog.
            if (posModel != null && "success".equalsIgnoreCase(posModel.getStatus())) {
                showChargeChooser(posModel);
            } else if (posModel != null && posModel.getMessage() != null) {
                if (posModel.getMessage().equalsIgnoreCase("Please update your app to the latest release")) {
                    AppUtil.showUpdateDialog(this);
                } else {
                    ToastHelper.show(this, posModel.getMessage());
                }
            }
        }
    }

    /**
     * The three charges. The clinic visit needs only the patient; the home visit and the lab
     * package also show the patient's points from the overview.
     */
    private void showChargeChooser(PosModel posModel) {
        // The item order sets which: 0 is the clinic visit, 1 the home visit, 2 the lab package.
        // The default branch covers 0.
        String[] items = {getString(R.string.charge_clinical_visit), getString(R.string.charge_home_visit),
                getString(R.string.charge_lab_package)};
        new AlertDialog.Builder(this)
                .setItems(items, (dialog, which) -> {
                    Intent intent;
                    switch (which) {
                        case 1:
                            intent = new Intent(this, ChargeHomeVisitActivity.class).putExtra("POS_MODEL", posModel);
                            break;
                        case 2:
                            intent = new Intent(this, ChargeLabPackageActivity.class).putExtra("POS_MODEL", posModel);
                            break;
                        default:
                            intent = new Intent(this, ChargeClinicVisitActivity.class);
                            break;
                    }
                    // Each charge screen gets the patient id as an int.
                    intent.putExtra("PATIENT_ID", patientModel.getId().intValue());
                    startActivity(intent);
                })
                .show();
    }

    @Subscribe
    public void noInternet(Event.NoConnectionEvent event) {
        // Closes only the dialogs this page opened. The profile reload shows no dialog, so it is
        // not listed.
        if (isConnectionCaller(event.getCaller()) || event.getCaller().equalsIgnoreCase("get_pos_overview_patient_profile_guest")) {
            dismissProgressDialog();
        }
    }

    /**
     * The records tab posts this after an edit, delete, discard or privacy change of a record.
     */
    @Subscribe
    public void encounterChangeEvent(Event.StringEvent event) {
        // Every StringEvent on the bus reaches this method, including the ones this page posts
        // itself, and the caller check ignores all but this one.
        if (event.getCaller().equalsIgnoreCase("encounter_change_patient_medical_fragment")) {
            encounterType = event.getString();
        }
    }

    @Override
    public void onBackPressed() {
        boolean changed = false;
        Intent data = new Intent();
        // The position is echoed back only when the opener gave one, so the default 0 is never
        // used.
        if (isPatientChanged && getIntent().hasExtra("ADAPTER_POSITION")) {
            data.putExtra("PATIENT_MODEL", patientModel);
            data.putExtra("ADAPTER_POSITION", getIntent().getIntExtra("ADAPTER_POSITION", 0));
            changed = true;
        }
        if (encounterType != null) {
            data.putExtra("ENCOUNTER_TYPE", encounterType);
            changed = true;
        }
        // With no changes, the default back handling runs and no result is set, so the caller sees
        // RESULT_CANCELED.
        if (changed) {
            setResult(RESULT_OK, data);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
