/*
 * Edits the doctor's consultation and home-visit fees, prefilled from the stored doctor model, and
 * submits both in one "set_fees_consultation_activity" request. Each field reformats itself with
 * AppUtil.getFormattedNumber as the user types, and commas are stripped before values go to the
 * API or the saved model. The reply arrives as an EventBus event; on success, when a doctor model
 * was loaded, the model is updated, saved through AppConstants, and the screen closes through
 * onBackPressed. That path returns RESULT_OK to callers that passed "show_case_event".
 */
package com.zalvelin.doctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import co.weldania.ui.utils.ToastHelper;

import com.zalvelin.app_api_and_models.model.DoctorModel;
import com.zalvelin.app_api_and_models.model.NormalResponseModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.app_api_and_models.utils.ProgressDialog;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.utils.AppConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConsultationFeeActivity extends AppCompatActivity {

    private ApiMethods apiMethods;
    private ProgressDialog progressDialog;

    private EditText consultationFeeEt, homeVisitEt;
    private ImageView consultationClearIv, homeVisitClearIv;
    private TextView submitTv;

    private DoctorModel doctorModel;

    /**
     * Registered from onCreate until onDestroy, so a reply posted while paused still arrives.
     */
    private EventBus eventBus = EventBus.getDefault();
    /**
     * Set when a successful save leaves the home-visit fee empty; onBackPressed then puts
     * "HOME_VISIT" = "left" into the result.
     */
    private boolean homeVisitStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation_fee);

        initToolbar();
        initUi();
        onClickListeners();
        // Registered after the views and progressDialog are set up, because the subscriber methods
        // use them.
        eventBus.register(this);
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.consultation_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.fees));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initUi() {
        apiMethods = new ApiMethods(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.updating));

        consultationFeeEt = findViewById(R.id.consultation_fee_et);
        homeVisitEt = findViewById(R.id.home_visit_fee_et);
        consultationClearIv = findViewById(R.id.consultation_fee_clear_iv);
        homeVisitClearIv = findViewById(R.id.home_visit_fee_clear_iv);
        submitTv = findViewById(R.id.consultation_fee_submit_tv);

        // If the model is null, both fields start blank with no hint set, and success replies
        // neither update the model nor close the screen.
        doctorModel = AppConstants.getDoctorModelObject();

        if (doctorModel != null) {
            if (doctorModel.getConsultationFee() != null) {
                // A stored fee is shown formatted with its clear icon visible; a missing fee
                // leaves the field empty and shows the not-set hint.
                consultationFeeEt.setText(AppUtil.getFormattedNumber(doctorModel.getConsultationFee()));
                consultationClearIv.setVisibility(View.VISIBLE);
            } else {
                consultationFeeEt.setHint(getString(R.string.you_didnt_set_any_fee));
            }
            if (doctorModel.getHomeVisitFee() != null) {
                homeVisitEt.setText(AppUtil.getFormattedNumber(doctorModel.getHomeVisitFee()));
                homeVisitClearIv.setVisibility(View.VISIBLE);
            } else {
                homeVisitEt.setHint(getString(R.string.you_didnt_set_any_fee));
            }
        }
    }

    private void onClickListeners() {

        // Only the focused field shows its clear icon; the other icon is made INVISIBLE, so it
        // keeps its space in the layout.
        consultationFeeEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                consultationClearIv.setVisibility(View.VISIBLE);
                homeVisitClearIv.setVisibility(View.INVISIBLE);
            }
        });

        consultationFeeEt.addTextChangedListener(onTextChangedListener(consultationFeeEt));

        homeVisitEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                homeVisitClearIv.setVisibility(View.VISIBLE);
                consultationClearIv.setVisibility(View.INVISIBLE);
            }
        });

        homeVisitEt.addTextChangedListener(onTextChangedListener(homeVisitEt));

        consultationClearIv.setOnClickListener(v -> {
            // Emptying the text also runs this field's TextWatcher, which reformats the empty
            // string.
            consultationFeeEt.setText("");
            consultationFeeEt.setHint(getString(R.string.you_didnt_set_any_fee));
        });

        homeVisitClearIv.setOnClickListener(v -> {
            homeVisitEt.setText("");
            homeVisitEt.setHint(getString(R.string.you_didnt_set_any_fee));
        });

        // Both fees go in one request with commas removed, so "1,500" is sent as "1500"; an empty
        // field is sent as an empty string.
        submitTv.setOnClickListener(v -> {
            progressDialog.show();
            apiMethods.setFees("set_fees_consultation_activity",
                    AppConstants.getAuthToken(),
                    consultationFeeEt.getText().toString().replaceAll(",", ""),
                    homeVisitEt.getText().toString().replaceAll(",", ""));

        });
    }

    /**
     * One watcher per field: each edit rewrites the text in formatted form and moves the cursor to
     * the end.
     */
    private TextWatcher onTextChangedListener(EditText editText) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Detaching before setText keeps the watcher from firing on its own change and
                // recursing; it is reattached once the text is set.
                editText.removeTextChangedListener(this);

                editText.setText(AppUtil.getFormattedNumber(s.toString()));
                // The formatted text can differ in length from what was typed, for example when
                // commas are added, so the cursor is placed at the new end.
                editText.setSelection(editText.getText().length());

                editText.addTextChangedListener(this);
            }
        };
    }

    @Subscribe
    public void getConsultationFeeResponse(Event.ObjectEvent<NormalResponseModel> response) {
        // Each of the three caller tags has its own branch; this one and the home-visit branch
        // each update only their own fee in the saved model.
        if (response.getCaller().equalsIgnoreCase("set_consultation_fee_consultation_activity")) {
            progressDialog.dismiss();
            NormalResponseModel responseModel = response.getObject();
            ToastHelper.show(this, responseModel.getMessage());
            if (responseModel.getStatus().equalsIgnoreCase("success")) {
                if (doctorModel != null) {
                    doctorModel.setConsultationFee(consultationFeeEt.getText().toString().replaceAll(",", ""));
                    AppConstants.saveDoctorModelObject(doctorModel);
                }
            }
        }

        if (response.getCaller().equalsIgnoreCase("set_home_visit_fee_consultation_activity")) {
            progressDialog.dismiss();
            NormalResponseModel responseModel = response.getObject();
            ToastHelper.show(this, responseModel.getMessage());
            if (responseModel.getStatus().equalsIgnoreCase("success")) {
                if (doctorModel != null) {
                    doctorModel.setHomeVisitFee(homeVisitEt.getText().toString().replaceAll(",", ""));
                    AppConstants.saveDoctorModelObject(doctorModel);
                }
            }
        }

        // On success, a filled field stores its comma-free text, while an empty field sets its fee
        // to null and turns its availability flag off. The model is then saved and the screen
        // closes.
        if (response.getCaller().equalsIgnoreCase("set_fees_consultation_activity")) {
            progressDialog.dismiss();
            NormalResponseModel responseModel = response.getObject();
            ToastHelper.show(this, responseModel.getMessage());
            if (responseModel.getStatus().equalsIgnoreCase("success")) {
                if (doctorModel != null) {
                    if (consultationFeeEt.getText().length() > 0) {
                        doctorModel.setConsultationFee(consultationFeeEt.getText().toString().replaceAll(",", ""));
                    } else {
                        doctorModel.setConsultationFee(null);
                        doctorModel.setAvailableConsultation(false);
                    }

                    if (homeVisitEt.getText().length() > 0) {
                        doctorModel.setHomeVisitFee(homeVisitEt.getText().toString().replaceAll(",", ""));
                    } else {
                        doctorModel.setHomeVisitFee(null);
                        doctorModel.setAvailableHomevisit(false);
                        // Records that home visits are now unavailable, so onBackPressed can tell
                        // the caller through the result intent.
                        homeVisitStatus = true;
                    }

                    AppConstants.saveDoctorModelObject(doctorModel);

                    // Reached only on success with a loaded model; an error reply leaves the
                    // screen open with the server message shown in the toast.
                    onBackPressed();
                }
            }
        }
    }

    @Subscribe
    public void getErrorResponse(Event.NoConnectionEvent response) {
        // A no-connection event for any of the three tags dismisses the progress dialog, so it
        // does not stay up after a failed request.
        if (response.getCaller().equalsIgnoreCase("set_consultation_fee_consultation_activity") ||
                response.getCaller().equalsIgnoreCase("set_home_visit_fee_consultation_activity") ||
                response.getCaller().equalsIgnoreCase("set_fees_consultation_activity")) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no further replies reach the handlers as the
        // activity is torn down.
        eventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow takes the same path as back, so the result logic in onBackPressed
        // applies to it too.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Only callers that passed "show_case_event" get RESULT_OK with a data intent; after the
        // home-visit fee was cleared, that intent carries "HOME_VISIT" = "left". Other callers get
        // the default back behaviour.
        if (getIntent().hasExtra("show_case_event")) {
            Intent intent = new Intent();
            if (homeVisitStatus) {
                intent.putExtra("HOME_VISIT", "left");
            }
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
