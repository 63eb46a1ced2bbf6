/*
 * Shows the paged list of connection requests received by the current user, filtered by All,
 * Doctors and Reps buttons, and lets the user accept or remove each request. Requests go out
 * through ApiMethods tagged with caller strings, and replies come back as EventBus events. The
 * subscribers here act only on events whose caller tag matches the current filter and paging mode.
 * Choosing a filter, pulling to refresh or returning OK from a profile screen all clear the list
 * and reload from offset 0, while the endless scroll listener fetches later pages of ten.
 * onViewCreated must build the adapter and scroll listener before the first load, because
 * resetScrollAndCallApi uses the scroll listener without a null check.
 */
package com.zalvelin.doctor.fragment.connections.tab_fragments;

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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.weldania.ui.utils.ToastHelper;

import com.google.android.material.button.MaterialButton;
import com.zalvelin.app_api_and_models.model.ConnectionListResponseModel;
import com.zalvelin.app_api_and_models.model.ConnectionUserModel;
import com.zalvelin.app_api_and_models.model.NormalResponseModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.app_api_and_models.utils.ProgressDialog;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.ConnectionRequestsActivity;
import com.zalvelin.doctor.activity.DoctorTabActivity;
import com.zalvelin.doctor.activity.OtherDoctorsActivity;
import com.zalvelin.doctor.activity.PharmaRepProfileActivity;
import com.zalvelin.doctor.databinding.FragmentReceivedRequestsBinding;
import com.zalvelin.doctor.fragment.connections.adapter.RecyclerConnectionsAdapter;
import com.zalvelin.doctor.utils.AppConstants;
import co.weldania.ui.utils.EndlessScrollListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReceivedRequestsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private final EventBus eventBus = EventBus.getDefault();
    /**
     * Filter buttons looked up from the view; setButtonsBackground highlights one and resets the
     * other two.
     */
    private MaterialButton allBtn, doctorsBtn, repsBtn;
    private FragmentReceivedRequestsBinding binding;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerConnectionsAdapter adapter;
    private ApiMethods apiMethods;
    private ProgressDialog progressDialog;
    private EndlessScrollListener scrollListener;
    /**
     * Zero-based page index; a page load asks for offset currentPage times 10.
     */
    private int currentPage = 0;
    /**
     * isLastPage stops further page loads once a page returns fewer than 10 items. paginationFlag
     * records whether the request in flight appends a page, and it chooses both the caller tag and
     * whether results append or replace.
     */
    private boolean isLastPage = false, paginationFlag = false;
    /**
     * Position of the row whose accept or remove is in flight; it stays -1 until the first action,
     * and the response handler reads it to remove that row.
     */
    private int adapterPosition = -1;
    /**
     * Filter sent to the API and appended to the caller tag: "all", "doctor" or "org_user".
     */
    private String userType = "all";

    /**
     * Both profile launchers send their result to updateAdapter. They are field initializers
     * because result launchers must be registered before the fragment is created.
     */
    private final ActivityResultLauncher<Intent> pharmaProfileResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::updateAdapter);
    private final ActivityResultLauncher<Intent> doctorProfileResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::updateAdapter);

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the first page of the current filter.
        resetScrollAndCallApi();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Responses are delivered from start until the view is destroyed, so anything posted
        // while stopped still reaches the handlers here.
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    @Override
    public void onDestroyView() {
        // Unregistering when the view is destroyed stops the handlers from touching the binding
        // after that point.
        super.onDestroyView();
        eventBus.unregister(this);
    }

    /**
     * The type picks the starting filter in onViewCreated. "doctor" in any case selects Doctors
     * and any other non-null value selects Reps. With no value, the list loads with the default
     * "all" filter and the buttons are not restyled.
     */
    public static ReceivedRequestsFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("TYPE", type);
        ReceivedRequestsFragment fragment = new ReceivedRequestsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentReceivedRequestsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        apiMethods = new ApiMethods(requireContext());
        progressDialog = new ProgressDialog(requireActivity());
        binding.swipeRefresh.setOnRefreshListener(this);
        allBtn = view.findViewById(R.id.all_btn);
        doctorsBtn = view.findViewById(R.id.doctors_btn);
        repsBtn = view.findViewById(R.id.reps_btn);
        linearLayoutManager = new LinearLayoutManager(requireContext());
        // A row tap opens the doctor or rep profile screen with the model and its position. Accept
        // and reject start API calls and remember the position so that the response handler can
        // remove that row.
        adapter = new RecyclerConnectionsAdapter(new RecyclerConnectionsAdapter.OnAdapterItemClickListener() {
            @Override
            public void onItemClicked(int pos, ConnectionUserModel model) {
                if (model.getUserType().equalsIgnoreCase("doctor")) {
                    Intent intent = new Intent(requireContext(), OtherDoctorsActivity.class);
                    intent.putExtra("USER_MODEL", model);
                    intent.putExtra("ADAPTER_POSITION", pos);
                    doctorProfileResult.launch(intent);
                } else {
                    Intent intent = new Intent(requireContext(), PharmaRepProfileActivity.class);
                    intent.putExtra("USER_MODEL", model);
                    intent.putExtra("ADAPTER_POSITION", pos);
                    pharmaProfileResult.launch(intent);
                }
            }

            @Override
            public void onAddClicked(int pos, ConnectionUserModel model) {

            }

            @Override
            public void onAcceptClicked(int pos, ConnectionUserModel model) {
                // The progress dialog blocks the screen until acceptRejectRequestToUserResponse or
                // noInternet dismisses it.
                progressDialog.setMessage(getString(R.string.accepting));
                progressDialog.show();
                adapterPosition = pos;
                if (model.getUserType().equalsIgnoreCase("doctor")) {
                    // Doctors and org users use separate accept calls. Both take the connection
                    // status id, so getConnectionStatus must be non-null. Both share one caller
                    // tag, so one handler covers either reply.
                    apiMethods.acceptOtherDoctorRequest("accept_request_from_user_received_request_frag", AppConstants.getAuthToken(), model.getConnectionStatus().getId());
                } else {
                    apiMethods.acceptOrgUserRequest("accept_request_from_user_received_request_frag", AppConstants.getAuthToken(), model.getConnectionStatus().getId());
                }
            }

            @Override
            public void onRejectOrCancelClicked(int pos, ConnectionUserModel model) {
                progressDialog.setMessage(getString(R.string.removing));
                progressDialog.show();
                adapterPosition = pos;
                if (model.getUserType().equalsIgnoreCase("doctor")) {
                    // Removal passes the user's own id, not the connection status id that
                    // accepting uses.
                    apiMethods.removeOtherDoctor("remove_or_ignore_user_received_request_frag", AppConstants.getAuthToken(), model.getId());
                } else {
                    apiMethods.removeOrgUser("remove_or_ignore_user_received_request_frag", AppConstants.getAuthToken(), model.getId());
                }
            }
        });
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        onClickListener();
        // performClick runs the button's listener, which sets userType, styles the buttons and
        // loads the list, so no separate load is needed in this branch. The listeners must already
        // be attached, which is why onClickListener() runs just above.
        if (getArguments() != null && getArguments().getString("TYPE") != null) {
            if (getArguments().getString("TYPE").equalsIgnoreCase("doctor")) {
                doctorsBtn.performClick();
            } else {
                repsBtn.performClick();
            }
        } else {
            resetScrollAndCallApi();
        }
    }

    private void updateAdapter(ActivityResult result) {
        // On OK, flags the host activity that statuses changed; the host must be a
        // ConnectionRequestsActivity or the cast fails. The list then reloads from page 0.
        if (result.getResultCode() == Activity.RESULT_OK) {
            ((ConnectionRequestsActivity) requireActivity()).friendStatusChanged = true;
            resetScrollAndCallApi();
        }
    }

    /**
     * Wires the three filter buttons and the endless scroll listener. Each button sets userType
     * before setButtonsBackground reloads, so the reload uses the new filter.
     */
    private void onClickListener() {
        allBtn.setOnClickListener(v -> {
            userType = "all";
            setButtonsBackground(allBtn, doctorsBtn, repsBtn);
        });

        doctorsBtn.setOnClickListener(v -> {
            userType = "doctor";
            setButtonsBackground(doctorsBtn, allBtn, repsBtn);
        });

        repsBtn.setOnClickListener(v -> {
            userType = "org_user";
            setButtonsBackground(repsBtn, doctorsBtn, allBtn);
        });

        scrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage, int totalItemsCount, RecyclerView view) {
                // Advances the page before deciding whether to load it; the load reads currentPage
                // to compute its offset, so page 2 gives offset 20.
                ReceivedRequestsFragment.this.currentPage++;
                if (!isLastPage) {
                    callGetConnectionListApi(false, true);
                }
            }

            @Override
            public void onLoadMore(int page, int totalItemsCount) {

            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);
    }

    private void setButtonsBackground(MaterialButton selectedBtn, MaterialButton unSelectedBtn, MaterialButton unSelectedBtn1) {
        // Set the selected background color
        selectedBtn.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.colorAccent));
        selectedBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        selectedBtn.setStrokeColor(ContextCompat.getColorStateList(requireContext(), R.color.colorAccent));

        // Set the unselected background color
        unSelectedBtn.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.white));
        unSelectedBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
        unSelectedBtn.setStrokeColor(ContextCompat.getColorStateList(requireContext(), R.color.black));

        // Set the unselected background color
        unSelectedBtn1.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.white));
        unSelectedBtn1.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
        unSelectedBtn1.setStrokeColor(ContextCompat.getColorStateList(requireContext(), R.color.black));
        // Every filter change ends with a reload, so restyling and refetching always happen
        // together.
        resetScrollAndCallApi();
    }

    /**
     * Starts over: empties the list, resets the scroll listener's page tracking, clears isLastPage
     * and fetches from offset 0.
     */
    private void resetScrollAndCallApi() {
        if (adapter != null) {
            adapter.clearList();
        }
        scrollListener.resetState();
        isLastPage = false;
        callGetConnectionListApi(true, false);
    }

    private void callGetConnectionListApi(boolean showRefresh, boolean paginationFlag) {
        // A full reload always shows the spinner. A page load shows it only when the list is
        // empty, so rows already on screen are not covered while more are appended.
        if (!showRefresh) {
            if (adapter != null && adapter.getItemCount() == 0) {
                binding.swipeRefresh.setRefreshing(true);
            }
        } else {
            binding.swipeRefresh.setRefreshing(true);
        }
        // Stored before the call so that the response handler can tell whether the result is a
        // page to append.
        this.paginationFlag = paginationFlag;
        if (paginationFlag) {
            getConnectionList(currentPage * 10);
        } else {
            // A full reload resets currentPage, so the next page load asks for offset 10.
            currentPage = 0;
            getConnectionList(0);
        }
    }

    private void getConnectionList(int offset) {
        // The caller tag encodes the filter and the paging mode; a Doctors page load, for example,
        // is tagged "get_connection_list_received_requests_frag_doctor_page". The response
        // handlers rebuild the same string to recognise their replies.
        apiMethods.getConnectionList("get_connection_list_received_requests_frag_" + userType + (paginationFlag ? "_page" : ""), AppConstants.getAuthToken(), "received", userType, null, offset);
    }

    @Subscribe
    public void searchOrGetMedicalProductsResponse(Event.ObjectEvent<ConnectionListResponseModel> event) {
        // Replies for another filter are ignored because the tag includes userType. A page reply
        // is accepted only while paginationFlag is still set, so it cannot be appended after a
        // full reload has started.
        if (event.getCaller().equalsIgnoreCase("get_connection_list_received_requests_frag_" + userType)
                || (paginationFlag && event.getCaller().equalsIgnoreCase("get_connection_list_received_requests_frag_" + userType + "_page"))) {
            ConnectionListResponseModel model = event.getObject();
            binding.swipeRefresh.setRefreshing(false);
            if (model.getStatus().equals("success")) {
                // Fewer than 10 results mark the last page and stop onLoadMore from fetching more.
                // Exactly 10 results leave paging open, so one more request may return an empty
                // page.
                if (model.getConnections().size() < 10) {
                    isLastPage = true;
                }
                showData(model.getConnections());
            } else if (model.getStatus().equals("error")) {
                // An invalid or expired token asks the host to log out, but only when the host is
                // a DoctorTabActivity. The update message opens the update dialog, and other
                // errors are not shown here.
                if (model.getMessage().equals("Auth token is invalid or expired.")) {
                    // logout user
                    if (getActivity() != null && getActivity() instanceof DoctorTabActivity) {
                        ((DoctorTabActivity) getActivity()).showLogoutDialog();
                    }
                } else if (model.getMessage().equalsIgnoreCase("Please update your app to the latest release")) {
                    AppUtil.showUpdateDialog(getContext());
                }
            }
        }
    }

    @Subscribe
    public void acceptRejectRequestToUserResponse(Event.ObjectEvent<NormalResponseModel> event) {
        // Accept and remove replies share this handler, and the caller tag picks which toast is
        // shown.
        if (event.getCaller().equalsIgnoreCase("accept_request_from_user_received_request_frag") || event.getCaller().equalsIgnoreCase("remove_or_ignore_user_received_request_frag")) {
            progressDialog.dismiss();
            NormalResponseModel model = event.getObject();
            // On success, flags the host ConnectionRequestsActivity that a status changed.
            if (model.getStatus().equals("success")) {
                ((ConnectionRequestsActivity) requireActivity()).friendStatusChanged = true;
                switch (event.getCaller()) {
                    case "accept_request_from_user_received_request_frag":
                        ToastHelper.show(requireContext(), getString(R.string.request_accepted_successfully));
                        break;
                    case "remove_or_ignore_user_received_request_frag":
                        ToastHelper.show(requireContext(), getString(R.string.removed_successfully));
                        break;
                }
                // Removes the row remembered when the action started; while the position is -1,
                // nothing is removed.
                if (adapter != null && adapterPosition != -1) {
                    adapter.removeFromList(adapterPosition);
                }
            } else if (model.getStatus().equals("error")) {
                // Error replies show the server message as a toast, except the update message,
                // which opens the update dialog.
                if (model.getMessage().equalsIgnoreCase("Please update your app to the latest release")) {
                    AppUtil.showUpdateDialog(requireContext());
                } else {
                    ToastHelper.show(requireContext(), model.getMessage());
                }
            }
        }
    }

    @Subscribe
    public void noInternet(Event.NoConnectionEvent event) {
        // On a connectivity failure for any request this fragment tracks, both the refresh spinner
        // and the progress dialog are dismissed, whichever of them was showing.
        if (event.getCaller().equalsIgnoreCase("get_connection_list_received_requests_frag_" + userType) ||
                (paginationFlag && event.getCaller().equalsIgnoreCase("get_connection_list_received_requests_frag_" + userType + "_page")) ||
                event.getCaller().equalsIgnoreCase("accept_request_from_user_received_request_frag") ||
                event.getCaller().equalsIgnoreCase("remove_or_ignore_user_received_request_frag")) {
            binding.swipeRefresh.setRefreshing(false);
            progressDialog.dismiss();
        }
    }

    private void showData(List<ConnectionUserModel> list) {
        // Page results are appended and always hide the empty-state text. A full reload with no
        // results shows the empty text; otherwise the whole list is replaced.
        if (paginationFlag) {
            binding.noDataTv.setVisibility(View.GONE);
            if (adapter != null) {
                adapter.addList(list);
            }
        } else if (list.size() == 0) {
            binding.noDataTv.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.clearList();
            }
        } else {
            binding.noDataTv.setVisibility(View.GONE);
            if (adapter != null) {
                adapter.replaceList(list);
            }
        }
    }

}
