/*
 * Shows the server's suggested connections ten at a time and lets the doctor act on each row. A
 * refresh clears the adapter and asks for offset 0 under the caller tag
 * "get_suggested_connections_activity"; each scroll to the end raises currentPage and asks for
 * offset currentPage * 10 under the "_page" tag. Answers arrive as EventBus events matched on
 * those tags, and paginationFlag decides whether a page replaces or extends the list. Add, accept
 * and remove store the row in adapterPosition, call the doctor or org-user endpoint and patch that
 * row from the returned connection status. The subscriber is registered from onStart until
 * onDestroy.
 */
package com.zalvelin.doctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.weldania.ui.utils.EndlessScrollListener;
import co.weldania.ui.utils.ToastHelper;

import com.zalvelin.app_api_and_models.model.ConnectionListResponseModel;
import com.zalvelin.app_api_and_models.model.ConnectionStatusModel;
import com.zalvelin.app_api_and_models.model.ConnectionUserModel;
import com.zalvelin.app_api_and_models.model.NormalResponseModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.databinding.ActivitySuggestedConnectionsBinding;
import com.zalvelin.doctor.fragment.connections.adapter.RecyclerConnectionsAdapter;
import com.zalvelin.doctor.utils.AppConstants;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Paged list of people suggested to connect with (doctors and reps), with add / accept / remove on
 * each row and their profiles on tap. Back returns RESULT_OK when any connection changed, so the
 * Connections tab reloads.
 */
public class SuggestedConnectionsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ActivitySuggestedConnectionsBinding binding;
    private final EventBus eventBus = EventBus.getDefault();
    private ApiMethods apiMethods;
    private RecyclerConnectionsAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Kept as a field so resetScrollAndCallApi can reset its page counting before a reload.
     */
    private EndlessScrollListener scrollListener;

    /**
     * Pages hold 10 items; the offset sent is currentPage * 10.
     */
    private int currentPage = 0;
    /**
     * Set when a page brings fewer than 10 items; while true, scrolling to the end sends no
     * request. Only resetScrollAndCallApi clears it.
     */
    private boolean isLastPage = false;
    /**
     * Mode of the latest list request, set in callSuggestionsApi. When true the answer is
     * appended; when false, "_page" answers and "_page" no-connection events are ignored, so a
     * page that comes back after a refresh cannot touch the new list.
     */
    private boolean paginationFlag = false;
    /**
     * Row of the add/accept/remove request in flight, or -1 when none.
     */
    private int adapterPosition = -1;
    /**
     * Set by any successful add, accept or remove and by any RESULT_OK from a profile screen;
     * onBackPressed reads it to decide the result.
     */
    private boolean friendStatusChanged = false;

    /**
     * Both profile screens return ADAPTER_POSITION and CONNECTION_STATUS with RESULT_OK.
     */
    private final ActivityResultLauncher<Intent> pharmaProfileResult =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::updateAdapter);
    /**
     * Both launchers feed the same callback; onItemClicked picks one by the row's user type, so
     * each profile screen has its own registration.
     */
    private final ActivityResultLauncher<Intent> doctorProfileResult =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::updateAdapter);

    /**
     * A swipe-down reloads from offset 0 and drops the rows already shown.
     */
    @Override
    public void onRefresh() {
        resetScrollAndCallApi();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen comes back to the front, while unregistering waits for
        // onDestroy; EventBus throws when a subscriber registers twice, hence the check.
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySuggestedConnectionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        setToolbar(findViewById(R.id.toolbar));
        setToolbarTitle(getString(R.string.suggested_connections_title));
        showToolbarIcon();

        apiMethods = new ApiMethods(this);
        binding.swipeRefresh.setOnRefreshListener(this);

        linearLayoutManager = new LinearLayoutManager(this);
        adapter = new RecyclerConnectionsAdapter(new RecyclerConnectionsAdapter.OnAdapterItemClickListener() {
            @Override
            public void onItemClicked(int position, ConnectionUserModel connectionUserModel) {
                // A user type of "doctor", in any case, opens the doctor profile; every other type
                // opens the rep profile.
                Intent intent = new Intent(SuggestedConnectionsActivity.this,
                        connectionUserModel.getUserType().equalsIgnoreCase("doctor") ? OtherDoctorsActivity.class : PharmaRepProfileActivity.class);
                intent.putExtra("USER_MODEL", connectionUserModel);
                // The profile screen hands this position back with the new status, so
                // updateAdapter can patch the same row.
                intent.putExtra("ADAPTER_POSITION", position);
                if (connectionUserModel.getUserType().equalsIgnoreCase("doctor")) {
                    doctorProfileResult.launch(intent);
                } else {
                    pharmaProfileResult.launch(intent);
                }
            }

            @Override
            public void onAddClicked(int position, ConnectionUserModel connectionUserModel) {
                setProgressDialogTitle(getString(R.string.sending_request));
                showProgressDialog();
                // Stored before the call because the answer event carries no row;
                // sendAcceptRemoveResponse reads it back.
                adapterPosition = position;
                if (connectionUserModel.getUserType().equalsIgnoreCase("doctor"))
                    apiMethods.sendRequestToOtherDoctor("send_request_suggested_connections_activity", AppConstants.getAuthToken(), connectionUserModel.getId());
                else
                    apiMethods.sendRequestToOrgUser("send_request_suggested_connections_activity", AppConstants.getAuthToken(), connectionUserModel.getId());
            }

            @Override
            public void onAcceptClicked(int position, ConnectionUserModel connectionUserModel) {
                setProgressDialogTitle(getString(R.string.accepting));
                showProgressDialog();
                adapterPosition = position;
                // Accepting sends the connection status id; removing and adding send the user id.
                if (connectionUserModel.getUserType().equalsIgnoreCase("doctor"))
                    apiMethods.acceptOtherDoctorRequest("accept_request_suggested_connections_activity", AppConstants.getAuthToken(), connectionUserModel.getConnectionStatus().getId());
                else
                    apiMethods.acceptOrgUserRequest("accept_request_suggested_connections_activity", AppConstants.getAuthToken(), connectionUserModel.getConnectionStatus().getId());
            }

            @Override
            public void onRejectOrCancelClicked(int position, ConnectionUserModel connectionUserModel) {
                // Removal serves both for rejecting an incoming request and for cancelling one's
                // own, with the user id as with adding.
                setProgressDialogTitle(getString(R.string.removing));
                showProgressDialog();
                adapterPosition = position;
                if (connectionUserModel.getUserType().equalsIgnoreCase("doctor"))
                    apiMethods.removeOtherDoctor("remove_or_ignore_suggested_connections_activity", AppConstants.getAuthToken(), connectionUserModel.getId());
                else
                    apiMethods.removeOrgUser("remove_or_ignore_suggested_connections_activity", AppConstants.getAuthToken(), connectionUserModel.getId());
            }
        });
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);

        scrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The counter rises even when isLastPage is set, but then no request is sent.
                // After the first page (offset 0), the first load-more sets currentPage to 1 and
                // asks for offset 10.
                currentPage++;
                if (!isLastPage) {
                    callSuggestionsApi(false, true);
                }
            }

            // Loading is driven only by the RecyclerView overload above; this one does nothing.
            @Override
            public void onLoadMore(int page, int totalItemsCount) {

            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);

        // First load, done after the scroll listener exists because resetScrollAndCallApi resets
        // it.
        resetScrollAndCallApi();
    }

    private void updateAdapter(ActivityResult result) {
        // A cancelled profile screen, or one returning no data, changes nothing here.
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            friendStatusChanged = true;
            ConnectionStatusModel connectionStatusModel = (ConnectionStatusModel) result.getData().getSerializableExtra("CONNECTION_STATUS");
            // A missing position falls back to row 0; the bound check below skips a stale index
            // when the list has shrunk meanwhile.
            int position = result.getData().getIntExtra("ADAPTER_POSITION", 0);
            if (position < adapter.getItemCount()) {
                adapter.updateFriendStatus(connectionStatusModel, position);
            }
        }
    }

    private void resetScrollAndCallApi() {
        // Clearing first makes the item count 0, so callSuggestionsApi shows the refresh spinner
        // even without a swipe.
        adapter.clearList();
        scrollListener.resetState();
        isLastPage = false;
        callSuggestionsApi(true, false);
    }

    private void callSuggestionsApi(boolean isSwipe, boolean isPagination) {
        // The spinner is shown for a swipe or an empty list; a load-more under existing rows shows
        // none.
        if (isSwipe || adapter.getItemCount() == 0) {
            binding.swipeRefresh.setRefreshing(true);
        }
        paginationFlag = isPagination;
        // Only a fresh load restarts at page 0; a load-more keeps the page onLoadMore set. With
        // currentPage 2 the offset sent is 20.
        if (!isPagination) {
            currentPage = 0;
        }
        apiMethods.getSuggestedConnectionsList(paginationFlag ? "get_suggested_connections_activity_page" : "get_suggested_connections_activity", AppConstants.getAuthToken(), currentPage * 10);
    }

    @Subscribe
    public void suggestedConnectionsResponse(Event.ObjectEvent<ConnectionListResponseModel> event) {
        if (event.getCaller().equalsIgnoreCase("get_suggested_connections_activity")
                || (paginationFlag && event.getCaller().equalsIgnoreCase("get_suggested_connections_activity_page"))) {
            ConnectionListResponseModel responseModel = event.getObject();
            binding.swipeRefresh.setRefreshing(false);
            if (responseModel.getStatus().equals("success")) {
                // A short page marks the end. With exactly 10 rows left one more request is made,
                // and its empty answer sets the flag.
                if (responseModel.getConnections().size() < 10) {
                    isLastPage = true;
                }
                showData(responseModel.getConnections());
            } else if (responseModel.getStatus().equals("error")) {
                if (responseModel.getMessage().equalsIgnoreCase("Please update your app to the latest release")) {
                    AppUtil.showUpdateDialog(this);
                } else {
                    ToastHelper.show(this, responseModel.getMessage());
                }
            }
        }
    }

    @Subscribe
    public void sendAcceptRemoveResponse(Event.ObjectEvent<NormalResponseModel> event) {
        if (event.getCaller().equalsIgnoreCase("send_request_suggested_connections_activity")
                || event.getCaller().equalsIgnoreCase("accept_request_suggested_connections_activity")
                || event.getCaller().equalsIgnoreCase("remove_or_ignore_suggested_connections_activity")) {
            dismissProgressDialog();
            NormalResponseModel responseModel = event.getObject();
            // Any status other than "success" or "error" is ignored without a message.
            if (responseModel.getStatus().equals("success")) {
                friendStatusChanged = true;
                switch (event.getCaller()) {
                    case "send_request_suggested_connections_activity":
                        ToastHelper.show(this, getString(R.string.request_sent_successfully));
                        break;
                    case "accept_request_suggested_connections_activity":
                        ToastHelper.show(this, getString(R.string.request_accepted_successfully));
                        break;
                    case "remove_or_ignore_suggested_connections_activity":
                        ToastHelper.show(this, getString(R.string.removed_successfully));
                        break;
                }
                // Guards against no pending action (-1) and against a list shorter than the stored
                // row; the row takes the connection status the server returned.
                if (adapterPosition != -1 && adapterPosition < adapter.getItemCount()) {
                    adapter.updateFriendStatus(responseModel.getConnectionStatus(), adapterPosition);
                }
            } else if (responseModel.getStatus().equals("error")) {
                if (responseModel.getMessage().equalsIgnoreCase("Please update your app to the latest release")) {
                    AppUtil.showUpdateDialog(this);
                } else {
                    ToastHelper.show(this, responseModel.getMessage());
                }
            }
        }
    }

    /**
     * Only the spinner or the progress dialog is closed; no message is shown here.
     */
    @Subscribe
    public void noInternet(Event.NoConnectionEvent event) {
        if (event.getCaller().equalsIgnoreCase("get_suggested_connections_activity")
                || (paginationFlag && event.getCaller().equalsIgnoreCase("get_suggested_connections_activity_page"))) {
            binding.swipeRefresh.setRefreshing(false);
        }
        if (event.getCaller().equalsIgnoreCase("send_request_suggested_connections_activity")
                || event.getCaller().equalsIgnoreCase("accept_request_suggested_connections_activity")
                || event.getCaller().equalsIgnoreCase("remove_or_ignore_suggested_connections_activity")) {
            dismissProgressDialog();
        }
    }

    private void showData(List<ConnectionUserModel> list) {
        // A page is appended even when empty, and the no-data text stays hidden because earlier
        // rows are on screen.
        if (paginationFlag) {
            binding.noDataTv.setVisibility(View.GONE);
            adapter.addList(list);
        } else if (list.isEmpty()) {
            binding.noDataTv.setVisibility(View.VISIBLE);
            adapter.clearList();
        } else {
            binding.noDataTv.setVisibility(View.GONE);
            adapter.replaceList(list);
        }
    }

    @Override
    public void onBackPressed() {
        // Returning RESULT_OK tells the caller to reload; without a change the default back
        // handling finishes with no result set.
        if (friendStatusChanged) {
            setResult(RESULT_OK);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
