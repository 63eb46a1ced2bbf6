/*
 * On start the screen reads its extras, checks the radio button for the current mode and disables
 * the modes wider than the limit. The save item records the checked mode, shows the progress
 * dialog and starts the update call. The reply comes back through EventBus. The handlers act only
 * on this screen's caller tag, so replies to other screens are ignored.
 */
package com.zalvelin.doctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import co.weldania.ui.utils.ToastHelper;

import com.zalvelin.app_api_and_models.model.NormalResponseModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.utils.AppConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Chooses who may read one medical record. Extras: PRIVACY (the current PrivacyEnum), RECORD_ID
 * (the record id) and MAX_PRIVACY (the widest mode status the doctor may give, or null for any).
 * Saving sends the new mode to the server and returns RESULT_OK with MODE ("public", "private" or
 * "myself").
 */
public class MedicalRecordsPrivacyActivity extends BaseActivity {

    /**
     * Shared is mode "public", Restricted is "private", OnlyMe is "myself".
     */
    public enum PrivacyEnum {Shared, Restricted, OnlyMe}

    /**
     * The shared default bus. Registration is tied to onStart and onStop below.
     */
    private final EventBus eventBus = EventBus.getDefault();
    private ApiMethods apiMethods;
    private RadioGroup radioGroup;
    private int recordId;
    /**
     * The mode sent with the pending request, returned once the server accepts it.
     */
    private String selectedMode;

    @Override
    protected void onStart() {
        super.onStart();
        // The screen is subscribed only between onStart and onStop, so replies posted while it is
        // stopped are not delivered to it.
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
        setContentView(R.layout.activity_medical_records_privacy);
        setToolbar((Toolbar) findViewById(R.id.medical_records_privacy_toolbar));
        setToolbarTitle(getString(R.string.medical_record_privacy));
        showToolbarIcon();

        apiMethods = new ApiMethods(this);
        radioGroup = findViewById(R.id.medical_records_privacy_radio_group);
        RadioButton sharedRb = findViewById(R.id.medical_records_privacy_shared_rb);
        RadioButton restrictedRb = findViewById(R.id.medical_records_privacy_restricted_rb);

        // Defaults to 0 when the caller passes no RECORD_ID.
        recordId = getIntent().getIntExtra("RECORD_ID", 0);
        // Returns null when PRIVACY is absent, and the code then falls back to Shared.
        PrivacyEnum privacy = (PrivacyEnum) getIntent().getSerializableExtra("PRIVACY");
        if (privacy == null) {
            privacy = PrivacyEnum.Shared;
        }
        switch (privacy) {
            case Shared:
                radioGroup.check(R.id.medical_records_privacy_shared_rb);
                break;
            case Restricted:
                radioGroup.check(R.id.medical_records_privacy_restricted_rb);
                break;
            case OnlyMe:
                radioGroup.check(R.id.medical_records_privacy_only_me_rb);
                break;
        }

        // Modes wider than MAX_PRIVACY cannot be chosen: "private" rules out Shared, "myself"
        // rules out Shared and Restricted.
        String maxPrivacy = getIntent().getStringExtra("MAX_PRIVACY");
        // equalsIgnoreCase returns false for a null argument, so with no MAX_PRIVACY every option
        // stays enabled. Disabling only blocks taps, so a button checked above stays checked.
        if ("private".equalsIgnoreCase(maxPrivacy)) {
            sharedRb.setEnabled(false);
        } else if ("myself".equalsIgnoreCase(maxPrivacy)) {
            sharedRb.setEnabled(false);
            restrictedRb.setEnabled(false);
        }
    }

    /**
     * Maps the checked button to its server mode. Any other id, including -1 when nothing is
     * checked, yields "public".
     */
    private String getCheckedMode() {
        int checkedId = radioGroup.getCheckedRadioButtonId();
        if (checkedId == R.id.medical_records_privacy_restricted_rb) {
            return "private";
        } else if (checkedId == R.id.medical_records_privacy_only_me_rb) {
            return "myself";
        }
        return "public";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu_check resource supplies the action_save item handled below.
        getMenuInflater().inflate(R.menu.menu_check, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            // Saved before the request so the reply handler returns the mode that was sent, even
            // if the checked button changes meanwhile.
            selectedMode = getCheckedMode();
            setProgressDialogTitle(getString(R.string.updating));
            showProgressDialog();
            // This caller tag must match the strings both subscribers compare against.
            apiMethods.updateEncounterPrivacy("update_privacy_medical_records_privacy_activity",
                    AppConstants.getAuthToken(), selectedMode, recordId);
            return true;
        }
        // Other items, including the up arrow, go to BaseActivity, which closes the screen on the
        // up arrow.
        return super.onOptionsItemSelected(item);
    }

    /**
     * EventBus routes by class and erases the type argument, so every ObjectEvent reaches this
     * method. The caller check must come first, before the object is treated as a
     * NormalResponseModel.
     */
    @Subscribe
    public void updatePrivacyResponse(Event.ObjectEvent<NormalResponseModel> event) {
        if (event.getCaller().equalsIgnoreCase("update_privacy_medical_records_privacy_activity")) {
            dismissProgressDialog();
            NormalResponseModel response = event.getObject();
            // A status other than "success" or "error" only dismisses the dialog and leaves the
            // screen open.
            if (response.getStatus().equalsIgnoreCase("success")) {
                ToastHelper.show(this, getString(R.string.changes_saved_successfully));
                Intent data = new Intent();
                data.putExtra("MODE", selectedMode);
                setResult(RESULT_OK, data);
                finish();
            } else if (response.getStatus().equalsIgnoreCase("error")) {
                // The full message is matched, ignoring case, to pick the update dialog over a
                // plain toast.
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
        if (event.getCaller().equalsIgnoreCase("update_privacy_medical_records_privacy_activity")) {
            dismissProgressDialog();
        }
    }
}
