/*
 * Lets a doctor search patients by name or phone and shows the results in a RecyclerView, ten per
 * request. The search icon or the keyboard's search action submits a search: it clears the list,
 * resets paging and asks ApiMethods for offset 0, while scrolling near the end asks for the next
 * offset of the same stored query. Responses arrive as EventBus events in getPatients, which tells
 * a first page from a load-more page by its caller string and drops load-more pages tagged with an
 * older search generation. A doctor whose profile is incomplete or whose clinic is not admitted
 * sees a prompt instead of the search layout. Tapping a row opens the patient profile, and a
 * patient returned from that screen replaces the row.
 */
package com.zalvelin.doctor.fragment.patients.tab_fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.weldania.ui.utils.ToastHelper;

import com.zalvelin.app_api_and_models.model.DoctorModel;
import com.zalvelin.app_api_and_models.model.PatientListModel;
import com.zalvelin.app_api_and_models.model.PatientModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.ClinicSetupActivity;
import com.zalvelin.doctor.activity.DoctorSignupFinalActivity;
import com.zalvelin.doctor.activity.DoctorTabActivity;
import com.zalvelin.doctor.activity.PatientProfileGuestActivity;
import com.zalvelin.doctor.databinding.FragmentSearchPatientBinding;
import com.zalvelin.doctor.fragment.patients.adapter.RecyclerSearchPatientAdapter;
import com.zalvelin.doctor.utils.AppConstants;
import co.weldania.ui.utils.EndlessScrollListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The adapter reports row taps through onItemClicked, which this fragment supplies by implementing
 * the adapter's listener interface.
 */
public class SearchPatientFragment extends Fragment implements RecyclerSearchPatientAdapter.onItemClickListener {

    private RecyclerView recyclerView;
    private ApiMethods apiMethods;
    private LinearLayoutManager linearLayoutManager;
    private EndlessScrollListener scrollListener;
    /**
     * Registration spans onStart to onStop, so getPatients and updateAdapter receive events only
     * while the fragment is started.
     */
    private final EventBus eventBus = EventBus.getDefault();
    private EditText patientSearchEt;
    private ImageView patientSearchCloseIv, patientSearchIv;
    private LinearLayout mainLinearLayout;
    private TextView noDataTv;
    private RelativeLayout messageRelativeLayout;
    /**
     * Assigned only in onCreateView; while it is null, findPatients sends no request and the
     * no-profile prompt is shown.
     */
    private DoctorModel doctorModel;

    @Override
    public void onStart() {
        super.onStart();
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    /**
     * currentPage times 10 is the offset sent to the server. isLastPage becomes true once a page
     * returns fewer than 10 items. searchGeneration tags load-more requests so that responses
     * from an earlier search are ignored.
     */
    private int currentPage = 0;
    private int searchGeneration = 0;
    private boolean isLastPage = false;
    /**
     * Text of the last submitted search; load-more requests reuse it rather than whatever the
     * field holds now.
     */
    private String searchQuery = "";
    /**
     * Created with an empty list, so rows appear only after getPatients handles a successful first
     * page.
     */
    private RecyclerSearchPatientAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSearchPatientBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_patient, container, false);
        final View root = binding.getRoot();
        apiMethods = new ApiMethods(getContext());
        recyclerView = binding.recyclerSearchPatient;
        patientSearchEt = binding.addPatientFragPatientSearchEt;
        patientSearchCloseIv = binding.addPatientFragPatientSearchCloseIv;
        patientSearchIv = binding.addPatientFragPatientSearchIv;
        noDataTv = binding.searchPatientNoDataTv;
        mainLinearLayout = binding.addPatientFragLinearLayout;
        messageRelativeLayout = binding.addPatientFragMessageRelativeLayout;
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new RecyclerSearchPatientAdapter(getContext(), new ArrayList<>(), this);
        recyclerView.setAdapter(adapter);

        doctorModel = AppConstants.getDoctorModelObject();

        // Three outcomes: no model or an incomplete profile shows the no-profile prompt; a
        // completed profile that is not admitted shows the clinic setup prompt with the doctor's
        // email; a completed and admitted profile keeps the search layout as inflated.
        if (doctorModel != null && doctorModel.getProfileCompleted()) {

            if (doctorModel != null && !doctorModel.getDoctorAdmitted()) {
                hideView();
                binding.addPatientFragClinicTextTv.setText(getString(R.string.clinic_setup_text, doctorModel.getEmail()));
                binding.addPatientFragClinicSetupRelativeLayout.setVisibility(View.VISIBLE);
            }

        } else {
            hideView();
            binding.addPatientFragNoProfileRelativeLayout.setVisibility(View.VISIBLE);
        }

        // currentPage advances before the checks, so after a first page at offset 0 the first
        // load-more asks for offset 10. No request is sent once isLastPage is set or the field is
        // empty.
        scrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                currentPage++;
                if (!isLastPage && patientSearchEt != null && patientSearchEt.getText().length() >= 1) {
                    findPatients(searchQuery, true);
                }
            }

            // Only the three-argument overload sends requests; this one does nothing.
            @Override
            public void onLoadMore(int page, int totalItemsCount) {

            }
        };

        recyclerView.addOnScrollListener(scrollListener);

        patientSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty edit clears the shown rows and hides the no-data text, so results
                // come back only after the search is submitted again. Emptying the field restores
                // the search drawable and hides both icons.
                if (s.length() >= 1) {
                    patientSearchEt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    patientSearchCloseIv.setVisibility(View.VISIBLE);
                    patientSearchIv.setVisibility(View.VISIBLE);
                    if (adapter != null) {
                        adapter.clearData();
                    }
                    noDataTv.setVisibility(View.GONE);
                } else if (s.length() <= 0) {
                    patientSearchEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_grey, 0, 0, 0);
                    patientSearchCloseIv.setVisibility(View.GONE);
                    patientSearchIv.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The icon and the keyboard search action both submit only non-empty text.
        patientSearchIv.setOnClickListener(v -> {
            if (patientSearchEt.getText().length() >= 1) {
                AppUtil.hideKeyboard(getActivity());
                searchPatient();
            }
        });

        patientSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (patientSearchEt.getText().length() >= 1) {
                    AppUtil.hideKeyboard(getActivity());
                    searchPatient();
                }
                // The search action is consumed even when the field is empty; any other action
                // returns false and gets default handling.
                return true;
            }
            return false;
        });

        // setText("") also fires onTextChanged with length 0, which resets the drawable and icons;
        // the rows and the no-data text are cleared here as well.
        patientSearchCloseIv.setOnClickListener(v -> {
            patientSearchEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_grey, 0, 0, 0);
            patientSearchEt.setText("");
            patientSearchEt.setHint(R.string.enter_patient_s_name_or_phone);
            patientSearchCloseIv.setVisibility(View.GONE);
            patientSearchIv.setVisibility(View.GONE);
            if (adapter != null) {
                AppUtil.hideKeyboard(getActivity());
                adapter.clearData();
            }
            noDataTv.setVisibility(View.GONE);
        });

        binding.addPatientFragCompleteProfileBtn.setOnClickListener(v -> startActivity(new Intent(getContext(), DoctorSignupFinalActivity.class)));

        binding.addPatientFragClinicSetupBtn.setOnClickListener(v -> startActivity(new Intent(getContext(), ClinicSetupActivity.class)));

        return root;
    }

    /**
     * Swaps the search layout for the message container; each caller then makes one specific
     * prompt inside it visible.
     */
    private void hideView() {
        mainLinearLayout.setVisibility(View.GONE);
        messageRelativeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * resetPagination runs before the query is stored and page 0 requested, so the scroll listener
     * can trigger load-more again and an isLastPage left by the previous query no longer blocks
     * paging.
     */
    private void searchPatient() {
        AppUtil.hideKeyboard(getActivity());
        resetPagination();
        searchQuery = patientSearchEt.getText().toString();
        findPatients(searchQuery, false);
    }

    private void initRecyclerWithDivider() {
        linearLayoutManager = new LinearLayoutManager(getContext());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), linearLayoutManager.getOrientation());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Leaves currentPage alone; findPatients sets it back to 0 for every first-page request.
     */
    private void resetPagination() {
        if (adapter != null) {
            adapter.clearData();
        }
        scrollListener.resetState();
        isLastPage = false;
    }

    /**
     * With no doctorModel nothing is sent. A first-page call increments searchGeneration, so
     * load-more responses still pending for the previous search carry an older tag that
     * getPatients ignores. Example: after two searches searchGeneration is 2, and a load-more with
     * currentPage 3 sends caller find_patient_add_patient_frag_more_2 with offset 30.
     */
    private void findPatients(String name, boolean isPaginationCall) {
        if (doctorModel != null) {
            // getPatients tells a first page from a later one by the caller string of each response.
            if (isPaginationCall) {
                apiMethods.findPatientByNameOrPhone("find_patient_add_patient_frag_more_" + searchGeneration, AppConstants.getAuthToken(), name, (currentPage * 10));
            } else {
                searchGeneration++;
                currentPage = 0;
                apiMethods.findPatientByNameOrPhone("find_patient_add_patient_frag", AppConstants.getAuthToken(), name, 0);
            }
        }
    }

    /**
     * A StringEvent with this caller reruns the search, only when the field holds text, and stores
     * that current text as the new searchQuery.
     */
    @Subscribe
    public void updateAdapter(Event.StringEvent event) {
        if (event.getCaller().equalsIgnoreCase("update_patient_list_call_from_my_requests_frag")) {
            if (patientSearchEt != null && patientSearchEt.getText().length() >= 1) {
                resetPagination();
                searchQuery = patientSearchEt.getText().toString();
                findPatients(searchQuery, false);
            }
        }
    }

    /**
     * A first-page response replaces the list or, when it is empty, clears it and shows the
     * no-data text; a load-more response of the current generation is appended. Any page with
     * fewer than 10 patients sets isLastPage, so 7 results at offset 20 stop further loads. The
     * casts require the returned list to be an ArrayList at runtime.
     */
    @Subscribe
    public void getPatients(Event.ObjectEvent<PatientListModel> event) {
        boolean isMoreResponse = event.getCaller().equalsIgnoreCase("find_patient_add_patient_frag_more_" + searchGeneration);
        if (event.getCaller().equalsIgnoreCase("find_patient_add_patient_frag") || isMoreResponse) {
            PatientListModel patientListModel = event.getObject();
            if (patientListModel.getStatus().equalsIgnoreCase("success")) {
                List<PatientModel> findPatientList = patientListModel.getFindPatientList();
                if (findPatientList.size() < 10) {
                    isLastPage = true;
                }
                if (adapter != null) {
                    if (isMoreResponse) {
                        adapter.addList((ArrayList<PatientModel>) findPatientList);
                    } else {
                        if (findPatientList.size() > 0) {
                            noDataTv.setVisibility(View.GONE);
                            adapter.replaceList((ArrayList<PatientModel>) findPatientList);
                        } else {
                            adapter.clearData();
                            noDataTv.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else if (patientListModel.getStatus().equalsIgnoreCase("error")) {
                // Every error response shows its message as a toast; two exact message texts,
                // compared ignoring case, also open the logout dialog, only when the host is
                // DoctorTabActivity, or the update dialog.
                ToastHelper.show(getContext(), patientListModel.getMessage());
                if (patientListModel.getMessage().equalsIgnoreCase("Auth token is invalid or expired.")) {
                    if (getActivity() != null && getActivity() instanceof DoctorTabActivity) {
                        ((DoctorTabActivity) getActivity()).showLogoutDialog();
                    }
                } else if (patientListModel.getMessage().equalsIgnoreCase("Please update your app to the latest release")) {
                    AppUtil.showUpdateDialog(getContext());
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1234 matches the request code in onItemClicked. On RESULT_OK the returned intent must
        // carry PATIENT_MODEL; without ADAPTER_POSITION the position defaults to 0 and the first
        // row is updated.
        if (requestCode == 1234) {
            if (resultCode == Activity.RESULT_OK && adapter != null) {
                PatientModel patientModel = (PatientModel) data.getSerializableExtra("PATIENT_MODEL");
                int adapterPosition = data.getIntExtra("ADAPTER_POSITION", 0);
                if (patientModel != null) {
                    adapter.updateItem(patientModel, adapterPosition);
                }
            }
        }
    }

    /**
     * Starts the profile screen for a result, passing the patient and its row position;
     * onActivityResult reads ADAPTER_POSITION from the returned intent to pick the row to update.
     */
    @Override
    public void onItemClicked(PatientModel patientModel, int adapterPosition) {
        Intent intent = new Intent(getContext(), PatientProfileGuestActivity.class);
        intent.putExtra("patientmodel", patientModel);
        intent.putExtra("ADAPTER_POSITION", adapterPosition);
        startActivityForResult(intent, 1234);
    }
}
