/*
 * Shows the user's sent connection requests as a paged list, filtered by three buttons for all,
 * doctor or org_user, and lets each request be opened or cancelled. Each request goes through
 * apiMethods with a caller tag, and its answer arrives later as an EventBus event; the tag is
 * checked against the current userType and paginationFlag before the event is applied.
 * resetScrollAndCallApi starts every fresh first-page load by clearing the adapter and the scroll
 * state and fetching offset 0, and scrolling to the end fetches further pages of ten. A cancel
 * records the row position, and a successful response removes that row and sets
 * friendStatusChanged on the host activity.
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
import com.zalvelin.doctor.databinding.FragmentSentRequestsBinding;
import com.zalvelin.doctor.fragment.connections.adapter.RecyclerConnectionsAdapter;
import com.zalvelin.doctor.utils.AppConstants;
import co.weldania.ui.utils.EndlessScrollListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SentRequestsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private final EventBus eventBus = EventBus.getDefault();
    private ApiMethods apiMethods;
    private ProgressDialog progressDialog;
    private MaterialButton allBtn, doctorsBtn, repsBtn;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerConnectionsAdapter adapter;
    private EndlessScrollListener scrollListener;
    /**
     * Page counter used to build the offset as currentPage * 10, so after two load-more calls it
     * is 2 and the offset is 20; non-paged loads set it back to 0.
     */
    private int currentPage = 0;
    /**
     * Set when a page returns fewer than 10 items, which stops further load-more requests until
     * the next reset.
     */
    private boolean isLastPage = false;
    /**
     * Records whether the last request was a next-page load; showData uses it to choose append or
     * replace, and the handlers accept the "_page" caller tag only while it is set.
     */
    private boolean paginationFlag = false;
    /**
     * Row of the pending cancel, set when the cancel starts and read when its response arrives; -1
     * means no cancel has been started.
     */
    private int adapterPosition = -1;
    /**
     * Sent to the API as the type filter and also appended to the caller tag, so a change here
     * changes which responses are accepted.
     */
    private String userType = "all";//doctor,org_user
    private FragmentSentRequestsBinding binding;

    /**
     * Both launchers are registered while the fragment is constructed, as the Activity Result API
     * requires, and both send their result to updateAdapter.
     */
    private final ActivityResultLauncher<Intent> pharmaProfileResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::updateAdapter);
    private final ActivityResultLauncher<Intent> doctorProfileResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::updateAdapter);

    @Override
    public void onRefresh() {
        resetScrollAndCallApi();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are delivered from start until the view is destroyed, so a response that arrives
        // while stopped is still handled here.
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onStart; the isRegistered check there keeps a second
        // onStart from registering twice.
        eventBus.unregister(this);
    }

    public static SentRequestsFragment newInstance() {
        return new SentRequestsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding stays in a field because the refresh spinner, list and no-data text are
        // reached through it after the view is created.
        binding = FragmentSentRequestsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here: onClickListener builds scrollListener, and resetScrollAndCallApi
        // calls it without a null check, so the first load must come last.
        apiMethods = new ApiMethods(requireContext());
        progressDialog = new ProgressDialog(requireActivity());
        binding.swipeRefresh.setOnRefreshListener(this);
        allBtn = view.findViewById(R.id.all_btn);
        doctorsBtn = view.findViewById(R.id.doctors_btn);
        repsBtn = view.findViewById(R.id.reps_btn);
        linearLayoutManager = new LinearLayoutManager(requireContext());
        adapter = new RecyclerConnectionsAdapter(new RecyclerConnectionsAdapter.OnAdapterItemClickListener() {
            @Override
            public void onItemClicked(int position, ConnectionUserModel connectionUserModel) {
                // A user type of "doctor", compared without case, opens the doctor profile, and
                // any other type opens the rep profile; the row position goes along as an extra.
                if (connectionUserModel.getUserType().equalsIgnoreCase("doctor")) {
                    Intent i = new Intent(requireContext(), OtherDoctorsActivity.class);
                    i.putExtra("USER_MODEL", connectionUserModel);
                    i.putExtra("ADAPTER_POSITION", position);
                    doctorProfileResult.launch(i);
                } else {
                    Intent i = new Intent(requireContext(), PharmaRepProfileActivity.class);
                    i.putExtra("USER_MODEL", connectionUserModel);
                    i.putExtra("ADAPTER_POSITION", position);
                    pharmaProfileResult.launch(i);
                }
            }

            @Override
            public void onAddClicked(int position, ConnectionUserModel connectionUserModel) {

            }

            @Override
            public void onAcceptClicked(int position, ConnectionUserModel connectionUserModel) {

            }

            @Override
            public void onRejectOrCancelClicked(int position, ConnectionUserModel connectionUserModel) {
                // The dialog stays up until either the cancel response or a no-internet event for
                // the same tag dismisses it.
                progressDialog.setMessage(getString(R.string.removing));
                progressDialog.show();
                // Stored so the response handler knows which row to remove, because the API call
                // itself returns nothing to this method.
                adapterPosition = position;
                // Doctors and org users are removed through different API methods, but both use
                // the same caller tag, so one handler covers them.
                if (connectionUserModel.getUserType().equalsIgnoreCase("doctor")) {
                    apiMethods.removeOtherDoctor("cancel_request_sent_request_frag", AppConstants.getAuthToken(), connectionUserModel.getId());
                } else {
                    apiMethods.removeOrgUser("cancel_request_sent_request_frag", AppConstants.getAuthToken(), connectionUserModel.getId());
                }
            }
        });
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        onClickListener();
        resetScrollAndCallApi();
    }

    /**
     * RESULT_OK from a profile screen means the connection changed, so the host is flagged and
     * page one is reloaded; any other result is ignored.
     */
    private void updateAdapter(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            ((ConnectionRequestsActivity) requireActivity()).friendStatusChanged = true;
            resetScrollAndCallApi();
        }
    }

    private void onClickListener() {
        // Each button sets userType before calling setButtonsBackground, which reloads, so the new
        // request already carries the new filter.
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
            public void onLoadMore(int page, int totalItemsCount) {
                
            }

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The counter is raised before the last-page check. Example: after the first page
                // currentPage is 0, and the first load-more makes it 1, which asks for offset 10.
                currentPage = currentPage + 1;
                if (!isLastPage) {
                    callGetConnectionListApi(false, true);
                }
            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Colours the chosen button in the accent colour and the other two in white with black text
     * and stroke, then reloads the list for the new filter.
     */
    private void setButtonsBackground(MaterialButton currentBtn, MaterialButton b2, MaterialButton b3) {
        currentBtn.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.colorAccent));
        currentBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        currentBtn.setStrokeColor(ContextCompat.getColorStateList(requireContext(), R.color.colorAccent));
        b2.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.white));
        b2.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
        b2.setStrokeColor(ContextCompat.getColorStateList(requireContext(), R.color.black));
        b3.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.white));
        b3.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
        b3.setStrokeColor(ContextCompat.getColorStateList(requireContext(), R.color.black));
        resetScrollAndCallApi();
    }

    private void resetScrollAndCallApi() {
        if (adapter != null) {
            adapter.clearList();
        }
        // Resetting the listener's state lets it detect the end of the list again once the cleared
        // list refills.
        scrollListener.resetState();
        isLastPage = false;
        callGetConnectionListApi(true, false);
    }

    /**
     * When showRefresh is true the spinner always shows; a page load shows it only when the list
     * is empty.
     */
    private void callGetConnectionListApi(boolean showRefresh, boolean paginationFlag) {
        if (showRefresh) {
            binding.swipeRefresh.setRefreshing(true);
        } else if (adapter != null && adapter.getItemCount() == 0) {
            binding.swipeRefresh.setRefreshing(true);
        }
        // The flag is stored before the request goes out, because the response handler reads it to
        // match the tag and to decide append versus replace.
        this.paginationFlag = paginationFlag;
        if (paginationFlag) {
            // The page size of 10 here must match the fewer-than-10 check in the response handler.
            int offset = currentPage * 10;
            getConnectionList(offset);
        } else {
            currentPage = 0;
            getConnectionList(0);
        }
    }

    private void getConnectionList(int offset) {
        // Example tag: a page load for doctors uses
        // "get_connection_list_sent_requests_frag_doctor_page", and a first-page load for all uses
        // "get_connection_list_sent_requests_frag_all".
        apiMethods.getConnectionList("get_connection_list_sent_requests_frag_" + userType + (paginationFlag ? "_page" : ""), AppConstants.getAuthToken(), "sent", userType, null, offset);
    }

    @Subscribe
    public void searchOrGetMedicalProductsResponse(Event.ObjectEvent<ConnectionListResponseModel> event) {
        // Because the tag includes the current userType, a response for a filter the user has
        // since left is dropped; the page tag counts only while paginationFlag is set.
        if (event.getCaller().equalsIgnoreCase("get_connection_list_sent_requests_frag_" + userType)
                || (paginationFlag && event.getCaller().equalsIgnoreCase("get_connection_list_sent_requests_frag_" + userType + "_page"))) {
            ConnectionListResponseModel response = event.getObject();
            binding.swipeRefresh.setRefreshing(false);
            if (response.getStatus().equals("success")) {
                // Example: a page of 7 items sets isLastPage, while exactly 10 leaves it false, so
                // one more request may come back empty.
                if (response.getConnections().size() < 10) {
                    isLastPage = true;
                }
                showData(response.getConnections());
            } else if (response.getStatus().equals("error")) {
                // Error messages are matched against fixed server strings; an expired token shows
                // the logout dialog only when the host is a DoctorTabActivity.
                if (response.getMessage().equals("Auth token is invalid or expired.")) {
                    if (getActivity() != null && getActivity() instanceof DoctorTabActivity) {
                        ((DoctorTabActivity) getActivity()).showLogoutDialog();
                    }
                } else if (response.getMessage().equalsIgnoreCase("Please update your app to the latest release")) {
                    AppUtil.showUpdateDialog(getContext());
                }
            }
        }
    }

    @Subscribe
    public void acceptRejectRequestToUserResponse(Event.ObjectEvent<NormalResponseModel> event) {
        // Handles the removal response shared by both the doctor and the org user cancel paths.
        if (event.getCaller().equalsIgnoreCase("cancel_request_sent_request_frag")) {
            progressDialog.dismiss();
            NormalResponseModel response = event.getObject();
            if (response.getStatus().equals("success")) {
                ((ConnectionRequestsActivity) requireActivity()).friendStatusChanged = true;
                ToastHelper.show(requireContext(), getString(R.string.removed_successfully));
                // The guard skips removal when no cancel position was ever recorded.
                if (adapter != null && adapterPosition != -1) {
                    adapter.removeFromList(adapterPosition);
                }
            } else if (response.getStatus().equals("error")) {
                if (response.getMessage().equalsIgnoreCase("Please update your app to the latest release")) {
                    AppUtil.showUpdateDialog(requireContext());
                } else {
                    ToastHelper.show(requireContext(), response.getMessage());
                }
            }
        }
    }

    @Subscribe
    public void noInternet(Event.NoConnectionEvent event) {
        // For any of this fragment's tags, a lost connection stops the spinner and closes the
        // progress dialog so the screen does not hang.
        if (event.getCaller().equalsIgnoreCase("get_connection_list_sent_requests_frag_" + userType)
                || (paginationFlag && event.getCaller().equalsIgnoreCase("get_connection_list_sent_requests_frag_" + userType + "_page"))
                || event.getCaller().equalsIgnoreCase("cancel_request_sent_request_frag")) {
            binding.swipeRefresh.setRefreshing(false);
            progressDialog.dismiss();
        }
    }

    private void showData(List<ConnectionUserModel> list) {
        // Page results are appended and the no-data text is hidden, even when the page is empty,
        // because earlier rows are still shown.
        if (paginationFlag) {
            binding.noDataTv.setVisibility(View.GONE);
            if (adapter != null) {
                adapter.addList(list);
            }
        } else {
            // An empty first page shows the no-data text and clears the list; a non-empty one
            // replaces the whole list.
            if (list.size() == 0) {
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
}
