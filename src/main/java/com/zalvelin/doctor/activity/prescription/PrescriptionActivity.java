/*
 * Screen for entering one drug line of a prescription: a drug name with server-backed suggestions,
 * strength and dose as value plus unit, frequency, days, route and a free-text instruction.
 * onCreate builds the view, wires all listeners, preloads any drug passed in the intent and
 * requests the unit, frequency and route lists from the server. Server replies arrive as EventBus
 * events, matched to their request by a caller tag string, and fill the drug suggestions or the
 * dropdown adapters. Saving checks the fields, writes them into a DrugDetailsModel and returns it
 * as the activity result together with the drug type and an optional list position.
 */
package com.zalvelin.doctor.activity.prescription;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import co.weldania.ui.utils.ToastHelper;

import com.zalvelin.app_api_and_models.model.DrugDetailsModel;
import com.zalvelin.app_api_and_models.model.DrugResponseModel;
import com.zalvelin.app_api_and_models.model.PrescriptionModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.BaseActivity;
import com.zalvelin.doctor.activity.prescription.adapter.DrugArrayAdapter;
import com.zalvelin.doctor.databinding.ActivityPrescriptionBinding;
import com.zalvelin.doctor.utils.AppConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PrescriptionActivity extends BaseActivity {
    /**
     * Intent extra key used both for an existing drug passed in and for the edited drug returned
     * in the result.
     */
    public static final String DRUG_MODEL = "drug_model";
    public static final String DRUG_TYPE = "drug_type";
    /**
     * The Handler message code for a delayed drug search; pending messages with this code are
     * removed on each keystroke.
     */
    private static final int TRIGGER_AUTO_COMPLETE = 100;
    /**
     * Milliseconds to wait after the last keystroke before searching.
     */
    private static final long AUTO_COMPLETE_DELAY = 200;
    private final EventBus eventBus = EventBus.getDefault();
    /**
     * Set from the intent or from a chosen suggestion, and reused on save so the returned object
     * is that same instance; null until one of these happens.
     */
    private DrugDetailsModel drugDetailsModel;
    /**
     * Created in onClickListeners, after the name TextWatcher that uses it has been registered.
     */
    private Handler handler;
    private ApiMethods apiMethods;
    private DrugType drugType;
    private DrugArrayAdapter drugArrayAdapter;
    private ActivityPrescriptionBinding binding;
    private PrescriptionModel prescriptionModel;

    @Override
    protected void onStart() {
        super.onStart();
        // Replies to the requests made by this screen reach the two @Subscribe methods only while
        // the activity is registered here.
        eventBus.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering on stop means events posted while the screen is not visible are not
        // delivered to it.
        eventBus.unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrescriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        apiMethods = new ApiMethods(this);
        init();
        // The reply is handled by getPrescriptionValues, which matches this caller tag exactly
        // (ignoring case).
        apiMethods.getPrescriptionValues("get_prescription_values_prescription_activity", AppConstants.getDoctorModelObject().getCountryId());
    }

    private void init() {
        setToolbar(findViewById(R.id.toolbar));
        setToolbarTitle(getString(R.string.prescription));
        showToolbarIcon();
        //checking Drug Type
        drugType = (DrugType) getIntent().getSerializableExtra(DRUG_TYPE);

        drugArrayAdapter = new DrugArrayAdapter(this, R.layout.item_diagnosis_array);
        // A threshold of 1 only affects filtering of already loaded suggestions; new server
        // searches start at three characters or on the search key.
        binding.drugNameSearchAutoCompleteTv.setThreshold(1);
        binding.drugNameSearchAutoCompleteTv.setAdapter(drugArrayAdapter);
        // Must run before setDrugData: setting a drug name of three or more characters fires the
        // name TextWatcher, which dereferences the handler created inside onClickListeners.
        onClickListeners();
        if (getIntent().hasExtra(DRUG_MODEL)) {
            // This local shadows the field; setDrugData stores it into the field.
            DrugDetailsModel drugDetailsModel = (DrugDetailsModel) getIntent().getSerializableExtra(DRUG_MODEL);
            setDrugData(drugDetailsModel);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setDrugData(DrugDetailsModel drugDetailsModel) {
        AppUtil.hideKeyboard(this);
        this.drugDetailsModel = drugDetailsModel;
        // Passing false stops the adapter from filtering and popping up the list, but the
        // TextWatcher still runs and may schedule a search.
        binding.drugNameSearchAutoCompleteTv.setText(drugDetailsModel.getDrugName(), false);
        if (drugDetailsModel.getDrugStrengthValue() != null && !drugDetailsModel.getDrugStrengthValue().isEmpty()) {
            binding.strengthValueEt.setText(drugDetailsModel.getDrugStrengthValue());
            binding.strengthValueCloseIv.setVisibility(View.VISIBLE);
        } else {
            binding.strengthValueCloseIv.setVisibility(View.GONE);
        }
        if (drugDetailsModel.getDrugStrengthUnit() != null && !drugDetailsModel.getDrugStrengthUnit().isEmpty()) {
            binding.strengthUnitAutoCompleteTv.setText(drugDetailsModel.getDrugStrengthUnit(), false);
            binding.strengthCloseIv.setVisibility(View.VISIBLE);
        } else {
            binding.strengthCloseIv.setVisibility(View.GONE);
        }

        if (drugDetailsModel.getDoseValue() != null && !drugDetailsModel.getDoseValue().isEmpty()) {
            binding.doseValueEt.setText(drugDetailsModel.getDoseValue());
            binding.doseValueCloseIv.setVisibility(View.VISIBLE);
        } else {
            binding.doseValueCloseIv.setVisibility(View.GONE);
        }
        if (drugDetailsModel.getDoseUnit() != null && !drugDetailsModel.getDoseUnit().isEmpty()) {
            binding.doseUnitAutoCompleteTv.setText(drugDetailsModel.getDoseUnit(), false);
            binding.doseCloseIv.setVisibility(View.VISIBLE);
        } else {
            binding.doseCloseIv.setVisibility(View.GONE);
        }

        if (drugDetailsModel.getFrequency() != null && !drugDetailsModel.getFrequency().isEmpty()) {
            binding.frequencyAutoCompleteTv.setText(drugDetailsModel.getFrequency(), false);
            binding.frequencyCloseIv.setVisibility(View.VISIBLE);
        } else {
            binding.frequencyCloseIv.setVisibility(View.GONE);
        }
        if (drugDetailsModel.getDays() != null && !drugDetailsModel.getDays().isEmpty()) {
            binding.daysEt.setText(drugDetailsModel.getDays());
            binding.daysCloseIv.setVisibility(View.VISIBLE);
        } else {
            binding.daysCloseIv.setVisibility(View.GONE);
        }

        if (drugDetailsModel.getRoute() != null && !drugDetailsModel.getRoute().isEmpty()) {
            binding.routeAutoCompleteTv.setText(drugDetailsModel.getRoute(), false);
            binding.routeCloseIv.setVisibility(View.VISIBLE);
        } else {
            binding.routeCloseIv.setVisibility(View.GONE);
        }

        // The instruction field has no clear icon, so only its text is set.
        if (drugDetailsModel.getInstruction() != null && !drugDetailsModel.getInstruction().isEmpty()) {
            binding.instructionEt.setText(drugDetailsModel.getInstruction());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void onClickListeners() {
        binding.drugNameSearchAutoCompleteTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Debounce: each keystroke removes the pending search and posts a new one, so
                // typing "amo" then "amox" within 200 ms yields a single search for "amox" 200 ms
                // after the last key. Text inserted by picking a suggestion is skipped via
                // isPerformingCompletion.
                if (s.length() >= 3 && !binding.drugNameSearchAutoCompleteTv.isPerformingCompletion()) {
                    handler.removeMessages(TRIGGER_AUTO_COMPLETE);
                    handler.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY);
                }
                // An emptied name drops the old suggestions so they do not reappear for the next
                // query.
                if (s.length() == 0) {
                    drugArrayAdapter.clearData();
                    binding.searchCloseIv.setVisibility(View.GONE);
                } else {
                    binding.searchCloseIv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Picking a suggestion wipes every detail field, then fills them from the chosen drug, so
        // no values from a previous drug remain.
        binding.drugNameSearchAutoCompleteTv.setOnItemClickListener((parent, view, position, id) -> {
            AppUtil.hideKeyboard(this);
            clearView();
            setDrugData(drugArrayAdapter.getDrugDetails(position));
        });

        handler = new Handler(msg -> {
            if (msg.what == TRIGGER_AUTO_COMPLETE) {
                searchDrug();
            }
            // Returning false lets the Handler's own handleMessage run too; the search has already
            // been started.
            return false;
        });
        binding.drugNameSearchAutoCompleteTv.setOnEditorActionListener((v, actionId, event) -> {
            // The search key searches at once with as little as one character, bypassing the
            // three-character rule of the TextWatcher; returning true consumes the key either way.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.drugNameSearchAutoCompleteTv.getText().length() >= 1) {
                    searchDrug();
                }
                return true;
            }
            return false;
        });
        // Clearing the name also clears every detail field, resetting the form to blank.
        binding.searchCloseIv.setOnClickListener(view -> {
            AppUtil.hideKeyboard(this);
            drugArrayAdapter.clearData();
            binding.drugNameSearchAutoCompleteTv.setText("");
            clearView();
        });

        //strength value
        binding.strengthValueEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible exactly while the field has text; the same pattern is
                // used for dose value and days.
                if (s.length() > 0) {
                    binding.strengthValueCloseIv.setVisibility(View.VISIBLE);
                } else {
                    binding.strengthValueCloseIv.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.strengthValueCloseIv.setOnClickListener(view -> {
            binding.strengthValueCloseIv.setVisibility(View.GONE);
            binding.strengthValueEt.setText("");
        });
        //strength units
        binding.strengthUnitAutoCompleteTv.setOnTouchListener((v, event) -> {
            binding.strengthUnitAutoCompleteTv.showDropDown();
            return false;
        });
        binding.strengthUnitAutoCompleteTv.setOnItemClickListener((parent, view, position, id) -> {
            // A unit chosen from the list makes the clear icon appear; typed text alone does not,
            // since these fields have no TextWatcher.
            changeViewAfterAdapterClickAction(binding.strengthCloseIv);
        });
        binding.strengthCloseIv.setOnClickListener(v -> {
            binding.strengthCloseIv.setVisibility(View.GONE);
            binding.strengthUnitAutoCompleteTv.setText("");
        });
        //dose value
        binding.doseValueEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.doseValueCloseIv.setVisibility(View.VISIBLE);
                } else {
                    binding.doseValueCloseIv.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.doseValueCloseIv.setOnClickListener(view -> {
            binding.doseValueCloseIv.setVisibility(View.GONE);
            binding.doseValueEt.setText("");
        });
        //dose unit
        binding.doseUnitAutoCompleteTv.setOnTouchListener((v, event) -> {
            binding.doseUnitAutoCompleteTv.showDropDown();
            return false;
        });
        binding.doseUnitAutoCompleteTv.setOnItemClickListener((parent, view, position, id) -> {
            changeViewAfterAdapterClickAction(binding.doseCloseIv);
        });
        binding.doseCloseIv.setOnClickListener(view -> {
            binding.doseCloseIv.setVisibility(View.GONE);
            binding.doseUnitAutoCompleteTv.setText("");
        });
        //Frequency
        binding.frequencyAutoCompleteTv.setOnTouchListener((v, event) -> {
            binding.frequencyAutoCompleteTv.showDropDown();
            return false;
        });
        binding.frequencyAutoCompleteTv.setOnItemClickListener((parent, view, position, id) -> {
            changeViewAfterAdapterClickAction(binding.frequencyCloseIv);
        });
        binding.frequencyCloseIv.setOnClickListener(view -> {
            binding.frequencyCloseIv.setVisibility(View.GONE);
            binding.frequencyAutoCompleteTv.setText("");
        });
        //Days
        binding.daysEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.daysCloseIv.setVisibility(View.VISIBLE);
                } else {
                    binding.daysCloseIv.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.daysCloseIv.setOnClickListener(view -> {
            binding.daysCloseIv.setVisibility(View.GONE);
            binding.daysEt.setText("");
        });
        //Route
        binding.routeAutoCompleteTv.setOnTouchListener((v, event) -> {
            binding.routeAutoCompleteTv.showDropDown();
            return false;
        });
        binding.routeAutoCompleteTv.setOnItemClickListener((parent, view, position, id) -> {
            changeViewAfterAdapterClickAction(binding.routeCloseIv);
        });
        binding.routeCloseIv.setOnClickListener(view -> {
            binding.routeCloseIv.setVisibility(View.GONE);
            binding.routeAutoCompleteTv.setText("");
        });
    }

    /**
     * Empties every field except the drug name and hides their clear icons.
     */
    private void clearView() {
        binding.strengthValueEt.setText("");
        binding.strengthValueCloseIv.setVisibility(View.GONE);
        binding.strengthUnitAutoCompleteTv.setText("");
        binding.strengthCloseIv.setVisibility(View.GONE);
        binding.doseValueEt.setText("");
        binding.doseValueCloseIv.setVisibility(View.GONE);
        binding.doseUnitAutoCompleteTv.setText("");
        binding.doseCloseIv.setVisibility(View.GONE);
        binding.frequencyAutoCompleteTv.setText("");
        binding.frequencyCloseIv.setVisibility(View.GONE);
        binding.daysEt.setText("");
        binding.daysCloseIv.setVisibility(View.GONE);
        binding.routeAutoCompleteTv.setText("");
        binding.routeCloseIv.setVisibility(View.GONE);
        binding.instructionEt.setText("");
    }

    /**
     * Shared by all four dropdown fields after a list pick: hides the keyboard and shows the given
     * clear icon.
     */
    private void changeViewAfterAdapterClickAction(View view) {
        AppUtil.hideKeyboard(this);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Search Drug
     */
    private void searchDrug() {
        // Sends the current name text with the auth token; the reply is matched by this caller tag
        // in searchDiseaseResponse.
        apiMethods.searchDrugForPrescription("search_drug_prescription_activity", AppConstants.getAuthToken(), binding.drugNameSearchAutoCompleteTv.getText().toString());
    }

    @Subscribe
    public void searchDiseaseResponse(Event.ObjectEvent<DrugResponseModel> object) {
        if (object.getCaller().equalsIgnoreCase("search_drug_prescription_activity")) {
            DrugResponseModel drugResponseModel = object.getObject();
            if (drugResponseModel.getStatus().equalsIgnoreCase("success")) {
                if (drugResponseModel.getDrugResult() != null && drugResponseModel.getDrugResult().size() > 0) {
                    drugArrayAdapter.setData(drugResponseModel.getDrugResult());
                    // The list is opened explicitly because the results arrive asynchronously,
                    // after the text change that triggered them.
                    binding.drugNameSearchAutoCompleteTv.showDropDown();
                } else {
                    drugArrayAdapter.clearData();
                }
            }
        }
    }

    @Subscribe
    public void getPrescriptionValues(Event.ObjectEvent<PrescriptionModel> object) {
        if (object.getCaller().equalsIgnoreCase("get_prescription_values_prescription_activity")) {
            PrescriptionModel prescriptionModelLocal = object.getObject();
            if (prescriptionModelLocal.getStatus().equalsIgnoreCase("success")) {
                this.prescriptionModel = prescriptionModelLocal;
                if (prescriptionModel.getStrengthUnit() != null && prescriptionModel.getStrengthUnit().size() > 0) {
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, prescriptionModel.getStrengthUnit());
                    binding.strengthUnitAutoCompleteTv.setAdapter(adapter);
                    // Threshold 0 lets the list show with no text typed, which the touch listeners
                    // rely on.
                    binding.strengthUnitAutoCompleteTv.setThreshold(0);
                }
                if (prescriptionModel.getDoseUnit() != null && prescriptionModel.getDoseUnit().size() > 0) {
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, prescriptionModel.getDoseUnit());
                    binding.doseUnitAutoCompleteTv.setAdapter(adapter);
                    binding.doseUnitAutoCompleteTv.setThreshold(0);
                }
                if (prescriptionModel.getFrequency() != null && prescriptionModel.getFrequency().size() > 0) {
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, prescriptionModel.getFrequency());
                    binding.frequencyAutoCompleteTv.setAdapter(adapter);
                    binding.frequencyAutoCompleteTv.setThreshold(0);
                }
                if (prescriptionModel.getRoute() != null && prescriptionModel.getRoute().size() > 0) {
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, prescriptionModel.getRoute());
                    binding.routeAutoCompleteTv.setAdapter(adapter);
                    binding.routeAutoCompleteTv.setThreshold(0);
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_check, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Returns true when the form may be saved. Only the drug name is required; strength and dose
     * must be either both filled (value and unit) or both empty. Example: strength value "500"
     * with no unit makes the first group true (unit empty) and the second true (value filled), so
     * it fails; both empty makes the second group false and passes. Only the first failing rule is
     * shown as a toast.
     */
    private boolean checkFields() {
        boolean hasError = false;
        if (binding.drugNameSearchAutoCompleteTv.getText().toString().isEmpty()) {
            hasError = true;
            ToastHelper.show(this, R.string.please_insert_drug_name);
        } else if ((binding.strengthValueEt.getText().toString().isEmpty() || binding.strengthUnitAutoCompleteTv.getText().toString().isEmpty()) &&
                (!binding.strengthValueEt.getText().toString().isEmpty() || !binding.strengthUnitAutoCompleteTv.getText().toString().isEmpty())) {
            hasError = true;
            ToastHelper.show(this, R.string.please_insert_strength);
        } else if ((binding.doseValueEt.getText().toString().isEmpty() || binding.doseUnitAutoCompleteTv.getText().toString().isEmpty()) &&
                (!binding.doseValueEt.getText().toString().isEmpty() || !binding.doseUnitAutoCompleteTv.getText().toString().isEmpty())) {
            hasError = true;
            ToastHelper.show(this, R.string.please_insert_dose);
        }
        return !hasError;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            if (checkFields()) {
                AppUtil.hideKeyboard(this);
                // Reusing the existing model keeps any properties that this screen does not edit.
                if (drugDetailsModel == null) {
                    drugDetailsModel = new DrugDetailsModel();
                }
                drugDetailsModel.setDrugName(binding.drugNameSearchAutoCompleteTv.getText().toString());
                drugDetailsModel.setDrugStrengthValue(binding.strengthValueEt.getText().toString());
                drugDetailsModel.setDrugStrengthUnit(binding.strengthUnitAutoCompleteTv.getText().toString());
                drugDetailsModel.setDoseValue(binding.doseValueEt.getText().toString());
                drugDetailsModel.setDoseUnit(binding.doseUnitAutoCompleteTv.getText().toString());
                drugDetailsModel.setFrequency(binding.frequencyAutoCompleteTv.getText().toString());
                drugDetailsModel.setDays(binding.daysEt.getText().toString());
                drugDetailsModel.setRoute(binding.routeAutoCompleteTv.getText().toString());
                drugDetailsModel.setInstruction(binding.instructionEt.getText().toString());
                Intent intent = new Intent();
                intent.putExtra(DRUG_MODEL, drugDetailsModel);
                intent.putExtra(DRUG_TYPE, drugType);
                // The list position is forwarded only when the caller sent one, so the caller can
                // tell an edit of an existing row from a new entry.
                if (getIntent().hasExtra("adapter_position")) {
                    intent.putExtra("adapter_position", getIntent().getIntExtra("adapter_position", -1));
                }
                setResult(RESULT_OK, intent);
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Supplied by the caller and returned unchanged so the result can be routed to the matching
     * list.
     */
    public enum DrugType {
        Treatment,
        Plan
    }

    private final AdapterView.OnItemClickListener adapterOnItemClickListener = (parent, view, position, id) -> {
        AppUtil.hideKeyboard(this);
        if (view.getId() == R.id.strength_unit_auto_complete_tv) {
            binding.strengthCloseIv.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.dose_unit_auto_complete_tv) {
            binding.doseCloseIv.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.frequency_auto_complete_tv) {
            binding.frequencyCloseIv.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.route_auto_complete_tv) {
            binding.routeCloseIv.setVisibility(View.VISIBLE);
        }
    };
}
