/*
 * Shows a doctor's connections screen with three lists (incoming doctor requests, incoming rep
 * requests and suggested connections) and keeps them in step with the server. init checks the
 * stored doctor profile, then builds one adapter per list whose click listeners either open a
 * profile screen or call an ApiMethods endpoint. Each API call is tagged with a caller string, and
 * its answer comes back later as an EventBus event that the @Subscribe methods below filter by
 * that tag. Every successful change, and every launched screen that returns RESULT_OK, ends in
 * getConnections, which reloads all three lists from one overview response.
 */
package com.zalvelin.doctor.fragment.connections;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.weldania.ui.utils.ToastHelper;

import com.zalvelin.app_api_and_models.model.ConnectionResponseModel;
import com.zalvelin.app_api_and_models.model.ConnectionUserModel;
import com.zalvelin.app_api_and_models.model.DoctorModel;
import com.zalvelin.app_api_and_models.model.NormalResponseModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.app_api_and_models.utils.ProgressDialog;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.ClinicSetupActivity;
import com.zalvelin.doctor.activity.ConnectionRequestsActivity;
import com.zalvelin.doctor.activity.ConnectionsActivity;
import com.zalvelin.doctor.activity.DoctorSignupFinalActivity;
import com.zalvelin.doctor.activity.DoctorTabActivity;
import com.zalvelin.doctor.activity.OtherDoctorsActivity;
import com.zalvelin.doctor.activity.PharmaRepProfileActivity;
import com.zalvelin.doctor.activity.SearchConnectionsActivity;
import com.zalvelin.doctor.activity.SuggestedConnectionsActivity;
import com.zalvelin.doctor.databinding.FragmentConnectionsBinding;
import com.zalvelin.doctor.fragment.connections.adapter.RecyclerConnectionsAdapter;
import com.zalvelin.doctor.utils.AppConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConnectionsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * The process-wide default bus; ApiMethods replies reach this fragment only through it, so the
     * subscriber methods stay silent while the fragment is unregistered.
     */
    private final EventBus eventBus = EventBus.getDefault();
    private FragmentConnectionsBinding binding;
    private ApiMethods apiMethods;
    private ProgressDialog progressDialog;
    private DoctorModel doctorModel;
    /**
     * All three lists use the same adapter class with different click listeners; their item counts
     * also decide in onResume whether a fetch is needed.
     */
    private RecyclerConnectionsAdapter repAdapter, doctorAdapter, suggestedConnectionsAdapter;

    /**
     * Launchers are field initializers because registerForActivityResult must be called before the
     * fragment is created; all six send their result to checkResultAndCallApi, so each one only
     * decides which screen's return can trigger a reload.
     */
    private final ActivityResultLauncher<Intent> pharmaProfileResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            this::checkResultAndCallApi);

    private final ActivityResultLauncher<Intent> doctorProfileResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            this::checkResultAndCallApi);

    private final ActivityResultLauncher<Intent> searchResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            this::checkResultAndCallApi);

    private final ActivityResultLauncher<Intent> connectionsResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            this::checkResultAndCallApi);

    private final ActivityResultLauncher<Intent> requestsResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            this::checkResultAndCallApi);

    private final ActivityResultLauncher<Intent> suggestedConnectionResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            this::checkResultAndCallApi);

    @Override
    public void onRefresh() {
        // The swipe gesture reuses getConnections, which also stops the spinner when the profile
        // state forbids a fetch.
        getConnections();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches only when every list is missing or empty. For example, if the doctor list
        // already holds 2 items, coming back to the screen does not refetch, and the shown data is
        // kept until a refresh, a successful action or an OK result.
        if (doctorAdapter == null || doctorAdapter.getItemCount() == 0) {
            if (repAdapter == null || repAdapter.getItemCount() == 0) {
                if (suggestedConnectionsAdapter == null || suggestedConnectionsAdapter.getItemCount() == 0) {
                    getConnections();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered from start until the view is destroyed, so events posted while the fragment
        // is stopped are still delivered here.
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the isRegistered-guarded register in onStart; after this point no subscriber
        // runs, so none of them touches the binding of a destroyed view.
        eventBus.unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is stored because every later step, including the event handlers, reaches
        // views through it.
        binding = FragmentConnectionsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init needs the binding, so it runs only once the view exists.
        init();
    }


    private void init() {
        apiMethods = new ApiMethods(requireContext());
        progressDialog = new ProgressDialog(requireActivity());
        binding.swipeRefresh.setOnRefreshListener(this);
        // Read once per view; getConnections checks this stored reference rather than asking
        // AppConstants again.
        doctorModel = AppConstants.getDoctorModelObject();
        // Incomplete or missing profile shows the no-profile panel; a complete but not-admitted
        // profile shows the verification message with the clinic setup button hidden; only a
        // complete, admitted profile leaves the main layout visible.
        if (doctorModel == null || !doctorModel.getProfileCompleted()) {
            hideView();
            binding.noProfileRelativeLayout.setVisibility(View.VISIBLE);
        } else {
            if (doctorModel != null && !doctorModel.getDoctorAdmitted()) {
                hideView();
                binding.clinicTextTv.setText(getString(R.string.you_will_be_contacted_by_z_waka_for_verification));
                binding.clinicSetupBtn.setVisibility(View.GONE);
                binding.clinicSetupRelativeLayout.setVisibility(View.VISIBLE);
            }
        }

        binding.doctorsRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Doctor request list: tapping a row opens that doctor's profile, and accept and remove
        // call the doctor endpoints.
        doctorAdapter = new RecyclerConnectionsAdapter(new RecyclerConnectionsAdapter.OnAdapterItemClickListener() {
            @Override
            public void onItemClicked(int adapterPosition, ConnectionUserModel model) {
                Intent intent = new Intent(requireContext(), OtherDoctorsActivity.class);
                intent.putExtra("USER_MODEL", model);
                intent.putExtra("ADAPTER_POSITION", adapterPosition);
                // The row position travels with the model; the result only matters as RESULT_OK,
                // which reloads everything.
                doctorProfileResult.launch(intent);
            }

            @Override
            public void onAcceptClicked(int adapterPosition, ConnectionUserModel model) {
                progressDialog.setMessage(getString(R.string.accepting));
                progressDialog.show();
                // Accept is keyed by the connection-status id, while remove below is keyed by the
                // user id, so both ids must be present in the model.
                apiMethods.acceptOtherDoctorRequest("accept_request_from_user_connections_frag", AppConstants.getAuthToken(), model.getConnectionStatus().getId());
            }

            @Override
            public void onRejectOrCancelClicked(int adapterPosition, ConnectionUserModel model) {
                progressDialog.setMessage(getString(R.string.removing));
                progressDialog.show();
                // Shares its caller tag with the rep and suggested remove actions, so one handler
                // covers all three.
                apiMethods.removeOtherDoctor("remove_or_ignore_user_connections_frag", AppConstants.getAuthToken(), model.getId());
            }

            @Override
            public void onAddClicked(int adapterPosition, ConnectionUserModel model) {

            }
        });
        binding.doctorsRv.setAdapter(doctorAdapter);


        binding.repsRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Rep request list: same shape as the doctor list but routed to the org-user endpoints and
        // the rep profile screen.
        repAdapter = new RecyclerConnectionsAdapter(new RecyclerConnectionsAdapter.OnAdapterItemClickListener() {
            @Override
            public void onItemClicked(int adapterPosition, ConnectionUserModel model) {
                Intent intent = new Intent(requireContext(), PharmaRepProfileActivity.class);
                intent.putExtra("USER_MODEL", model);
                intent.putExtra("ADAPTER_POSITION", adapterPosition);
                pharmaProfileResult.launch(intent);
            }

            @Override
            public void onAcceptClicked(int adapterPosition, ConnectionUserModel model) {
                progressDialog.setMessage(getString(R.string.accepting));
                progressDialog.show();
                // Shares the accept caller tag with the doctor list, so its reply is handled and
                // toasted in the same way.
                apiMethods.acceptOrgUserRequest("accept_request_from_user_connections_frag", AppConstants.getAuthToken(), model.getConnectionStatus().getId());
            }

            @Override
            public void onRejectOrCancelClicked(int adapterPosition, ConnectionUserModel model) {
                progressDialog.setMessage(getString(R.string.removing));
                progressDialog.show();
                apiMethods.removeOrgUser("remove_or_ignore_user_connections_frag", AppConstants.getAuthToken(), model.getId());
            }

            @Override
            public void onAddClicked(int adapterPosition, ConnectionUserModel model) {

            }
        });
        binding.repsRv.setAdapter(repAdapter);


        binding.suggestedConnectionsRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        suggestedConnectionsAdapter = new RecyclerConnectionsAdapter(new RecyclerConnectionsAdapter.OnAdapterItemClickListener() {
            @Override
            public void onItemClicked(int adapterPosition, ConnectionUserModel model) {
                // A userType of "doctor" in any case opens the doctor profile; any other value
                // opens the rep profile. Both go through doctorProfileResult, so the reload rule
                // is the same either way.
                Intent intent = new Intent(requireContext(), model.getUserType().equalsIgnoreCase("doctor")
                        ? OtherDoctorsActivity.class : PharmaRepProfileActivity.class);
                intent.putExtra("USER_MODEL", model);
                intent.putExtra("ADAPTER_POSITION", adapterPosition);
                doctorProfileResult.launch(intent);
            }

            @Override
            public void onAcceptClicked(int adapterPosition, ConnectionUserModel model) {
                progressDialog.setMessage(getString(R.string.accepting));
                progressDialog.show();
                // Accept and remove here call the doctor endpoints whatever the row's userType is.
                apiMethods.acceptOtherDoctorRequest("accept_request_from_user_connections_frag", AppConstants.getAuthToken(), model.getConnectionStatus().getId());
            }

            @Override
            public void onRejectOrCancelClicked(int adapterPosition, ConnectionUserModel model) {
                progressDialog.setMessage(getString(R.string.removing));
                progressDialog.show();
                apiMethods.removeOtherDoctor("remove_or_ignore_user_connections_frag", AppConstants.getAuthToken(), model.getId());
            }

            @Override
            public void onAddClicked(int adapterPosition, ConnectionUserModel model) {
                progressDialog.setMessage(getString(R.string.sending_request));
                progressDialog.show();

                // Adding is the one action that branches on userType: "doctor" in any case sends a
                // doctor request, and every other value sends an org-user request.
                if (model.getUserType().equalsIgnoreCase("doctor")) {
                    apiMethods.sendRequestToOtherDoctor("send_request_to_user_connections_fragment", AppConstants.getAuthToken(), model.getId());
                } else {
                    apiMethods.sendRequestToOrgUser("send_request_to_user_connections_fragment", AppConstants.getAuthToken(), model.getId());
                }
            }
        });
        binding.suggestedConnectionsRv.setAdapter(suggestedConnectionsAdapter);


        onClickListeners();
    }


    /**
     * Only RESULT_OK reloads; a cancelled or backed-out screen leaves the current lists untouched.
     */
    private void checkResultAndCallApi(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            getConnections();
        }
    }


    private void onClickListeners() {
        // Search, manage, see-all and suggested screens go through launchers, so their OK result
        // reloads the lists. The last three screens use plain startActivity, so on return a
        // refetch happens only through onResume when all lists are empty.
        binding.searchPeopleTv.setOnClickListener(view -> searchResult.launch(new Intent(requireContext(), SearchConnectionsActivity.class)));

        binding.manageConnectionsBtn.setOnClickListener(view -> connectionsResult.launch(new Intent(requireContext(), ConnectionsActivity.class)));

        // The TYPE extra ("doctor" or "rep") tells the shared requests screen which list to show.
        binding.doctorsSeeAllBtn.setOnClickListener(view -> requestsResult.launch(new Intent(requireContext(), ConnectionRequestsActivity.class)
                .putExtra("TYPE", "doctor")));

        binding.repsSeeAllBtn.setOnClickListener(view -> requestsResult.launch(new Intent(requireContext(), ConnectionRequestsActivity.class)
                .putExtra("TYPE", "rep")));


        binding.suggestedConnectionsSeeAllBtn.setOnClickListener(view -> suggestedConnectionResult.launch(new Intent(requireContext(), SuggestedConnectionsActivity.class)));

        binding.completeProfileBtn.setOnClickListener(view -> startActivity(new Intent(requireContext(), DoctorSignupFinalActivity.class)));

        binding.clinicSetupBtn.setOnClickListener(v -> startActivity(new Intent(requireContext(), ClinicSetupActivity.class)));

        // IS_SENT asks the requests screen for requests the doctor has sent.
        binding.sentRequestsBtn.setOnClickListener(view -> startActivity(new Intent(requireContext(), ConnectionRequestsActivity.class)
                .putExtra("IS_SENT", true)));
    }


    /**
     * Clearing the listener and disabling the layout stops pull-to-refresh on a screen that has
     * nothing to load.
     */
    private void hideView() {
        binding.mainLinearLayout.setVisibility(View.GONE);
        binding.messageRelativeLayout.setVisibility(View.VISIBLE);
        binding.swipeRefresh.setOnRefreshListener(null);
        binding.swipeRefresh.setEnabled(false);
    }


    private void getConnections() {
        // All three profile conditions must hold. Otherwise no request is sent and the spinner is
        // stopped, so a swipe on a blocked profile ends at once.
        if (doctorModel != null && doctorModel.getProfileCompleted() && doctorModel.getDoctorAdmitted()) {
            binding.swipeRefresh.setRefreshing(true);
            // Returns before the data arrives; the reply is handled by connectionOverViewResponse.
            apiMethods.getConnectionOverView("get_connection_overview_connections_frag", AppConstants.getAuthToken());
        } else {
            binding.swipeRefresh.setRefreshing(false);
        }
    }


    /**
     * Java erases generics, so EventBus delivers every Event.ObjectEvent to both ObjectEvent
     * subscribers; the caller check is what keeps each one to its own payload type.
     */
    @Subscribe
    public void connectionOverViewResponse(Event.ObjectEvent<ConnectionResponseModel> event) {
        if (event.getCaller().equalsIgnoreCase("get_connection_overview_connections_frag")) {
            ConnectionResponseModel responseModel = event.getObject();
            // The spinner stops for every status, including errors.
            binding.swipeRefresh.setRefreshing(false);
            // Each section follows one rule: a null or empty list hides its block and clears its
            // adapter, otherwise the block is shown and the adapter's contents are replaced.
            if (responseModel.getStatus().equals("success")) {
                if (AppUtil.isNullOrEmpty(responseModel.getDoctorRequestList())) {
                    binding.doctorsLinearLayout.setVisibility(View.GONE);
                    doctorAdapter.clearList();
                } else {
                    binding.doctorsLinearLayout.setVisibility(View.VISIBLE);
                    doctorAdapter.replaceList(responseModel.getDoctorRequestList());
                }


                if (AppUtil.isNullOrEmpty(responseModel.getOrgUserRequestList())) {
                    binding.repsLinearLayout.setVisibility(View.GONE);
                    repAdapter.clearList();
                } else {
                    binding.repsLinearLayout.setVisibility(View.VISIBLE);
                    repAdapter.replaceList(responseModel.getOrgUserRequestList());
                }


                if (AppUtil.isNullOrEmpty(responseModel.getSuggestedDoctorList())) {
                    binding.suggestedConnectionsLinearLayout.setVisibility(View.GONE);
                    suggestedConnectionsAdapter.clearList();
                } else {
                    binding.suggestedConnectionsLinearLayout.setVisibility(View.VISIBLE);
                    suggestedConnectionsAdapter.replaceList(responseModel.getSuggestedDoctorList());
                }


                // With 0 doctor requests and 0 rep requests, isPeopleEmpty becomes true and the
                // sent-requests button appears; one request of either kind hides the button.
                boolean isPeopleEmpty = false;
                if (AppUtil.isNullOrEmpty(responseModel.getDoctorRequestList()) &&
                        AppUtil.isNullOrEmpty(responseModel.getOrgUserRequestList())) {
                    isPeopleEmpty = true;
                    binding.sentRequestsBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.sentRequestsBtn.setVisibility(View.GONE);
                }


                // The empty message needs all three lists empty. With 0 requests but 3
                // suggestions, the sent-requests button shows and the empty message stays hidden.
                if (AppUtil.isNullOrEmpty(responseModel.getSuggestedDoctorList()) && isPeopleEmpty) {
                    binding.noDataTv.setVisibility(View.VISIBLE);
                } else {
                    binding.noDataTv.setVisibility(View.GONE);
                }


            } else if (responseModel.getStatus().equals("error")) {
                // Matched on the exact server text. The logout dialog appears only when the host
                // is DoctorTabActivity; any other error message leaves the screen as it was, apart
                // from the stopped spinner.
                if (responseModel.getMessage().equals("Auth token is invalid or expired.")) {
                    if (getActivity() != null && getActivity() instanceof DoctorTabActivity) {
                        ((DoctorTabActivity) getActivity()).showLogoutDialog();
                    }
                } else {
                    if (responseModel.getMessage().equalsIgnoreCase("Please update your app to the latest release")) {
                        AppUtil.showUpdateDialog(getContext());
                    }
                }

            }
        }
    }


    @Subscribe
    public void acceptRejectRequestToUserResponse(Event.ObjectEvent<NormalResponseModel> event) {
        if (event.getCaller().equalsIgnoreCase("accept_request_from_user_connections_frag") ||
                event.getCaller().equalsIgnoreCase("remove_or_ignore_user_connections_frag") || event.getCaller()
                .equalsIgnoreCase("send_request_to_user_connections_fragment")) {
            // Dismissed before the status is checked, so the dialog closes on errors too.
            progressDialog.dismiss();
            NormalResponseModel responseModel = event.getObject();
            if (responseModel.getStatus().equals("success")) {
                // The filter above ignores case but this switch matches exactly; a tag differing
                // only in case reaches the empty default, so no toast appears, yet the lists still
                // reload.
                switch (event.getCaller()) {
                    case "accept_request_from_user_connections_frag" -> {
                        ToastHelper.show(requireContext(), getString(R.string.request_accepted_successfully));
                    }
                    case "send_request_to_user_connections_fragment" -> {
                        ToastHelper.show(requireContext(), getString(R.string.request_sent_successfully));
                    }
                    case "remove_or_ignore_user_connections_frag" -> {
                        ToastHelper.show(requireContext(), getString(R.string.removed_successfully));
                    }
                    default -> {
                    }
                }

                // Any success reloads the full overview, so the acted-on row moves or disappears
                // according to the server's state.
                getConnections();
            } else if (responseModel.getStatus().equals("error")) {
                // Other error texts are shown to the user as they come.
                if (responseModel.getMessage().equalsIgnoreCase("Please update your app to the latest release")) {
                    AppUtil.showUpdateDialog(requireContext());
                } else {
                    ToastHelper.show(requireContext(), responseModel.getMessage());
                }
            }
        }
    }


    @Subscribe
    public void noInternet(Event.NoConnectionEvent event) {
        // Covers all four caller tags; it stops both the swipe spinner and the progress dialog,
        // since either may be showing depending on which call failed.
        if (event.getCaller().equalsIgnoreCase("get_connection_overview_connections_frag") ||
                event.getCaller().equalsIgnoreCase("accept_request_from_user_connections_frag") || event.getCaller().equalsIgnoreCase("remove_or_ignore_user_connections_frag")
                || event.getCaller().equalsIgnoreCase("send_request_to_user_connections_fragment")) {
            binding.swipeRefresh.setRefreshing(false);
            progressDialog.dismiss();
        }
    }


}
