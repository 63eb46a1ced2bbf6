/*
 * Shows a doctor's received and sent patient requests in two lists, refreshed on every resume and
 * by pull-to-refresh, and lets the doctor accept, reject or cancel a request. Every server call
 * goes out through ApiMethods tagged with a caller string, and replies come back as EventBus
 * events that each subscriber filters by that tag. Lists are fetched only for a doctor whose
 * profile is completed and admitted. Otherwise the lists are replaced by a prompt to finish the
 * profile or set up a clinic. Click handlers store the row position and list kind in fields that
 * the reply handlers read later, so the most recent click decides which row is removed.
 */
package com.zalvelin.doctor.fragment.patients.tab_fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.weldania.ui.utils.ToastHelper;

import com.zalvelin.app_api_and_models.model.DoctorModel;
import com.zalvelin.app_api_and_models.model.NormalResponseModel;
import com.zalvelin.app_api_and_models.model.PatientListModel;
import com.zalvelin.app_api_and_models.model.PatientModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.app_api_and_models.utils.ProgressDialog;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.ClinicSetupActivity;
import com.zalvelin.doctor.activity.DoctorSignupFinalActivity;
import com.zalvelin.doctor.activity.DoctorTabActivity;
import com.zalvelin.doctor.databinding.FragmentMyRequestsBinding;
import com.zalvelin.doctor.fragment.patients.adapter.RecyclerRequestAdapter;
import com.zalvelin.doctor.utils.AppConstants;
import com.zalvelin.doctor.utils.MethodUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the swipe layout's refresh listener and as the click listener given to both adapters,
 * so clicks from either list reach the same two methods.
 */
public class MyRequestsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
        RecyclerRequestAdapter.OnAdapterItemClickListener {

    public static final String TAG = "MyRequestsFragment";

    private RecyclerView recycler_patient_requests;
    private RecyclerView recycler_my_requests;
    private ArrayList<PatientModel> list;
    private RecyclerRequestAdapter requestReceivedAdapter;
    private RecyclerRequestAdapter requestSentAdapter;
    private TextView lab_noRequest;
    private final EventBus eventBus = EventBus.getDefault();
    private SwipeRefreshLayout swipeRefresh_myRequest;
    private ApiMethods apiMethods;
    private MethodUtil methodUtil;
    private DoctorModel doctorModel;
    private FragmentMyRequestsBinding binding;
    private ProgressDialog progressDialog;
    /**
     * Row of the request most recently acted on, written by the click handlers and read by the
     * reply subscribers to remove that row once the server reports success.
     */
    private int adapterPosition;
    // true when the last reject/cancel action was on a sent request
    private boolean adapterStatus;
    private RelativeLayout messageRelativeLayout;
    private NestedScrollView nestedScrollView;
    private LinearLayout patientRequestsLinearLayout;
    private LinearLayout myRequestsLinearLayout;



    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public MyRequestsFragment() {
        list = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The spinner is forced on only when both lists are empty, which is the case on first
        // display. With rows already on screen the refetch runs without it.
        if (requestReceivedAdapter != null && requestReceivedAdapter.getItemCount() == 0
                && requestSentAdapter != null && requestSentAdapter.getItemCount() == 0)
            swipeRefresh_myRequest.setRefreshing(true);

        // Refetches on every resume so the lists reflect changes made elsewhere. getRequests skips
        // the call and stops the spinner when the profile is not ready.
        getRequests();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered from start until the view is destroyed, so responses that arrive while the
        // fragment is stopped are still delivered here. onResume also refetches the lists.
        if (!eventBus.isRegistered(this))
            eventBus.register(this);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        eventBus.unregister(this);
    }

    @Override
    public void onRefresh() {
        getRequests();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_requests, container, false);
        View view = binding.getRoot();


        recycler_patient_requests = binding.recyclerPatientRequests;
        recycler_my_requests = binding.recyclerMyRequests;
        lab_noRequest = binding.labNoRequest;
        swipeRefresh_myRequest = binding.refreshMyRequest;
        messageRelativeLayout = binding.myRequestFragMessageRelativeLayout;
        nestedScrollView = binding.requestFragNestedScrollview;
        patientRequestsLinearLayout = binding.patientRequestsLinearLayout;
        myRequestsLinearLayout = binding.myRequestsLinearLayout;


        apiMethods = new ApiMethods(getContext());
        methodUtil = new MethodUtil();
        progressDialog = new ProgressDialog(getActivity());




        methodUtil.initRecycler(getContext(),recycler_patient_requests);
        // Both adapters start empty and get rows only through updateData in getRequestList. The
        // last argument is false here and true for the sent-requests adapter.
        requestReceivedAdapter = new RecyclerRequestAdapter(getContext(),
                new ArrayList<>(),this,false);
        recycler_patient_requests.setAdapter(requestReceivedAdapter);

        methodUtil.initRecycler(getContext(),recycler_my_requests);
        requestSentAdapter = new RecyclerRequestAdapter(getContext(),
                new ArrayList<>(),this,true);
        recycler_my_requests.setAdapter(requestSentAdapter);


        // Set before the profile check because hideView clears it again when a message replaces
        // the lists.
        swipeRefresh_myRequest.setOnRefreshListener(this);

        // Kept in a field so getRequests tests the same profile conditions as this setup.
        doctorModel = AppConstants.getDoctorModelObject();

        // Three cases. Completed and admitted leaves the lists visible. Completed but not admitted
        // shows the clinic setup message with the doctor's email. A null or incomplete profile
        // shows the complete-profile message.
        if (doctorModel != null && doctorModel.getProfileCompleted()) {
            if (doctorModel != null && !doctorModel.getDoctorAdmitted()) {
                hideView();
                binding.myRequestFragClinicTextTv.setText(getString(R.string.clinic_setup_text,
                        doctorModel.getEmail()));
                binding.myRequestFragClinicSetupRelativeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            hideView();
            binding.myRequestFragNoProfileRelativeLayout.setVisibility(View.VISIBLE);
        }

        binding.myRequestFragCompleteProfileBtn
                .setOnClickListener(view1 ->
                        startActivity(new Intent(getContext(), DoctorSignupFinalActivity.class)));

        binding.myRequestFragClinicSetupBtn
                .setOnClickListener(view1 ->
                        startActivity(new Intent(getContext(), ClinicSetupActivity.class)));




        return view;
    }



    /**
     * Swaps the scrolling lists for the message area and turns pull-to-refresh off both by
     * dropping the listener and by disabling the layout, so a swipe cannot start a fetch.
     */
    private void hideView(){
        nestedScrollView.setVisibility(View.GONE);
        messageRelativeLayout.setVisibility(View.VISIBLE);
        swipeRefresh_myRequest.setOnRefreshListener(null);
        swipeRefresh_myRequest.setEnabled(false);
    }

    private void getNotiCount(){
    }


    /**
     * EventBus matches subscribers by the event's class, and the generic type is erased. This
     * method therefore also receives the NormalResponseModel replies, which is why the caller tag
     * is checked before the object is used.
     */
    @Subscribe
    public void getRequestList(Event.ObjectEvent<PatientListModel> objectEvent) {
        if (objectEvent.getCaller().equalsIgnoreCase("get_sent_and_received_requests_frag")) {
            PatientListModel patientListModel = objectEvent.getObject();

            // Stops the spinner for any status, including errors.
            swipeRefresh_myRequest.setRefreshing(false);

            if (patientListModel.getStatus().equals("success")) {
                nestedScrollView.setVisibility(View.VISIBLE);

                List<PatientModel> requestReceivedPatientList = patientListModel.getRequestReceivedPatientList();
                List<PatientModel> requestSentPatientList = patientListModel.getRequestSentPatientList();

                // An empty list hides its section without calling updateData, so that adapter
                // keeps whatever rows it held before.
                if (requestReceivedPatientList.size() == 0) {
                    patientRequestsLinearLayout.setVisibility(View.GONE);
                }  else {
                    patientRequestsLinearLayout.setVisibility(View.VISIBLE);
                    if (requestReceivedAdapter != null)
                        requestReceivedAdapter.updateData((ArrayList<PatientModel>) requestReceivedPatientList);

                }

                if (requestSentPatientList.size() == 0) {
                    myRequestsLinearLayout.setVisibility(View.GONE);
                }  else {
                    myRequestsLinearLayout.setVisibility(View.VISIBLE);
                    if (requestSentAdapter != null)
                        requestSentAdapter.updateData((ArrayList<PatientModel>) requestSentPatientList);

                }

                // Example: 0 received and 2 sent hides the received section, shows the sent one
                // and hides the no-request label. Only 0 and 0 shows the label.
                if(requestSentPatientList.size() == 0 && requestReceivedPatientList.size() == 0){
                    lab_noRequest.setVisibility(View.VISIBLE);
                } else {
                    lab_noRequest.setVisibility(View.GONE);
                }



            } else if (patientListModel.getStatus().equals("error")) {
                // Messages are matched by exact text. The logout dialog appears only when the host
                // activity is DoctorTabActivity.
                if (patientListModel.getMessage().equals("Auth token is invalid or expired.")) {
                    if (getActivity() != null && getActivity() instanceof DoctorTabActivity)
                        ((DoctorTabActivity) getActivity()).showLogoutDialog();
                }else if (patientListModel.getMessage().equalsIgnoreCase("Please update your app to the latest release")) {
                    AppUtil.showUpdateDialog(getContext());
                }
                // This check is separate from the chain above. An expired-token or update message
                // therefore also reaches the toast branch, and the user sees that dialog plus a
                // toast of the same text.
                if (patientListModel.getMessage().equals("No patient found.")) {
                    nestedScrollView.setVisibility(View.GONE);
                    lab_noRequest.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(getContext(), patientListModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    @Subscribe
    public void noInternet(Event.NoConnectionEvent noConnectionEvent){
        if(noConnectionEvent.getCaller().equalsIgnoreCase("get_sent_and_received_requests_frag")
                || noConnectionEvent.getCaller().equalsIgnoreCase("accept_friend_my_request_frag")
                || noConnectionEvent.getCaller().equalsIgnoreCase("cancel_or_reject_my_friend_request_frag")){
            swipeRefresh_myRequest.setRefreshing(false);
            progressDialog.dismiss();
        }
    }

    /**
     * Requires the same completed-and-admitted profile as the setup in onCreateView. The else
     * branch stops the spinner that onResume or a swipe may have started, since no reply will come
     * to stop it.
     */
    private void getRequests(){
        if (doctorModel != null && doctorModel.getProfileCompleted() && doctorModel.getDoctorAdmitted()) {
            apiMethods.getSentAndReceivedRequestList("get_sent_and_received_requests_frag",
                    AppConstants.getAuthToken());
        } else {
            swipeRefresh_myRequest.setRefreshing(false);
        }
    }

    @Subscribe
    public void getAcceptFriendRequestResponse(Event.ObjectEvent<NormalResponseModel> objectEvent){
        // The dialog shown by onAcceptClick is dismissed before the status is read, so it closes
        // on success and error alike.
        if(objectEvent.getCaller().equalsIgnoreCase("accept_friend_my_request_frag")){
            progressDialog.dismiss();

            NormalResponseModel normalResponseModel = objectEvent.getObject();
            if(normalResponseModel.getStatus().equalsIgnoreCase("success")){
                ToastHelper.show(getContext(),getString(R.string.request_accept));
                if(requestReceivedAdapter != null){
                    // Removes the row recorded in onAcceptClick. When that was the last row, the
                    // received section is hidden rather than left empty.
                    requestReceivedAdapter.updateAdapterAfterAction(adapterPosition);
                    if(requestReceivedAdapter.getItemCount() == 0){
                        patientRequestsLinearLayout.setVisibility(View.GONE);
                    }
                }
                // Posted only on success, with an empty payload, so other subscribers can reload
                // their patient list after the change.
                eventBus.post(new Event.StringEvent("update_patient_list_call_from_my_requests_frag",""));
            }else if(normalResponseModel.getStatus().equalsIgnoreCase("error")){

                ToastHelper.show(getContext(),normalResponseModel.getMessage());
            }


        }
    }

    @Subscribe
    public void getRejectOrCancelRequestResponse(Event.ObjectEvent<NormalResponseModel> objectEvent){
        if(objectEvent.getCaller().equalsIgnoreCase("cancel_or_reject_my_friend_request_frag")){
            progressDialog.dismiss();
            NormalResponseModel normalResponseModel = objectEvent.getObject();
            if(normalResponseModel.getStatus().equalsIgnoreCase("success")){
                // adapterStatus, set in onRejectOrCancelClick, picks the list. True removes the
                // row from the sent list as a cancel. False removes it from the received list as a
                // reject.
                if(adapterStatus){
                    if(requestSentAdapter != null){
                        requestSentAdapter.updateAdapterAfterAction(adapterPosition);
                        if(requestSentAdapter.getItemCount() == 0){
                            myRequestsLinearLayout.setVisibility(View.GONE);
                        }
                    }
                    ToastHelper.show(getContext(),getString(R.string.request_cancelled_successfully));
                }else {
                    ToastHelper.show(getContext(),getString(R.string.request_rejected_successfully));
                    if(requestReceivedAdapter != null) {
                        requestReceivedAdapter.updateAdapterAfterAction(adapterPosition);
                        if(requestReceivedAdapter.getItemCount() == 0){
                            patientRequestsLinearLayout.setVisibility(View.GONE);
                        }
                    }
                }


                // As after an accept, success on either list signals the other listeners.
                eventBus.post(new Event.StringEvent("update_patient_list_call_from_my_requests_frag",""));
            }else if(normalResponseModel.getStatus().equalsIgnoreCase("error")){
                ToastHelper.show(getContext(),normalResponseModel.getMessage());
            }
        }
    }

    @Override
    public void onAcceptClick(int adapterPosition, int reqId) {
        progressDialog.setMessage(getString(R.string.accepting));
        progressDialog.show();
        this.adapterPosition = adapterPosition;
        apiMethods.acceptFriendRequest("accept_friend_my_request_frag",AppConstants.getAuthToken(),reqId);
    }

    @Override
    public void onRejectOrCancelClick(int adapterPosition, int reqId, boolean isSentReq) {
        progressDialog.setMessage(getString(R.string.rejecting));
        progressDialog.show();
        this.adapterPosition = adapterPosition;
        this.adapterStatus = isSentReq;
        // One call serves both reject and cancel. Only the locally stored adapterStatus tells the
        // reply handler which list to update.
        apiMethods.unFriendOrCancelOrRejectFriendRequest("cancel_or_reject_my_friend_request_frag",
                AppConstants.getAuthToken(),reqId);
    }
}
