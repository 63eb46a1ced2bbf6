/*
 * Shows one medical record, fetched by the referral code passed in the launching intent. onCreate
 * binds the views and, when the REFERRAL_CODE extra is present, turns on the spinner and calls
 * getReferralDetails. That method starts an asynchronous request through ApiMethods, tagged with a
 * caller string. The reply comes back over EventBus to getReferralDetailsResponse or apiError, and
 * each acts only on events that carry that same tag. The activity is registered on the bus only
 * between onStart and onStop, so replies posted while it is stopped are not delivered here.
 * Pull-to-refresh sends the same request again with the stored code.
 */
package com.zalvelin.doctor.activity.encounter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.weldania.ui.utils.ToastHelper;

import com.bumptech.glide.Glide;
import com.zalvelin.app_api_and_models.model.ReferralResponseModel;
import com.zalvelin.app_api_and_models.model.TimelineElementsModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.BaseActivity;
import com.zalvelin.doctor.fragment.records.medical_records_expand_view.MedicalRecordExpandedView;
import com.zalvelin.doctor.utils.AppConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ViewMedicalRecordActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The same default bus instance is used to register and to unregister, and API results reach
     * this activity through it.
     */
    private final EventBus eventBus = EventBus.getDefault();

    private ApiMethods apiMethods;

    private TextView doctorNameTv;
    private TextView patientNameTv;
    private TextView medicalRecordIdTv;
    private TextView medicalRecordTypeTv;
    private TextView medicalRecordLocationTv;
    private TextView medicalRecordTimeTv;
    private ImageView doctorPhotoIv;
    private ImageView patientPhotoIv;
    private ImageView statusIv;
    private ImageView optionsIv;
    private MedicalRecordExpandedView medicalRecordExpandedView;

    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout mainLinearLayout;

    /**
     * Set only from the REFERRAL_CODE extra. If the extra is missing it stays null, and every
     * refresh then ends in the error toast.
     */
    private String referralCode;

    @Override
    public void onRefresh() {
        // Uses the stored referralCode, so a swipe reloads the same record rather than a new one.
        getReferralDetails();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with unregister in onStop. EventBus throws if a subscriber is registered twice, so
        // these two calls must stay symmetric.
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
        setContentView(R.layout.activity_view_medical_record);

        apiMethods = new ApiMethods(this);
        initToolbar();
        swipeRefreshLayout = findViewById(R.id.medical_record_swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);

        mainLinearLayout = findViewById(R.id.medical_record_main_linear_layout);

        doctorNameTv = findViewById(R.id.medical_records_doctor_name_tv);
        patientNameTv = findViewById(R.id.medical_records_patient_name_tv);
        medicalRecordIdTv = findViewById(R.id.medical_records_id_tv);
        medicalRecordTypeTv = findViewById(R.id.medical_records_type_tv);
        medicalRecordLocationTv = findViewById(R.id.medical_records_location_tv);
        medicalRecordTimeTv = findViewById(R.id.medical_records_time_tv);
        doctorPhotoIv = findViewById(R.id.medical_records_doctor_photo_iv);
        patientPhotoIv = findViewById(R.id.medical_records_patient_photo_iv);
        statusIv = findViewById(R.id.medical_records_status_iv);
        optionsIv = findViewById(R.id.medical_records_options_iv);
        medicalRecordExpandedView = findViewById(R.id.medical_records_expand_view);

        // Without the extra no request is sent and the main layout keeps the visibility set in its
        // layout file.
        if (getIntent().hasExtra("REFERRAL_CODE")) {
            referralCode = getIntent().getStringExtra("REFERRAL_CODE");
            // The spinner is turned on before the request because the response and error handlers
            // are the ones that turn it off.
            swipeRefreshLayout.setRefreshing(true);
            getReferralDetails();
        }
    }


    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.view_medical_record_toolbar);
        setToolbar(toolbar);
        setToolbarTitle(getString(R.string.medical_record));
        showToolbarIcon();
    }

    private void getReferralDetails() {
        // An empty or missing code never reaches the API; it shows a generic error and stops the
        // spinner straight away.
        if (referralCode == null || referralCode.isEmpty()) {
            ToastHelper.show(this, getString(R.string.something_went_wrong));
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // The caller string must match the strings compared in both subscribers, or the reply is
        // ignored. The result does not come back as a return value; it arrives later as a posted
        // event.
        apiMethods.getMedicalReferralDetails(
                "get_referral_details_view_medical_record_activity",
                AppConstants.getAuthToken(), referralCode);
    }

    /**
     * With no threadMode given, EventBus calls this on the posting thread, so the view updates
     * below need the event to be posted from the main thread.
     */
    @Subscribe
    public void getReferralDetailsResponse(Event.ObjectEvent<ReferralResponseModel> event) {
        // EventBus matches on the event class only, so ObjectEvents posted for other requests also
        // arrive here. The caller tag is what selects this request's reply.
        if (event.getCaller().equalsIgnoreCase(
                "get_referral_details_view_medical_record_activity")) {
            // The spinner stops for both success and failure replies.
            swipeRefreshLayout.setRefreshing(false);
            ReferralResponseModel referralResponseModel = event.getObject();
            if (referralResponseModel.getStatus()
                    .equalsIgnoreCase("success")) {
                TimelineElementsModel medicalRecordModel
                        = referralResponseModel.getReferralResult().getMedicalRecord();
                // On a success reply with no medical record, nothing is shown and the layout
                // visibility is left as it was.
                if (medicalRecordModel != null) {
                    mainLinearLayout.setVisibility(View.VISIBLE);
                    if (medicalRecordModel.getModeStatus() != null) {
                        // The comparison is exact and case-sensitive. A value other than these
                        // three keeps whatever icon statusIv already had.
                        switch (medicalRecordModel.getModeStatus()) {
                            case "myself":
                                statusIv.setImageResource(R.drawable.ic_lock);
                                break;
                            case "private":
                                statusIv.setImageResource(R.drawable.ic_restricted);
                                break;
                            case "public":
                                statusIv.setImageResource(R.drawable.ic_shared_icon);
                                break;
                        }
                    }
                    // A draft or deleted record shows its status icon instead of the mode icon
                    if (medicalRecordModel.getStatus() != null) {
                        // Lowercased, so "Draft" or "DELETED" also match. Because this runs after
                        // the mode switch, it overrides the mode icon.
                        switch (medicalRecordModel.getStatus().toLowerCase()) {
                            case "draft":
                                statusIv.setImageResource(R.drawable.ic_drawer_draftpost);
                                break;
                            case "deleted":
                                statusIv.setImageResource(R.drawable.ic_trash_icon);
                                break;
                        }
                    }
                    doctorNameTv.setText(medicalRecordModel.getDoctor().getTitle() + " "
                            + medicalRecordModel.getDoctor().getDoctorName());
                    // Both the photo object and its URL are checked; if either is null, the
                    // default image is used instead.
                    if ((medicalRecordModel.getDoctor().getPhoto() != null)
                            && (medicalRecordModel.getDoctor().getPhoto().getUrl() != null)) {
                        // Adds size query parameters to the URL. The loading drawable shows while
                        // the image loads, and no_photo shows if the load fails.
                        Glide.with(this)
                                .load(medicalRecordModel.getDoctor().getPhoto().getUrl() +
                                        "?width=75&height=85")
                                .placeholder(R.drawable.loading)
                                .error(R.drawable.no_photo)
                                .into(doctorPhotoIv);
                    } else {
                        // Loading the default drawable explicitly replaces any photo shown by an
                        // earlier refresh.
                        Glide.with(this)
                                .load(R.drawable.no_photo)
                                .placeholder(R.drawable.no_photo)
                                .into(doctorPhotoIv);
                    }
                    patientNameTv.setText(medicalRecordModel.getPatient().getPatientName());
                    if ((medicalRecordModel.getPatient().getPhoto() != null)
                            && (medicalRecordModel.getPatient().getPhoto().getUrl() != null)) {
                        Glide.with(this)
                                .load(medicalRecordModel.getPatient().getPhoto().getUrl() +
                                        "?width=75&height=85")
                                .placeholder(R.drawable.loading)
                                .error(R.drawable.no_photo)
                                .into(patientPhotoIv);
                    } else {
                        Glide.with(this)
                                .load(R.drawable.no_photo)
                                .placeholder(R.drawable.no_photo)
                                .into(patientPhotoIv);
                    }
                    medicalRecordLocationTv.setText(medicalRecordModel.getLocation());
                    medicalRecordTimeTv.setText(
                            AppUtil.getFormattedISODateTime(medicalRecordModel.getEncounterDate()));
                    // Shows the localized "record" string, a space, then the id; for example, id
                    // 42 becomes "Record 42".
                    medicalRecordIdTv.setText(
                            getString(R.string.record) + " " + medicalRecordModel.getId());
                    // A null or empty type clears the text, so a value from an earlier refresh is
                    // not left behind.
                    if (medicalRecordModel.getEncounterType() != null
                            && !medicalRecordModel.getEncounterType().equalsIgnoreCase("")) {
                        // When AppConstants.isAppLocaleMy() is true, the raw type is mapped
                        // through getEncounterTypeInMy; otherwise it is shown unchanged.
                        if (AppConstants.isAppLocaleMy()) {
                            medicalRecordTypeTv.setText(AppConstants.getEncounterTypeInMy(
                                    this, medicalRecordModel.getEncounterType()));
                        } else {
                            medicalRecordTypeTv.setText(medicalRecordModel.getEncounterType());
                        }
                    } else {
                        medicalRecordTypeTv.setText("");
                    }
                    medicalRecordExpandedView.hideEmptyView(medicalRecordModel);
                    medicalRecordExpandedView.setData(medicalRecordModel);
                }
            } else {
                // Any status other than "success" (case ignored) hides the record and toasts the
                // server's message.
                mainLinearLayout.setVisibility(View.GONE);
                ToastHelper.show(this, referralResponseModel.getMessage());
            }
        }
    }

    @Subscribe
    public void apiError(Event.NoConnectionEvent noConnectionEvent) {
        // A connection failure for this request hides the content and stops the spinner. No toast
        // is shown on this path.
        if (noConnectionEvent.getCaller().equalsIgnoreCase(
                "get_referral_details_view_medical_record_activity")) {
            mainLinearLayout.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

}
