/*
 * Shows a patient's vital-sign tracker entries and reacts to card clicks from
 * RecyclerTrackerAdapter. getVitals asks ApiMethods for the vitals with the tag
 * "get_patient_vitals_tracker_frag". getVitalResponse then replaces the whole adapter list with
 * the result, with no paging. clickEncounterOption receives the adapter's EventBus events and
 * either opens a popup menu for the options icon or scrolls an expanded card to the top.
 * Subscribers are registered from onStart to onStop. Vitals load in onResume when the list is
 * empty or the host reports a friend-status change, and on the friend-status event.
 */
package com.zalvelin.doctor.fragment.patient_profile_record.tab_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import co.weldania.ui.utils.ToastHelper;

import com.zalvelin.app_api_and_models.model.PatientModel;
import com.zalvelin.app_api_and_models.model.VitalDetailsModel;
import com.zalvelin.app_api_and_models.model.VitalModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.PatientProfileGuestActivity;
import com.zalvelin.doctor.fragment.patient_profile_record.adapter.RecyclerTrackerAdapter;
import com.zalvelin.doctor.utils.AppConstants;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TrackerFragment extends Fragment {

    private final EventBus eventBus = EventBus.getDefault();
    private RecyclerView recyclerView;
    private RecyclerTrackerAdapter adapter;
    private PatientModel patientModel;
    private ApiMethods apiMethods;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView.SmoothScroller smoothScroller;

    /**
     * Set when the friend-status event has already reloaded the vitals, so onResume skips a second
     * load for that change.
     */
    private boolean isEventReceived = false;

    @Override
    public void onResume() {
        super.onResume();
        // An empty adapter triggers a load, which covers the first resume after onCreateView
        // creates the adapter.
        if (adapter != null & adapter.getItemCount() == 0) {
            getVitals();
            return;
        }

        if (adapter == null) {
            getVitals();
            return;
        }
        // Casts the host to PatientProfileGuestActivity and reloads only if
        // friendStatusChangedEvent has not already done so.
        if (((PatientProfileGuestActivity) getActivity()).getIsFriendStatusChanged() && !isEventReceived) {
            getVitals();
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

        View view = inflater.inflate(R.layout.fragment_tracker, container, false);

        recyclerView = view.findViewById(R.id.tracker_frag_recyclerview);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);


        // Scrolls the expanded card to the top of the list
        smoothScroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };

        adapter = new RecyclerTrackerAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);

        // The patient comes from the bundle set by PatientRecordsTabPager. apiMethods must exist
        // before onResume calls getVitals.
        patientModel = (PatientModel) getArguments().getSerializable("PATIENT_MODEL");

        apiMethods = new ApiMethods(getContext());


        return view;

    }

    private void showVitalOptionMenu(View v, VitalDetailsModel vitalDetailsModel) {
        PopupMenu popupMenu = new PopupMenu(getContext(), v);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.popup_tracker, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {

            switch (item.getItemId()) {
                case R.id.popup_timestamp:
                    // The only menu action shows the record's updated-at time as a toast.
                    // Returning false reports the click as not consumed.
                    ToastHelper.show(getContext(), AppUtil.getFormattedISODateTime(vitalDetailsModel.getUpdatedAt()));
                    break;
            }

            return false;
        });
        popupMenu.show();

    }

    @Subscribe
    public void clickEncounterOption(Event.RecyclerOptionEvent<VitalDetailsModel> event) {
        if (event.getCaller().equals("tracker_adapter_options_click")) {
            showVitalOptionMenu(event.getView(), event.getObject());
        }
        if (event.getCaller().equals("tracker_adapter_expand_click")) {
            // Position 0 is already at the top, so no scroll starts. For example, tapping card 4
            // scrolls until card 4 sits at the top.
            if (event.getPosition() != 0) {
                smoothScroller.setTargetPosition(event.getPosition());
                linearLayoutManager.startSmoothScroll(smoothScroller);
            }
        }

    }


    private void getVitals() {
        if (patientModel != null) {
            apiMethods.getPatientVitals("get_patient_vitals_tracker_frag", AppConstants.getAuthToken(), patientModel.getId());

        }

    }


    @Subscribe
    public void getVitalResponse(Event.ObjectEvent<VitalModel> event) {
        if (event.getCaller().equalsIgnoreCase("get_patient_vitals_tracker_frag")) {

            VitalModel vitalModel = event.getObject();

            // The adapter gets a new copy of the returned list, which meets replaceList's need for
            // a list other than its current one.
            if (vitalModel.getStatus().equalsIgnoreCase("success")) {
                if (adapter != null) {
                    adapter.replaceList(new ArrayList<>(vitalModel.getVitalDetailsModels()));
                }
            } else if (vitalModel.getStatus().equalsIgnoreCase("error")) {
                ToastHelper.show(getContext(), vitalModel.getMessage());
                // As with investigations, the update dialog follows the toast only for this
                // message, compared ignoring case.
                if (vitalModel.getMessage().equalsIgnoreCase("Please update your app to the latest release")) {
                    AppUtil.showUpdateDialog(getContext());
                }
            }
        }
    }


    @Subscribe
    public void friendStatusChangedEvent(Event.StringEvent event) {
        if (event.getCaller().equalsIgnoreCase("friend_status_changed_profile_activity")) {
            // Marks the change as handled so the next onResume does not load again.
            isEventReceived = true;
            getVitals();
        }
    }

}
