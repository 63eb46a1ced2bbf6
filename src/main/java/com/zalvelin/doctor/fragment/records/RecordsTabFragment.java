/*
 * Builds the doctor's records screen: a two-page tab pager plus a horizontal strip of consultation
 * status cards above it. On every resume the fragment registers with the default EventBus, asks
 * ApiMethods for the doctor's requests and sessions under the caller tag
 * "record_doctor_request_and_session", and registers a chat broadcast receiver. The server reply
 * comes back as an EventBus event, is flattened into ConsultationStatusModel cards and handed to
 * RecyclerConsultationStatusAdapter. Chat broadcasts about basic consultations or expiries re-run
 * the same request. onPause undoes both registrations, so events and broadcasts reach this
 * fragment only while it is resumed.
 */
package com.zalvelin.doctor.fragment.records;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.weldania.ui.utils.ToastHelper;

import com.google.android.material.tabs.TabLayout;
import com.zalvelin.app_api_and_models.model.ConsultationStatusModel;
import com.zalvelin.app_api_and_models.model.DoctorModel;
import com.zalvelin.app_api_and_models.model.PatientModel;
import com.zalvelin.app_api_and_models.model.PatientSessionRequestModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.DoctorTabActivity;
import com.zalvelin.doctor.fragment.records.adapter.RecyclerConsultationStatusAdapter;
import com.zalvelin.doctor.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import static com.zalvelin.app_api_and_models.model.ConsultationStatusModel.ConsultationStatus.ActiveSession;
import static com.zalvelin.app_api_and_models.model.ConsultationStatusModel.ConsultationStatus.BookingConfirmed;
import static com.zalvelin.app_api_and_models.model.ConsultationStatusModel.ConsultationStatus.Requested;

public class RecordsTabFragment extends Fragment {

    /**
     * Process-wide default bus; onResume registers this fragment on it and onPause unregisters it,
     * and the two calls must stay paired.
     */
    private final EventBus eventBus = EventBus.getDefault();

    private ApiMethods apiMethods;

    private RecyclerView recyclerView;

    private ViewPager viewPager;

    private RecyclerConsultationStatusAdapter adapter;

    private DoctorModel doctorModel;

    private BroadcastReceiver broadcastReceiver;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_records_tab, container, false);

        apiMethods = new ApiMethods(getContext());

        // Read once per view creation; getRequestAndSession checks this snapshot, so profile
        // changes made later are not seen until the view is rebuilt.
        doctorModel = AppConstants.getDoctorModelObject();

        viewPager = rootView.findViewById(R.id.records_view_pager);
        TabLayout tabLayout = rootView.findViewById(R.id.records_tab_layout);
        // The child fragment manager makes the two pages owned by this fragment rather than by the
        // activity.
        viewPager.setAdapter(new RecordsTabPager(getChildFragmentManager(), getContext()));
        tabLayout.setupWithViewPager(viewPager);

        adapter = new RecyclerConsultationStatusAdapter(getActivity());
        recyclerView = rootView.findViewById(R.id.record_consultation_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    /** A patient's friend-request push shows the patients page, which lists the requests. */
    @Subscribe(sticky = true)
    public void showPatientsPage(Event.StringEvent event) {
        // Because the subscription is sticky, an event posted before onResume registered the bus
        // is still delivered at registration. The event is not removed from the bus here, so each
        // later registration receives it again. Index 1 is the patients page in RecordsTabPager.
        if (event.getCaller().equalsIgnoreCase("connection_received_event") && viewPager != null) {
            viewPager.setCurrentItem(1);
        }
    }

    @Subscribe
    public void geRequestAndSessionResponse(Event.ObjectEvent<PatientSessionRequestModel> event) {

        // The caller tag must match the one passed to apiMethods in getRequestAndSession; replies
        // for other callers are ignored.
        if (event.getCaller().equals("record_doctor_request_and_session")) {

            PatientSessionRequestModel patientSessionRequestModel = event.getObject();

            // Status is compared ignoring case; a status other than success or error leaves the
            // strip unchanged.
            if (patientSessionRequestModel.getStatus().equalsIgnoreCase("success")) {

                List<PatientModel> patientModelList = patientSessionRequestModel.getPatientList();

                List<ConsultationStatusModel> newConsultationStatusModelList = new ArrayList<>();

                if (patientModelList.size() > 0) {

                    // get active session
                    for (PatientModel patientModel : patientModelList) {
                        if (patientModel.getConsultationSession() != null && patientModel.getConsultationSession().getId() != null) {

                            newConsultationStatusModelList
                                    .add(new ConsultationStatusModel(ActiveSession, "", patientModel.getConsultationSession().getId().toString(), patientModel));
                        }
                    }

                    // get requested session
                    for (PatientModel patientModel : patientModelList) {
                        if (patientModel.getConsultationRequest() != null && patientModel.getConsultationRequest().getId() != null) {

                            newConsultationStatusModelList
                                    .add(new ConsultationStatusModel(Requested, "", patientModel.getConsultationRequest().getId().toString(), patientModel));
                        }
                    }

                    // get booking
                    for (PatientModel patientModel : patientModelList) {
                        if (patientModel.getConsultationBooking() != null && patientModel.getConsultationBooking().getId() != null) {

                            // Only booking cards carry a time, the booking date, which the adapter
                            // later formats; the other two kinds pass an empty string.
                            newConsultationStatusModelList
                                    .add(new ConsultationStatusModel(BookingConfirmed, patientModel.getConsultationBooking().getBookingDate(), patientModel.getConsultationBooking().getId().toString(), patientModel));
                        }
                    }
                }

                // When no card is built the strip is hidden, but the adapter keeps its previous
                // items because replaceList is not called.
                if (newConsultationStatusModelList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.replaceList(newConsultationStatusModelList);
                } else recyclerView.setVisibility(View.GONE);

            } else if (patientSessionRequestModel.getStatus().equalsIgnoreCase("error")) {

                ToastHelper.show(getContext(), patientSessionRequestModel.getMessage());

                // The logout dialog is offered only when the message equals this text exactly
                // (case-sensitive) and the host is a DoctorTabActivity; other errors only show the
                // toast.
                String invalidToken = "Auth token is invalid or expired.";

                if (patientSessionRequestModel.getMessage().equals(invalidToken) && getActivity() != null) {

                    if (getActivity() instanceof DoctorTabActivity) {
                        DoctorTabActivity doctorTabActivity = (DoctorTabActivity) getActivity();
                        doctorTabActivity.showLogoutDialog();
                    }
                }
            }
        }
    }


    /**
     * Sends the request only when the doctor has a non-empty Firebase email and a profile that is
     * completed, admitted and has at least one clinic; otherwise nothing is fetched and the strip
     * keeps its current state.
     */
    private void getRequestAndSession() {

        if (AppConstants.getDoctorFirebaseEmail() != null && !AppConstants.getDoctorFirebaseEmail().isEmpty()) {

            if (doctorModel != null && doctorModel.getProfileCompleted() && doctorModel.getDoctorAdmitted() && !AppUtil.isNullOrEmpty(doctorModel.getClinics())) {
                apiMethods.getRequestAndSession("record_doctor_request_and_session",
                        AppUtil.getAuthToken(getContext()), AppConstants.getDoctorFirebaseEmail());
            }
        }
    }


    private void registerReceiver() {
        // A new receiver is created on every resume; onPause unregisters it and clears the field,
        // so at most one is registered at a time.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                String message = intent.getStringExtra("message");
                String service = intent.getStringExtra("consultation_service_type");

                // basic consultation
                if (message != null && service != null) {
                    if (service.equalsIgnoreCase("basic-consultation")) {
                        getRequestAndSession();
                    }
                }

                // consultation or request has expired
                else if (message != null && (message.equalsIgnoreCase("Consultation has expired") || message.equalsIgnoreCase("Request has expired"))) {
                    getRequestAndSession();
                }
            }
        };

        // Only broadcasts with this action string reach the receiver.
        getActivity().registerReceiver(broadcastReceiver, new IntentFilter("com.zalvelin.doctor.chat_action_broadcast"));
    }


    @Override
    public void onResume() {
        super.onResume();

        // Registering before the request is sent means a reply posted while the fragment is
        // resumed finds geRequestAndSessionResponse subscribed.
        eventBus.register(this);

        // get requests and sessions
        getRequestAndSession();

        registerReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();

        // A reply that arrives after this point is not delivered to the fragment; the next
        // onResume fetches again.
        eventBus.unregister(this);

        if (broadcastReceiver != null) {
            // Failures while unregistering are only printed, and the field is cleared only when
            // unregistering succeeds.
            try {
                getActivity().unregisterReceiver(broadcastReceiver);
                broadcastReceiver = null;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
