/*
 * Shows the current doctor's patients with search, swipe-to-refresh and page-by-page loading. If
 * the doctor model is missing, the profile is incomplete, the doctor is not admitted or there are
 * no clinics, it shows a message panel instead. Requests go through ApiMethods tagged with a
 * caller string, and replies return as EventBus events that the subscriber methods filter by that
 * tag. The fragment therefore only receives them while registered, between onStart and onStop. A
 * fresh load clears the adapter, resets paging and captures the search text, while later pages
 * reuse that query at offsets of ten per page.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.weldania.ui.utils.ToastHelper;

import com.zalvelin.app_api_and_models.model.DoctorModel;
import com.zalvelin.app_api_and_models.model.PatientListModel;
import com.zalvelin.app_api_and_models.model.PatientModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.ClinicSetupActivity;
import com.zalvelin.doctor.activity.CreateOrUpdatePatientActivity;
import com.zalvelin.doctor.activity.DoctorSignupFinalActivity;
import com.zalvelin.doctor.activity.DoctorTabActivity;
import com.zalvelin.doctor.activity.PatientProfileGuestActivity;
import com.zalvelin.doctor.databinding.FragmentMyPatient2Binding;
import com.zalvelin.doctor.fragment.patients.adapter.RecyclerMyPatientAdapter;
import com.zalvelin.doctor.fragment.patients.adapter.RecyclerSearchPatientAdapter;
import com.zalvelin.doctor.utils.AppConstants;
import co.weldania.ui.utils.EndlessScrollListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The list's swipe-refresh listener; onItemClicked is also handed to RecyclerMyPatientAdapter as a
 * method reference for row taps.
 */
public class MyPatientFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, RecyclerSearchPatientAdapter.onItemClickListener {

    private final String TAG = MyPatientFragment.class.getSimpleName();
    //Data binding
    private FragmentMyPatient2Binding binding;
    //Setup
    private EndlessScrollListener scrollListener;
    // ApiRequest
    private ApiMethods apiMethods;
    // Adapter
    public RecyclerMyPatientAdapter adapter;
    //Model
    private DoctorModel doctorModel;
    //vars
    private int currentPage = 0;
    /**
     * Set once a success reply holds fewer than 10 patients; it blocks further load-more requests
     * until resetScrollAndCallApi clears it.
     */
    private boolean isLastPage = false;
    /**
     * True while the latest request asks for a next page: it picks the page caller tag, makes
     * showData append instead of replace, and lets page-tagged replies through the subscribers.
     */
    private boolean paginationFlag = false;
    /**
     * Search text captured when a fresh load starts, so later pages keep the same query even if
     * the field is edited in between.
     */
    private String searchQuery = "";
    private final EventBus eventBus = EventBus.getDefault();

    private RecyclerView recycler_my_patient;
    private SwipeRefreshLayout refresh_myPatient;
    private TextView lab_noPatient;
    private LinearLayout mainLinearLayout;
    private RelativeLayout messageRelativeLayout;
    private EditText patientSearchEt;
    private ImageView patientSearchCloseIv, patientSearchIv, patientFrontSearchIv;

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so replies posted after onStop are not delivered to this
        // fragment.
        eventBus.register(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loads only while the list is empty, such as on first show or after an empty result, so
        // returning from another screen keeps the rows already loaded.
        if (adapter == null || adapter.getItemCount() == 0)
            resetScrollAndCallApi();
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from the first page using the text currently in the search
        // field.
        resetScrollAndCallApi();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_patient2, container, false);
        final View root = binding.getRoot();

        recycler_my_patient = binding.recyclerMyPatient;
        refresh_myPatient = binding.refreshMypatient;
        lab_noPatient = binding.labNoPatient;
        mainLinearLayout = binding.myPatientFragMainLinearLayout;
        messageRelativeLayout = binding.myPatientFragMessageRelativeLayout;
        patientSearchEt = binding.myPatientFragSearchEt;
        patientSearchCloseIv = binding.myPatientFragSearchCloseIv;
        patientSearchIv = binding.myPatientFragSearchIv;
        patientFrontSearchIv = binding.myPatientFragFrontSearchIv;

        apiMethods = new ApiMethods(getContext());

        refresh_myPatient.setOnRefreshListener(this);

        doctorModel = AppConstants.getDoctorModelObject();

        // Three gated states are checked in order, and each hides the list via hideView: missing
        // doctor or incomplete profile, then not admitted, then admitted with no clinics. Only a
        // doctor passing all three sees the list.
        if (doctorModel == null || !doctorModel.getProfileCompleted()) {
            hideView();
            binding.myPatientFragNoProfileRelativeLayout.setVisibility(View.VISIBLE);
        } else if (doctorModel != null && !doctorModel.getDoctorAdmitted()) {
            hideView();
            binding.myPatientFragClinicTextTv.setText(getString(R.string.you_will_be_contacted_by_z_waka_for_verification));
            binding.myPatientFragClinicTextTv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            binding.myPatientFragClinicSetupBtn.setVisibility(View.GONE);
            binding.myPatientFragClinicSetupRelativeLayout.setVisibility(View.VISIBLE);


        } else if (doctorModel != null && doctorModel.getDoctorAdmitted() && (AppUtil.isNullOrEmpty(doctorModel.getClinics()))) {
            // Admitted but without clinics: the setup text is formatted with the doctor's email,
            // and the setup button is shown.
            hideView();

            binding.myPatientFragClinicTextTv.setText(getString(R.string.clinic_setup_text, doctorModel.getEmail()));
            binding.myPatientFragClinicTextTv.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            binding.myPatientFragClinicSetupBtn.setVisibility(View.VISIBLE);
            binding.myPatientFragClinicSetupRelativeLayout.setVisibility(View.VISIBLE);

        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recycler_my_patient.setLayoutManager(linearLayoutManager);
        // The adapter starts empty, so onResume sees zero items and triggers the first load.
        adapter = new RecyclerMyPatientAdapter(getContext(), new ArrayList<>(), this::onItemClicked);
        recycler_my_patient.setAdapter(adapter);


        patientSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Typing only swaps between the front search icon and the search/close pair; no
                // request is sent until the search icon or the keyboard search action is used.
                if (s.length() >= 1) {
                    patientFrontSearchIv.setVisibility(View.GONE);
                    patientSearchCloseIv.setVisibility(View.VISIBLE);
                    patientSearchIv.setVisibility(View.VISIBLE);
                    lab_noPatient.setVisibility(View.GONE);
                } else if (s.length() <= 0) {
                    patientFrontSearchIv.setVisibility(View.VISIBLE);
                    patientSearchCloseIv.setVisibility(View.GONE);
                    patientSearchIv.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        patientSearchIv.setOnClickListener(v -> {
            if (patientSearchEt.getText().length() >= 1) {
                AppUtil.hideKeyboard(requireActivity());
                resetScrollAndCallApi();
            }
        });

        // The search action is reported as handled even when the text is empty, in which case
        // nothing is searched; other actions fall through to default handling.
        patientSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (patientSearchEt.getText().length() >= 1) {
                    AppUtil.hideKeyboard(requireActivity());
                    resetScrollAndCallApi();
                }
                return true;

            }
            return false;
        });

        // Clearing the text fires the TextWatcher, which already resets the icons; the reload then
        // runs with an empty query, i.e. the unfiltered list.
        patientSearchCloseIv.setOnClickListener(v -> {
            AppUtil.hideKeyboard(requireActivity());
            patientFrontSearchIv.setVisibility(View.VISIBLE);
            resetSearchView();
            patientSearchCloseIv.setVisibility(View.GONE);
            patientSearchIv.setVisibility(View.GONE);
            resetScrollAndCallApi();
            lab_noPatient.setVisibility(View.GONE);
        });

        binding.myPatientFragCompleteProfileBtn.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), DoctorSignupFinalActivity.class));
        });

        binding.myPatientFragClinicSetupBtn.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), ClinicSetupActivity.class));
        });

        // currentPage advances on every load-more, even when isLastPage stops the request; a fresh
        // load resets it to 0.
        scrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                currentPage += 1;

                if (!isLastPage)
                    callGetPatientsApi(false, true);
            }

            @Override
            public void onLoadMore(int itemsCount, int maxLastVisiblePosition) {
            }
        };
        recycler_my_patient.addOnScrollListener(scrollListener);

        binding.myPatientCreatePatientFab.setOnClickListener(v -> {
            // hideView hides this button in every gated state, so it is only reachable when
            // clinics was non-empty at view creation.
            if (doctorModel.getClinics().size() > 0)
                startActivity(new Intent(getContext(), CreateOrUpdatePatientActivity.class));
            else
                ToastHelper.show(getContext(), R.string.there_is_no_active_subscription_for_your_clinic);
        });

        return root;
    }

    private void resetSearchView() {
        if (patientSearchEt != null) {
            patientSearchEt.setText("");
            patientSearchEt.setHint(R.string.enter_search_term);
            patientSearchEt.clearFocus();
        }
    }

    /**
     * Shared by the gated states: it hides the list and FAB, shows the message container, and
     * turns swipe refresh off so onRefresh cannot start a load.
     */
    private void hideView() {
        mainLinearLayout.setVisibility(View.GONE);
        binding.myPatientCreatePatientFab.setVisibility(View.GONE);
        messageRelativeLayout.setVisibility(View.VISIBLE);
        refresh_myPatient.setOnRefreshListener(null);
        refresh_myPatient.setEnabled(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1234 pairs with the request code used in onItemClicked. The returned patient replaces
        // the row at the returned position, which defaults to 0 if that extra is absent.
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK && adapter != null) {
            PatientModel patientModel = (PatientModel) data.getSerializableExtra("PATIENT_MODEL");
            int position = data.getIntExtra("ADAPTER_POSITION", 0);
            if (patientModel != null) {
                adapter.updateItem(patientModel, position);
            }

        }
    }

    @Override
    public void onItemClicked(PatientModel patientModel, int viewPosition) {
        Intent intent = new Intent(getContext(), PatientProfileGuestActivity.class);

        intent.putExtra("patientmodel", patientModel);
        intent.putExtra("ADAPTER_POSITION", viewPosition);

        // onActivityResult reads an ADAPTER_POSITION extra from the result to update that row in
        // place rather than reloading.
        startActivityForResult(intent, 1234);
    }

    @Subscribe
    public void getMyPatientFriendsList(Event.ObjectEvent<PatientListModel> objectEvent) {
        // Fresh-load and page replies share this handler, and the spinner stops for any reply that
        // passes the tag filter, success or error.
        if (objectEvent.getCaller().equalsIgnoreCase("my_patient_friends_list_patient_frag")
                || (paginationFlag && objectEvent.getCaller().equalsIgnoreCase("my_patient_friends_list_patient_frag_page"))) {
            PatientListModel patientListModel = objectEvent.getObject();

            refresh_myPatient.setRefreshing(false);

            if (patientListModel.getStatus().equals("success")) {
                // The page size is 10: a full reply of 10 leaves paging open, while a reply of 7
                // marks the last page.
                if (patientListModel.getPatientModels().size() < 10) {
                    isLastPage = true;
                }
                showData(patientListModel.getPatientModels());
            } else if (patientListModel.getStatus().equals("error")) {
                // Error messages are compared as exact text. An expired token shows the logout
                // dialog, but only when the host is DoctorTabActivity; an outdated app shows the
                // update dialog.
                if (patientListModel.getMessage().equals("Auth token is invalid or expired.")) {
                    if (requireActivity() != null && requireActivity() instanceof DoctorTabActivity)
                        ((DoctorTabActivity) requireActivity()).showLogoutDialog();
                } else if (patientListModel.getMessage().equalsIgnoreCase("Please update your app to the latest release")) {
                    AppUtil.showUpdateDialog(getContext());
                }

                // Checked apart from the branches above: this error hides the list and shows the
                // empty label, but the adapter itself is not cleared.
                if (patientListModel.getMessage().equals("No patient found.")) {
                    recycler_my_patient.setVisibility(View.GONE);
                    lab_noPatient.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Subscribe
    public void noInternet(Event.NoConnectionEvent noConnectionEvent) {
        // Only ends the spinner; the list and paging state stay as they were, so a later refresh
        // can retry.
        if (noConnectionEvent.getCaller().equalsIgnoreCase("my_patient_friends_list_patient_frag")
                || (paginationFlag && noConnectionEvent.getCaller().equalsIgnoreCase("my_patient_friends_list_patient_frag_page"))) {
            refresh_myPatient.setRefreshing(false);
        }
    }

    /**
     * A page reply appends its rows. Otherwise the whole list is replaced, or cleared with the
     * empty label shown when nothing came back.
     */
    private void showData(List<PatientModel> fetchedList) {
        recycler_my_patient.setVisibility(View.VISIBLE);
        // This is the flag set by the most recent callGetPatientsApi. A page reply from before the
        // latest fresh load carries the page tag and is ignored by the subscriber.
        if (paginationFlag) {
            lab_noPatient.setVisibility(View.GONE);
            if (adapter != null)
                adapter.addList((ArrayList<PatientModel>) fetchedList);

        } else {
            if (fetchedList.size() == 0) {
                lab_noPatient.setVisibility(View.VISIBLE);
                if (adapter != null)
                    adapter.clear();
            } else {
                lab_noPatient.setVisibility(View.GONE);
                if (adapter != null)
                    adapter.replaceList((ArrayList<PatientModel>) fetchedList);
            }
        }
    }

    private void resetScrollAndCallApi() {
        if (adapter != null)
            adapter.clear();
        // Resets the endless-scroll listener's own tracking for the now-empty list, so load-more
        // can fire again from the top.
        scrollListener.resetState();
        isLastPage = false;
        searchQuery = patientSearchEt.getText().toString();
        callGetPatientsApi(true, false);
    }

    // without forceProgress the refresh indicator is only shown while the list is empty
    private void callGetPatientsApi(boolean forceProgress, boolean paginationFlag) {
        if (!forceProgress) {
            if (adapter != null && adapter.getItemCount() == 0) {
                refresh_myPatient.setRefreshing(true);
            }
        } else {
            refresh_myPatient.setRefreshing(true);
        }
        // Stored before calling getMyPatients, because that method reads the field, not the
        // parameter, to choose the caller tag.
        this.paginationFlag = paginationFlag;
        if (paginationFlag) {
            // For example, currentPage 3 gives offset 30, the fourth block of 10.
            int offset = currentPage * 10;
            getMyPatients(offset);
        } else {
            currentPage = 0;
            getMyPatients(0);
        }
    }

    //call my patient api
    private void getMyPatients(int offset) {
        // Same gates as in onCreateView: in any blocked state no request is sent and the spinner
        // is stopped.
        if (doctorModel == null || !doctorModel.getProfileCompleted() || !doctorModel.getDoctorAdmitted() || AppUtil.isNullOrEmpty(doctorModel.getClinics())) {
            refresh_myPatient.setRefreshing(false);
            return;
        }

        // The caller tag must match the string the subscribers filter on, or the reply is ignored
        // here.
        apiMethods.getMyPatients(
                paginationFlag ? "my_patient_friends_list_patient_frag_page" : "my_patient_friends_list_patient_frag",
                AppConstants.getAuthToken(),
                searchQuery,
                offset
        );
    }

    @Subscribe
    public void updateAdapter(Event.StringEvent stringEvent) {
        // reloads the patient list when requested
        if (stringEvent.getCaller().equalsIgnoreCase("update_patient_list_call_from_my_requests_frag")) {
            // Another screen posts this tagged string event, and the list reloads from page one
            // with whatever text is in the search field now.
            resetScrollAndCallApi();
        }
    }
}
