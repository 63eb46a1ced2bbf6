/*
 * Searches the user's connections by typed text and a user-type filter, shows the results in pages
 * in a RecyclerView, and lets the user open a profile, accept a request, remove a connection or
 * send a request. Requests go out through ApiMethods with a caller tag, and replies come back as
 * EventBus events; each subscriber acts only on this screen's tags. Shared fields such as
 * paginationFlag, currentPage, isLastPage and adapterPosition tie each request to the handler that
 * processes its reply. Those handlers read the values the fields hold when the reply arrives. Any
 * successful status change sets friendStatusChanged, and back navigation reports it to the caller
 * as RESULT_OK.
 */
package com.zalvelin.doctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.weldania.ui.utils.ToastHelper;

import com.google.android.material.button.MaterialButton;
import com.zalvelin.app_api_and_models.model.ConnectionListResponseModel;
import com.zalvelin.app_api_and_models.model.ConnectionStatusModel;
import com.zalvelin.app_api_and_models.model.ConnectionUserModel;
import com.zalvelin.app_api_and_models.model.NormalResponseModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.databinding.ActivitySearchConnectionsBinding;
import com.zalvelin.doctor.fragment.connections.adapter.RecyclerConnectionsAdapter;
import com.zalvelin.doctor.utils.AppConstants;
import co.weldania.ui.utils.EndlessScrollListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchConnectionsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Default bus shared with ApiMethods' replies; this screen subscribes to it in onStart.
     */
    private final EventBus eventBus = EventBus.getDefault();
    private ActivitySearchConnectionsBinding binding;
    private ApiMethods apiMethods;
    /**
     * Zero-based page index; multiplied by 10 it gives the item offset sent to the API.
     */
    private int currentPage = 0;
    /**
     * isLastPage is set when a page returns fewer than 10 items and stops further page loads;
     * paginationFlag records whether the latest list request was a next-page load, and showData
     * uses it to choose between appending and replacing.
     */
    private boolean isLastPage = false, paginationFlag = false;
    /**
     * Filter sent to the API: "all", "doctor" or "org_user", set by the three filter buttons.
     */
    private String userType = "all";
    /**
     * Captured when a search starts, so later page loads keep using that text even if the field is
     * edited afterwards.
     */
    private String searchQuery = "";
    /**
     * Row targeted by the latest accept, remove or add action; the reply handler patches this row,
     * and -1 means no action yet.
     */
    private int adapterPosition = -1;
    private RecyclerConnectionsAdapter adapter;
    /**
     * Set when any connection status changes here or on a profile screen; onBackPressed reads it.
     */
    private boolean friendStatusChanged = false;
    private LinearLayoutManager linearLayoutManager;
    private EndlessScrollListener scrollListener;
    private MaterialButton allBtn, doctorsBtn, repsBtn;

    /**
     * Both launchers are field initializers so they register before the activity starts, and both
     * route the profile screen's result to updateAdapter.
     */
    private final ActivityResultLauncher<Intent> pharmaProfileResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::updateAdapter
    );

    private final ActivityResultLauncher<Intent> doctorProfileResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::updateAdapter
    );

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from the first page; with an empty search field it only stops
        // the spinner.
        resetScrollAndCallApi();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered from the first onStart until onDestroy, so a response arriving while stopped
        // is still delivered to this screen.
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
        binding = ActivitySearchConnectionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }

    private void init() {
        setToolbar((Toolbar) findViewById(R.id.toolbar));
        showToolbarIcon();

        apiMethods = new ApiMethods(this);
        // Focus starts in the search box because nothing is listed until a search runs.
        binding.searchEt.requestFocus();

        binding.swipeRefresh.setOnRefreshListener(this);

        allBtn = findViewById(R.id.all_btn);
        doctorsBtn = findViewById(R.id.doctors_btn);
        repsBtn = findViewById(R.id.reps_btn);

        linearLayoutManager = new LinearLayoutManager(this);
        // In every callback, a user type equal to "doctor" (ignoring case) selects the doctor
        // endpoints, and any other type selects the organisation-user endpoints.
        adapter = new RecyclerConnectionsAdapter(new RecyclerConnectionsAdapter.OnAdapterItemClickListener() {
            @Override
            public void onItemClicked(int position, ConnectionUserModel userModel) {
                if (userModel.getUserType().equalsIgnoreCase("doctor")) {
                    Intent intent = new Intent(SearchConnectionsActivity.this, OtherDoctorsActivity.class);
                    intent.putExtra("USER_MODEL", userModel);
                    // The position travels to the profile screen and back, so updateAdapter can
                    // patch the same row.
                    intent.putExtra("ADAPTER_POSITION", position);
                    doctorProfileResult.launch(intent);
                } else {
                    Intent intent = new Intent(SearchConnectionsActivity.this, PharmaRepProfileActivity.class);
                    intent.putExtra("USER_MODEL", userModel);
                    intent.putExtra("ADAPTER_POSITION", position);
                    pharmaProfileResult.launch(intent);
                }
            }

            @Override
            public void onAcceptClicked(int position, ConnectionUserModel connectionUserModel) {
                setProgressDialogTitle(getString(R.string.accepting));
                showProgressDialog();
                // Stored because the reply arrives later as an event; the handler uses whichever
                // position was stored last.
                adapterPosition = position;
                // Accepting sends the id of the connection status, while remove and add send the
                // user's own id.
                if (connectionUserModel.getUserType().equalsIgnoreCase("doctor"))
                    apiMethods.acceptOtherDoctorRequest("accept_request_from_user_search_connections_activity", AppConstants.getAuthToken(), connectionUserModel.getConnectionStatus().getId());
                else
                    apiMethods.acceptOrgUserRequest("accept_request_from_user_search_connections_activity", AppConstants.getAuthToken(), connectionUserModel.getConnectionStatus().getId());

            }

            @Override
            public void onRejectOrCancelClicked(int position, ConnectionUserModel connectionUserModel) {
                setProgressDialogTitle(getString(R.string.removing));
                showProgressDialog();
                adapterPosition = position;
                if (connectionUserModel.getUserType().equalsIgnoreCase("doctor"))
                    apiMethods.removeOtherDoctor("remove_or_ignore_user_search_connections_activity", AppConstants.getAuthToken(), connectionUserModel.getId());
                else
                    apiMethods.removeOrgUser("remove_or_ignore_user_search_connections_activity", AppConstants.getAuthToken(), connectionUserModel.getId());

            }

            @Override
            public void onAddClicked(int position, ConnectionUserModel connectionUserModel) {
                setProgressDialogTitle(getString(R.string.sending_request));
                showProgressDialog();
                adapterPosition = position;
                if (connectionUserModel.getUserType().equalsIgnoreCase("doctor"))
                    apiMethods.sendRequestToOtherDoctor("send_request_to_user_search_connections_activity", AppConstants.getAuthToken(), connectionUserModel.getId());
                else
                    apiMethods.sendRequestToOrgUser("send_request_to_user_search_connections_activity", AppConstants.getAuthToken(), connectionUserModel.getId());

            }
        });
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        onClickListener();
    }

    /**
     * Runs only for RESULT_OK. It reads the new status and the row position from the returned
     * intent, with position defaulting to 0, and marks the screen as changed even when the adapter
     * is absent.
     */
    private void updateAdapter(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            friendStatusChanged = true;
            if (adapter != null) {
                ConnectionStatusModel connectionStatusModel = (ConnectionStatusModel) result.getData().getSerializableExtra("CONNECTION_STATUS");
                int position = result.getData().getIntExtra("ADAPTER_POSITION", 0);
                adapter.updateFriendStatus(connectionStatusModel, position);
            }
        }
    }

    /**
     * Wires the filter buttons, endless scrolling and the search field; only explicit search
     * actions or filter taps send requests, never typing alone.
     */
    private void onClickListener() {

        // Each filter sets userType first, because setButtonsBackground ends by reloading with the
        // current filter.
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

        // Endless scrolling asks for the next page using currentPage as the page index.
        scrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // currentPage is incremented before the isLastPage check. For example, after the
                // first page (page 0) the first scroll to the end sets it to 1, and the request
                // uses offset 10.
                currentPage++;
                if (!isLastPage) {
                    callGetConnectionListApi(false, true);
                }
            }

            // Only the overload that takes the RecyclerView loads pages; this one does nothing.
            @Override
            public void onLoadMore(int page, int totalItemsCount) {

            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);

        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text hides the inline search icon and shows the close and search
                // buttons; empty text restores the icon and hides both buttons.
                if (s.length() >= 1) {
                    binding.searchEt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    binding.searchCloseIv.setVisibility(View.VISIBLE);
                    binding.searchIv.setVisibility(View.VISIBLE);
                    binding.noDataTv.setVisibility(View.GONE);
                } else if (s.length() <= 0) {
                    binding.searchEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_grey, 0, 0, 0);
                    binding.searchCloseIv.setVisibility(View.GONE);
                    binding.searchIv.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Searching is ignored while the field is empty.
        binding.searchIv.setOnClickListener(v -> {
            if (binding.searchEt.getText().length() >= 1) {
                AppUtil.hideKeyboard(this);
                resetScrollAndCallApi();
            }
        });

        binding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the keyboard's search action even when the field is empty.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.searchEt.getText().length() >= 1) {
                    AppUtil.hideKeyboard(this);
                    resetScrollAndCallApi();
                }
                return true;
            }
            return false;
        });

        // Clearing the search empties the list without sending a request. setText("") also fires
        // onTextChanged, which hides the same buttons again.
        binding.searchCloseIv.setOnClickListener(v -> {
            AppUtil.hideKeyboard(this);
            binding.searchEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_grey, 0, 0, 0);
            binding.searchEt.setText("");
            binding.searchEt.setHint(getString(R.string.search_people));
            binding.searchCloseIv.setVisibility(View.GONE);
            binding.searchIv.setVisibility(View.GONE);
            adapter.clearList();
            binding.noDataTv.setVisibility(View.GONE);
        });

    }

    /**
     * The first button is filled with the accent colour and the other two are white with a black
     * outline. The method then reloads, so every filter tap restarts the search.
     */
    private void setButtonsBackground(MaterialButton view1, MaterialButton view2, MaterialButton view3) {
        view1.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorAccent));
        view1.setTextColor(ContextCompat.getColor(this, R.color.white));
        view1.setStrokeColor(ContextCompat.getColorStateList(this, R.color.colorAccent));
        view2.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.white));
        view2.setTextColor(ContextCompat.getColor(this, R.color.black));
        view2.setStrokeColor(ContextCompat.getColorStateList(this, R.color.black));
        view3.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.white));
        view3.setTextColor(ContextCompat.getColor(this, R.color.black));
        view3.setStrokeColor(ContextCompat.getColorStateList(this, R.color.black));

        resetScrollAndCallApi();
    }

    /**
     * The list is cleared first, so an empty query leaves an empty list and no request. Otherwise
     * the scroll state and isLastPage are reset, the query is captured, and the first page is
     * loaded.
     */
    private void resetScrollAndCallApi() {
        if (adapter != null)
            adapter.clearList();
        if (binding.searchEt.getText().toString().isEmpty()) {
            binding.swipeRefresh.setRefreshing(false);
            return;
        }
        scrollListener.resetState();
        isLastPage = false;
        searchQuery = binding.searchEt.getText().toString();
        callGetConnectionListApi(true, false);
    }

    private void callGetConnectionListApi(boolean isRefresh, boolean paginationFlag) {
        // A refresh always shows the spinner; a page load shows it only when the list is still
        // empty.
        if (!isRefresh) {
            if (adapter != null && adapter.getItemCount() == 0)
                binding.swipeRefresh.setRefreshing(true);
        } else
            binding.swipeRefresh.setRefreshing(true);
        // Kept on the field because the reply handler and showData read it after the request
        // returns.
        this.paginationFlag = paginationFlag;
        // Pages hold 10 items; the API takes an item offset
        if (paginationFlag) {
            getConnectionList(currentPage * 10);
        } else {
            // A non-page request restarts paging at offset 0.
            currentPage = 0;
            getConnectionList(0);
        }
    }

    private void getConnectionList(int offset) {
        // Page loads use a separate caller tag, so their replies can be told apart from first-page
        // replies.
        apiMethods.searchConnections(paginationFlag ? "get_connection_list_search_connections_activity_page" : "get_connection_list_search_connections_activity", AppConstants.getAuthToken(),
                userType, searchQuery, offset);
    }

    @Subscribe
    public void searchOrGetMedicalProductsResponse(Event.ObjectEvent<ConnectionListResponseModel> event) {
        // First-page replies are always handled. Page replies are handled only while
        // paginationFlag is still true, so once a new first-page request has started, a late page
        // reply is ignored.
        if (event.getCaller().equalsIgnoreCase("get_connection_list_search_connections_activity")
                || (paginationFlag && event.getCaller().equalsIgnoreCase("get_connection_list_search_connections_activity_page"))) {
            ConnectionListResponseModel responseModel = event.getObject();
            binding.swipeRefresh.setRefreshing(false);
            if (responseModel.getStatus().equals("success")) {
                // A short page ends paging. For example, 7 results set isLastPage, and onLoadMore
                // then sends no more requests.
                if (responseModel.getConnections().size() < 10) isLastPage = true;
                showData(responseModel.getConnections());
            } else if (responseModel.getStatus().equals("error")) {
                // This exact server message opens the update dialog instead of a toast.
                if (responseModel.getMessage().equalsIgnoreCase("Please update your app to the latest release"))
                    AppUtil.showUpdateDialog(this);
                else ToastHelper.show(this, responseModel.getMessage());
            }
        }
    }

    @Subscribe
    public void sendAcceptCancelRejectRequestToUserResponse(Event.ObjectEvent<NormalResponseModel> event) {
        // Handles the replies to accept, remove and add; the progress dialog is closed before the
        // status is checked.
        if (event.getCaller().equalsIgnoreCase("accept_request_from_user_search_connections_activity")
                || event.getCaller().equalsIgnoreCase("remove_or_ignore_user_search_connections_activity")
                || event.getCaller().equalsIgnoreCase("send_request_to_user_search_connections_activity")) {
            dismissProgressDialog();
            NormalResponseModel responseModel = event.getObject();
            if (responseModel.getStatus().equals("success")) {
                friendStatusChanged = true;
                switch (event.getCaller()) {
                    case "accept_request_from_user_search_connections_activity":
                        ToastHelper.show(this, getString(R.string.request_accepted_successfully));
                        break;
                    case "remove_or_ignore_user_search_connections_activity":
                        ToastHelper.show(this, getString(R.string.removed_successfully));
                        break;
                    case "send_request_to_user_search_connections_activity":
                        ToastHelper.show(this, getString(R.string.request_sent_successfully));
                        break;
                }
                // The row is updated with the status returned by the server rather than a status
                // guessed locally.
                if (adapter != null && adapterPosition != -1) {
                    adapter.updateFriendStatus(responseModel.getConnectionStatus(), adapterPosition);
                }
            } else if (responseModel.getStatus().equals("error")) {
                if (responseModel.getMessage().equalsIgnoreCase("Please update your app to the latest release"))
                    AppUtil.showUpdateDialog(this);
                else
                    ToastHelper.show(this, responseModel.getMessage());
            }
        }
    }

    @Subscribe
    public void noInternet(Event.NoConnectionEvent event) {
        if (event.getCaller().equalsIgnoreCase("get_connection_list_search_connections_activity")
                || (paginationFlag && event.getCaller().equalsIgnoreCase("get_connection_list_search_connections_activity_page"))
                || event.getCaller().equalsIgnoreCase("accept_request_from_user_search_connections_activity")
                || event.getCaller().equalsIgnoreCase("remove_or_ignore_user_search_connections_activity")
                || event.getCaller().equalsIgnoreCase("send_request_to_user_search_connections_activity")) {
            binding.swipeRefresh.setRefreshing(false);
            dismissProgressDialog();
        }
    }

    /**
     * Page replies are appended. A first-page reply replaces the list, or clears it and shows the
     * empty-state text when it has no items.
     */
    private void showData(List<ConnectionUserModel> data) {
        if (paginationFlag) {
            binding.noDataTv.setVisibility(View.GONE);
            if (adapter != null) {
                adapter.addList(data);
            }
        } else {
            if (data.size() == 0) {
                binding.noDataTv.setVisibility(View.VISIBLE);
                if (adapter != null)
                    adapter.clearList();
            } else {
                binding.noDataTv.setVisibility(View.GONE);
                if (adapter != null)
                    adapter.replaceList(data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes with RESULT_OK so the caller knows a connection status changed; otherwise the
        // default back behaviour runs.
        if (friendStatusChanged) {
            setResult(RESULT_OK);
            finish();
        } else
            super.onBackPressed();
    }
}
