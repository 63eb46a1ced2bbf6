/*
 * Lists a patient's lab investigation results in pages of ten, fetched through ApiMethods and
 * delivered back over the default EventBus. Each request is tagged
 * "get_single_patient_investigation_results_frag". The matching ObjectEvent is handled in
 * getInvestigationResultsResponse, which appends to or replaces the adapter contents depending on
 * the paginationFlag set by the request. resetScrollAndCallApi starts over from offset 0, and
 * EndlessScrollListener requests later pages as the list scrolls. Subscribers are registered only
 * between onStart and onStop, so events posted outside that window are not handled here. Reloads
 * also follow a refresh event, a friend-status event, or onResume with an empty list.
 */
package com.zalvelin.doctor.fragment.patient_profile_record.tab_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.weldania.ui.utils.ToastHelper;

import com.zalvelin.app_api_and_models.model.InvestigationResultModel;
import com.zalvelin.app_api_and_models.model.LabInvestigationResultModel;
import com.zalvelin.app_api_and_models.model.PatientModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.PatientProfileGuestActivity;
import com.zalvelin.doctor.fragment.records.adapter.RecyclerInvestigationResultAdapter;
import com.zalvelin.doctor.utils.AppConstants;
import co.weldania.ui.utils.EndlessScrollListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PatientInvestigationResultsFragment extends Fragment {

    private RecyclerView recyclerView;
    private RecyclerInvestigationResultAdapter adapter;
    private final EventBus eventBus = EventBus.getDefault();
    private PatientModel patientModel;
    private ApiMethods apiMethods;

    /**
     * Set once a friend-status event has triggered a reload, so onResume does not reload a second
     * time for the same change.
     */
    private boolean isEventReceived = false;
    /**
     * currentPage times 10 gives the offset of the next request. isLastPage stops further loading
     * once a short page arrives. paginationFlag records whether the latest request was for a next
     * page.
     */
    private int currentPage = 0;
    private boolean isLastPage = false;
    private boolean paginationFlag = false;

    private EndlessScrollListener scrollListener;

    @Override
    public void onResume() {
        super.onResume();
        // An empty adapter means nothing is shown yet or the list was cleared, so the first page
        // is requested again.
        if (adapter != null & adapter.getItemCount() == 0) {
            resetScrollAndCallApi();
            return;
        }

        if (adapter == null) {
            resetScrollAndCallApi();
            return;
        }
        // Casts the host to PatientProfileGuestActivity. Its friend-status flag triggers a reload
        // only if friendStatusChangedEvent has not already done one.
        if (((PatientProfileGuestActivity) getActivity()).getIsFriendStatusChanged() && !isEventReceived) {
            resetScrollAndCallApi();
        }
    }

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


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_patient_investigation_result, container, false);

        recyclerView = view.findViewById(R.id.single_patient_investigation_recycler_view);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(llm);

        patientModel = (PatientModel) getArguments().getSerializable("PATIENT_MODEL");

        apiMethods = new ApiMethods(getContext());

        adapter = new RecyclerInvestigationResultAdapter(getContext(), new ArrayList<LabInvestigationResultModel>(), true);

        recyclerView.setAdapter(adapter);

        scrollListener = new EndlessScrollListener(llm) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                // The counter advances before the last-page check. For example, after the first
                // page currentPage becomes 1 and the offset sent is 10.
                currentPage = currentPage + 1;
                if (!isLastPage) {
                    // Load the next page of results while scrolling
                    callInvestigationResultsApi(false, true);
                }
            }

            @Override
            public void onLoadMore(int page, int totalItemsCount) {

            }
        };

        recyclerView.addOnScrollListener(scrollListener);


        return view;

    }

    @Subscribe
    public void getInvestigationResultsResponse(Event.ObjectEvent<InvestigationResultModel> event) {

        // Ignores ObjectEvents carrying any other caller tag.
        if (event.getCaller().equalsIgnoreCase("get_single_patient_investigation_results_frag")) {

            InvestigationResultModel model = event.getObject();

            if (model.getStatus().equalsIgnoreCase("success")) {

                if (model.getLIRResults() != null) {
                    // Fewer than ten results marks the end. A page of exactly ten keeps loading
                    // enabled, so one more request may return an empty page.
                    if (model.getLIRResults().size() < 10) {
                        isLastPage = true;
                    }
                    // paginationFlag still holds the value from the latest request, so next-page
                    // results are appended and a first page replaces the list.
                    if (paginationFlag) {
                        adapter.addList(new ArrayList<>(model.getLIRResults()));
                    } else {
                        adapter.replaceList(new ArrayList<>(model.getLIRResults()));
                    }
                }

            } else if (model.getStatus().equalsIgnoreCase("error")) {

                ToastHelper.show(getContext(), model.getMessage());
                // The update dialog follows the toast only when the message matches this text,
                // compared ignoring case.
                if (model.getMessage().equalsIgnoreCase("Please update your app to the latest release")) {
                    AppUtil.showUpdateDialog(getContext());
                }
            }

        }

    }

    @Subscribe
    public void refreshInvestigations(Event.StringEvent event) {
        if (event.getCaller().equalsIgnoreCase("refresh_investigations_call_from_patient_profile_guest")) {
            resetScrollAndCallApi();
        }

    }


    @Subscribe
    public void clickRecordsOption(Event.LabRecordsOptionEvent event) {
        if (event.getCaller().equals("records_frag_more_click")) {
        }

    }

    @Subscribe
    public void friendStatusChangedEvent(Event.StringEvent event) {
        if (event.getCaller().equalsIgnoreCase("friend_status_changed_profile_activity")) {
            isEventReceived = true;
            resetScrollAndCallApi();
        }
    }

    /**
     * The list is emptied, the scroll listener state is reset and isLastPage is cleared before
     * offset 0 is requested, so scrolling loads again from the first page.
     */
    private void resetScrollAndCallApi() {
        if (adapter != null) {
            adapter.clear();
        }
        scrollListener.resetState();
        isLastPage = false;
        callInvestigationResultsApi(true, false);
    }


    /**
     * Stores the flag in the field so the response handler knows whether to append or replace; a
     * first-page request also resets currentPage to 0.
     */
    private void callInvestigationResultsApi(boolean progress, boolean paginationFlag) {
        PatientInvestigationResultsFragment.this.paginationFlag = paginationFlag;
        if (paginationFlag) {
            int offset = (currentPage) * 10;
            getInvestigationResults(progress, offset);
        } else {
            currentPage = 0;
            getInvestigationResults(progress, 0);
        }
    }

    private void getInvestigationResults(boolean progress, int offset) {
        // Nothing is requested when the arguments held no patient.
        if (patientModel != null) {
            apiMethods.getPatientInvestigationResults("get_single_patient_investigation_results_frag", AppConstants.getAuthToken(), patientModel.getId(), progress, offset);
        }

    }
}
