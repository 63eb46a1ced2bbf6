/*
 * Lets the user pick or type one entry for a DiseaseType category and returns it to the caller
 * through setResult. Typing three or more characters schedules a debounced search, and results
 * come back through EventBus events matched by caller tag, which fill a dropdown. Choosing a
 * result turns the search field into a card and fills the shared diagnosisModel. Saving returns at
 * once when the model has a code; otherwise it first offers to store the title on the server and
 * waits for that response. Events arrive only between onStart and onStop, because that is when the
 * activity is registered on the bus.
 */
package com.zalvelin.doctor.activity.encounter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;

import co.weldania.ui.utils.ToastHelper;

import com.zalvelin.app_api_and_models.model.DiagnosisListResponseModel;
import com.zalvelin.app_api_and_models.model.DiagnosisModel;
import com.zalvelin.app_api_and_models.model.SaveDiagnosisModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.BaseActivity;
import com.zalvelin.doctor.activity.encounter.adapter.DiseaseArrayAdapter;
import com.zalvelin.doctor.databinding.ActivityAddDiagnosisBinding;
import com.zalvelin.doctor.databinding.ItemDiagnosisBinding;
import com.zalvelin.doctor.utils.AppConstants;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddDiagnosisActivity extends BaseActivity {

    /**
     * Extra keys shared with the calling screen, used both for the input intent and for the result
     * intent.
     */
    public static final String DISEASE_TYPE = "disease_type";
    public static final String DISEASE_MODEL = "disease_model";
    public static final String ADAPTER_POSITION = "adapter_position"; // for updating existing object
    /**
     * Debounce window: a search runs only after typing pauses this long.
     */
    private static final long AUTO_COMPLETE_DELAY = 200; // ms
    /**
     * Message "what" used to find and cancel a pending debounced search in handler.
     */
    private static final int TRIGGER_AUTO_COMPLETE = 100;

    /**
     * Plan acts like Instruction, Assessment like Diagnosis, and Subjective like History in the
     * title, the search code and the save category.
     */
    public enum DiseaseType {
        History,
        Diagnosis,
        Instruction,
        Subjective,
        Assessment,
        Plan
    }

    private Handler handler;
    private final EventBus eventBus = EventBus.getDefault();

    private ApiMethods apiMethods;
    private DiseaseType diseaseType;
    /**
     * Current selection; null means nothing is chosen, and the save action then refuses with a
     * toast.
     */
    private DiagnosisModel diagnosisModel;
    private DiseaseArrayAdapter diseaseArrayAdapter;
    /**
     * An empty string means no date. It is copied into the model only when the result is sent.
     */
    private String selectedDate = "";

    private ActivityAddDiagnosisBinding binding;
    private ItemDiagnosisBinding diagnosisBinding;

    // bus stuff
    @Override
    protected void onStart() {
        // Registering here and unregistering in onStop means API responses that arrive while the
        // activity is stopped are not delivered to it.
        super.onStart();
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
        binding = ActivityAddDiagnosisBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        diagnosisBinding = binding.diagnosisView;
        apiMethods = new ApiMethods(this);
        init();
    }

    private void init(){
        // May be null when the caller gave no type; then no title or hint is set, and searching
        // only shows an error toast.
        diseaseType = ((DiseaseType) getIntent().getSerializableExtra(DISEASE_TYPE));
        setToolbar(findViewById(R.id.diagnosis_toolbar));
        showToolbarIcon();

        binding.diagnosisSearchAutoCompleteTv.requestFocus();
        if(diseaseType != null) {
            switch (diseaseType) {
                case Diagnosis:
                    setToolbarTitle(getString(R.string.add_finding_or_diagnosis));
                    binding.diagnosisSearchAutoCompleteTv.setHint(getString(R.string.type_finding_or_diagnosis));
                    break;
                case Plan:
                case Instruction:
                    setToolbarTitle(getString(R.string.add_intervention));
                    binding.diagnosisSearchAutoCompleteTv.setHint(getString(R.string.type_intervention));
                    // Instruction and Plan hide the date controls, so selectedDate stays empty
                    // unless update mode loads a stored date.
                    binding.diagnosisFromDateTextTv.setVisibility(View.GONE);
                    binding.diagnosisSelectDateTv.setVisibility(View.GONE);
                    break;
                case Assessment:
                    setToolbarTitle(getString(R.string.add_finding_or_diagnosis));
                    binding.diagnosisSearchAutoCompleteTv.setHint(getString(R.string.type_finding_or_diagnosis));
                    break;
                case Subjective:
                case History:
                    setToolbarTitle(getString(R.string.add_symptom_or_complaint));
                    binding.diagnosisSearchAutoCompleteTv.setHint(getString(R.string.type_symptom_or_complaint));
                    break;
            }
        }

        diseaseArrayAdapter = new DiseaseArrayAdapter(this, R.layout.item_diagnosis_array);
        // With a threshold of 1, the dropdown can show existing results after a single character,
        // even though fetching needs three.
        binding.diagnosisSearchAutoCompleteTv.setThreshold(1);
        binding.diagnosisSearchAutoCompleteTv.setAdapter(diseaseArrayAdapter);
        onClickListeners();

        // update mode: an existing item was passed in
        if (getIntent().hasExtra(DISEASE_MODEL)) {
            setDiagnosisData((DiagnosisModel) getIntent().getSerializableExtra(DISEASE_MODEL), true);
        }
    }

    private void onClickListeners(){
        binding.diagnosisSearchAutoCompleteTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Debounce example: typing "a","s","t","h" with under 200 ms between keys cancels
                // the pending message each time, so only one search for "asth" runs. Text changed
                // by picking a suggestion is ignored.
                if (charSequence.length() >= 3 && !binding.diagnosisSearchAutoCompleteTv.isPerformingCompletion()) {
                    // debounce to avoid a fetch on every keystroke
                    handler.removeMessages(TRIGGER_AUTO_COMPLETE);
                    handler.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY);
                }
                // Clearing the field empties the suggestions so stale results do not reappear.
                if (charSequence.length() == 0){
                    diseaseArrayAdapter.clearData();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.diagnosisSearchAutoCompleteTv.setOnItemClickListener((parent, view, position, id) -> {
            // Passes false so picking a suggestion leaves any note or date already entered alone.
            setDiagnosisData(diseaseArrayAdapter.getDiagnosisModel(position), false);
            diseaseArrayAdapter.clearData();
        });
        binding.diagnosisSearchAutoCompleteTv.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard search action searches at once with as little as one character,
                // skipping the three-character minimum and the delay.
                if (binding.diagnosisSearchAutoCompleteTv.getText().length() >= 1) {
                    searchDisease();
                }
                return true;
            }else {
                return false;
            }
        });

        // The callback returns false, so the Handler's own handleMessage also runs after the
        // search has started.
        handler = new Handler(msg -> {
            if(msg.what == TRIGGER_AUTO_COMPLETE) {
                searchDisease();
            }
            return false;
        });

        // Clears the selection and shows the search field again; setDiagnosisData only fills the
        // card while that field is visible.
        diagnosisBinding.itemDiagnosisCrossIv.setOnClickListener(view -> {
            diagnosisBinding.itemDiagnosisCardView.setVisibility(View.GONE);
            diagnosisModel = null;
            binding.diagnosisSearchAutoCompleteTv.setText("");
            diagnosisBinding.itemDiagnosisCardView.setVisibility(View.INVISIBLE);
            binding.diagnosisSearchAutoCompleteTv.setVisibility(View.VISIBLE);
            diseaseArrayAdapter.clearData();
        });

        binding.diagnosisSelectDateTv.setOnClickListener(v -> {
            AppUtil.hideKeyboard(this);
            // The calendar starts at the current time, so the picker opens on today's date.
            final Calendar myCalendar = Calendar.getInstance();
            DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // This formatted string is shown on screen and later stored as the model's
                // from_date.
                selectedDate = AppUtil.getFormattedDateFromDateWithoutTime(myCalendar.getTime());
                binding.diagnosisSelectDateTv.setText(selectedDate);
                binding.diagnosisClearDateIv.setVisibility(View.VISIBLE);
            };

            new DatePickerDialog(AddDiagnosisActivity.this, date, myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        });

        // Resets to the empty no-date state and restores the hint.
        binding.diagnosisClearDateIv.setOnClickListener(view -> {
            selectedDate = "";
            binding.diagnosisSelectDateTv.setText(selectedDate);
            binding.diagnosisSelectDateTv.setHint(getString(R.string.select_date));
            binding.diagnosisClearDateIv.setVisibility(View.GONE);
        });
    }

    /**
     * Fills the card only while the search field is visible. When a card is already shown, the new
     * model is not stored, but with loadNoteAndDate set its note and date still fill the fields.
     */
    private void setDiagnosisData(DiagnosisModel diagnosisModel, boolean loadNoteAndDate) {
        if(binding.diagnosisSearchAutoCompleteTv.getVisibility() == View.VISIBLE) {
            AppUtil.hideKeyboard(this);
            binding.diagnosisSearchAutoCompleteTv.setVisibility(View.INVISIBLE);
            this.diagnosisModel = diagnosisModel;
            diagnosisBinding.itemDiagnosisTitleTv.setText(diagnosisModel.getTitle());
            // The code appears in parentheses unless the convention is null or equals "own" in any
            // letter case; for example, another convention with code X shows "(X)".
            if(diagnosisModel.getCodingConvention() != null &&
                    !diagnosisModel.getCodingConvention().equalsIgnoreCase("own")) {
                diagnosisBinding.itemDiagnosisCodeTv.setVisibility(View.VISIBLE);
                diagnosisBinding.itemDiagnosisCodeTv.setText("(" + diagnosisModel.getCode() + ")");
            }else {
                diagnosisBinding.itemDiagnosisCodeTv.setVisibility(View.GONE);
            }
            diagnosisBinding.itemDiagnosisNoteTv.setVisibility(View.GONE);
            diagnosisBinding.itemDiagnosisDateTv.setVisibility(View.GONE);
            diagnosisBinding.itemDiagnosisCardView.setVisibility(View.VISIBLE);
        }
        if (loadNoteAndDate) {
            // Only a non-empty note or date replaces what the fields already hold.
            if (diagnosisModel.getNote() != null && !diagnosisModel.getNote().isEmpty()) {
                binding.diagnosisNoteEt.setText(diagnosisModel.getNote());
            }
            if (diagnosisModel.getFrom_date() != null && !diagnosisModel.getFrom_date().isEmpty()) {
                selectedDate = diagnosisModel.getFrom_date();
                binding.diagnosisSelectDateTv.setText(selectedDate);
                binding.diagnosisClearDateIv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sends the typed text with a per-type number as the last argument: 2 for Diagnosis and
     * Assessment, 3 for Instruction and Plan, 1 for Subjective and History. The caller tag routes
     * the reply to searchDiseaseResponse.
     */
    private void searchDisease(){
        if(diseaseType != null) {
            switch (diseaseType) {
                case Diagnosis:
                    apiMethods.searchDisease("search_disease_add_diagnosis_activity", AppConstants.getAuthToken(),
                            binding.diagnosisSearchAutoCompleteTv.getText().toString(), 2);
                    break;
                case Instruction:
                case Plan:
                    apiMethods.searchDisease("search_disease_add_diagnosis_activity", AppConstants.getAuthToken(),
                            binding.diagnosisSearchAutoCompleteTv.getText().toString(), 3);
                    break;
                case Assessment:
                    apiMethods.searchDisease("search_disease_add_diagnosis_activity", AppConstants.getAuthToken(),
                            binding.diagnosisSearchAutoCompleteTv.getText().toString(), 2);
                    break;
                case Subjective:
                case History:
                    apiMethods.searchDisease("search_disease_add_diagnosis_activity", AppConstants.getAuthToken(),
                            binding.diagnosisSearchAutoCompleteTv.getText().toString(), 1);
                    break;
            }
        }else {
            ToastHelper.show(this, getString(R.string.something_went_wrong));
        }
    }

    @Subscribe
    public void searchDiseaseResponse(final Event.ObjectEvent<DiagnosisListResponseModel> event) {
        // Every subscriber to this event type receives it, so only replies carrying this
        // activity's search tag are handled.
        if (event.getCaller().equalsIgnoreCase("search_disease_add_diagnosis_activity")) {
            DiagnosisListResponseModel problemsResponseModel = event.getObject();
            if (problemsResponseModel.getStatus().equalsIgnoreCase("success") ) {
                // A non-empty list fills the adapter and opens the dropdown; an empty or null list
                // clears it. Failed statuses are ignored.
                if(problemsResponseModel.getDiagnosisList() != null && problemsResponseModel.getDiagnosisList().size() > 0) {
                    diseaseArrayAdapter.setData(problemsResponseModel.getDiagnosisList());
                    binding.diagnosisSearchAutoCompleteTv.showDropDown();
                }else {
                    diseaseArrayAdapter.clearData();
                }
            }
        }
    }

    @Subscribe
    public void saveDiseaseResponse(final Event.ObjectEvent<SaveDiagnosisModel> event) {
        // Any save reply closes the progress dialog. The activity finishes only on success with a
        // saved item; otherwise it stays open after the toast or with no message.
        if (event.getCaller().equalsIgnoreCase("save_diagnosis_diagnosis_activity")) {
            dismissProgressDialog();
            SaveDiagnosisModel saveDisease = event.getObject();
            if (saveDisease.getStatus().equalsIgnoreCase("success") ) {
                ToastHelper.show(mContext, "Saved successfully");
                if(saveDisease.getSavedDiagnosis() != null) {
                    diagnosisModel.setCode(saveDisease.getSavedDiagnosis().getCode()); // setting code for further use
                    sendActivityResult();
                }
            }
        }
    }

    /**
     * Only a failed save needs handling here, to close its progress dialog; a failed search leaves
     * the dropdown as it was.
     */
    @Subscribe
    public void getErrorNetResponse(final Event.NoConnectionEvent event) {
        if (event.getCaller().equalsIgnoreCase("save_diagnosis_diagnosis_activity")) {
            dismissProgressDialog();
        }
    }

    /**
     * Copies the note field and the selected date into the model just before returning, so edits
     * made after selection are included. ADAPTER_POSITION is echoed back only in update mode, so
     * the caller can tell a replacement from an addition.
     */
    private void sendActivityResult(){
        diagnosisModel.setNote(binding.diagnosisNoteEt.getText().toString());
        diagnosisModel.setFrom_date(selectedDate);
        Intent intent = new Intent();
        intent.putExtra(DISEASE_TYPE, diseaseType);
        intent.putExtra(DISEASE_MODEL, diagnosisModel);
        if (getIntent().hasExtra(ADAPTER_POSITION)) { // update mode
            intent.putExtra(ADAPTER_POSITION, getIntent().getIntExtra(ADAPTER_POSITION, -1));
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_check, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            // Both a selection and a category are needed; either one missing shows a toast
            // instead.
            if(diagnosisModel != null && diseaseType != null) {
                AppUtil.hideKeyboard(this);
                // A non-empty code returns right away; a null or empty code asks whether to store
                // the title on the server first.
                if(diagnosisModel.getCode() != null && !diagnosisModel.getCode().isEmpty()) {
                    sendActivityResult();
                }else {
                    AlertDialog.Builder alert = new AlertDialog.Builder(this);
                    alert.setTitle(R.string.save_for_later_use);
                    alert.setMessage(getString(R.string.would_you_like_to_save) +
                            " \"" +
                            diagnosisModel.getTitle() + "\" " +
                            getString(R.string.so_that_it_can_be_easily_selected_in_future))
                            .setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                                dialog.dismiss();
                                setProgressDialogTitle(getString(R.string.saving));
                                showProgressDialog();
                                // The category sent is "Diagnosis" for Diagnosis and Assessment,
                                // "Intervention" for Instruction and Plan, and "Symptom" for
                                // Subjective and History. The reply is handled in
                                // saveDiseaseResponse.
                                switch (diseaseType) {
                                    case Diagnosis:
                                        apiMethods.saveDiagnosis("save_diagnosis_diagnosis_activity",
                                                AppConstants.getAuthToken(),
                                                diagnosisModel.getTitle(),
                                                "Diagnosis");
                                        break;
                                    case Instruction:
                                    case Plan:
                                        apiMethods.saveDiagnosis("save_diagnosis_diagnosis_activity",
                                                AppConstants.getAuthToken(),
                                                diagnosisModel.getTitle(),
                                                "Intervention");
                                        break;
                                    case Assessment:
                                        apiMethods.saveDiagnosis("save_diagnosis_diagnosis_activity",
                                                AppConstants.getAuthToken(),
                                                diagnosisModel.getTitle(),
                                                "Diagnosis");
                                        break;
                                    case Subjective:
                                    case History:
                                        apiMethods.saveDiagnosis("save_diagnosis_diagnosis_activity",
                                                AppConstants.getAuthToken(),
                                                diagnosisModel.getTitle(),
                                                "Symptom");
                                        break;
                                }
                            })
                            .setNegativeButton(getString(R.string.no), (dialog, which) -> {
                                dialog.dismiss();
                                // Declining stores an empty code and returns the item without any
                                // server call.
                                diagnosisModel.setCode("");
                                sendActivityResult();
                            });

                    AlertDialog alertDialog = alert.create();
                    alertDialog.show();
                }
            }
            else {
                ToastHelper.show(mContext, R.string.please_add_items_first);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
