/*
 * Lists the user's accepted connections in a paged RecyclerView, filtered by user type ("all",
 * "doctor" or "org_user") and by the search box text. Each reload goes through
 * resetScrollAndCallApi, which clears the list and fetches offset 0, while scrolling asks for the
 * next page of 10 through the same callGetConnectionListApi. Requests go out through ApiMethods
 * tagged with a caller string, and results come back as EventBus events that are accepted only
 * when that tag matches the current type and pagination state. When an opened profile returns
 * RESULT_OK, its row is removed and back press returns RESULT_OK.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.weldania.ui.utils.ToastHelper;

import com.google.android.material.button.MaterialButton;
import com.zalvelin.app_api_and_models.model.ConnectionListResponseModel;
import com.zalvelin.app_api_and_models.model.ConnectionUserModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.databinding.ActivityConnectionsBinding;
import com.zalvelin.doctor.fragment.connections.adapter.RecyclerConnectionsAdapter;
import com.zalvelin.doctor.utils.AppConstants;
import co.weldania.ui.utils.EndlessScrollListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConnectionsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ActivityConnectionsBinding binding;
    private final EventBus eventBus = EventBus.getDefault();

    private MaterialButton allBtn, doctorsBtn, repsBtn;

    private ApiMethods apiMethods;

    private RecyclerConnectionsAdapter adapter;

    private LinearLayoutManager linearLayoutManager;
    private EndlessScrollListener scrollListener;

    /**
     * Zero-based page counter; the offset sent is currentPage * 10, so page 2 asks from offset 20.
     * Any call that is not a next-page load sets it back to 0.
     */
    private int currentPage = 0;
    /**
     * Set when a page returns fewer than 10 rows; onLoadMore sends no request while it is true,
     * and every reset clears it.
     */
    private boolean isLastPage = false;
    /**
     * Records whether the request in flight is a next-page load: it picks the "_page" tag suffix,
     * lets "_page" replies through the event filters, and makes showData append instead of
     * replace.
     */
    private boolean paginationFlag = false;

    /**
     * Sent as the type filter and built into the caller tag, so replies tagged with a type the
     * user has since switched away from no longer match.
     */
    private String userType = "all";
    private String searchQuery = "";
    /**
     * Set when a profile screen returns RESULT_OK; back press then finishes with RESULT_OK.
     */
    private boolean friendStatusChanged = false;

    @Override
    public void onRefresh() {
        resetScrollAndCallApi();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Responses are received from the first onStart until onDestroy, including while stopped.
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
        binding = ActivityConnectionsBinding.inflate(getLayoutInflater());
        View itemView = binding.getRoot();
        setContentView(itemView);

        init();
    }

    protected void init() {

        setToolbar(findViewById(R.id.toolbar));
        setToolbarTitle(getString(R.string.connections));
        showToolbarIcon();

        // Created here, before resetScrollAndCallApi at the end of init, which needs it to send
        // the first request.
        apiMethods = new ApiMethods(this);
        binding.swipeRefresh.setOnRefreshListener(this);

        allBtn = findViewById(R.id.all_btn);
        doctorsBtn = findViewById(R.id.doctors_btn);
        repsBtn = findViewById(R.id.reps_btn);

        linearLayoutManager = new LinearLayoutManager(this);
        adapter = new RecyclerConnectionsAdapter(new RecyclerConnectionsAdapter.OnAdapterItemClickListener() {
            @Override
            public void onItemClicked(int position, ConnectionUserModel connectionUserModel) {
                // Users whose type equals "doctor", ignoring case, open the doctor profile; any
                // other type opens the pharma rep profile. The row position goes along as
                // "ADAPTER_POSITION" so the result can name the row to remove.
                if (connectionUserModel.getUserType().equalsIgnoreCase("doctor")) {
                    Intent intent = new Intent(ConnectionsActivity.this, OtherDoctorsActivity.class);
                    intent.putExtra("USER_MODEL", connectionUserModel);
                    intent.putExtra("ADAPTER_POSITION", position);
                    doctorProfileResult.launch(intent);
                } else {
                    Intent intent = new Intent(ConnectionsActivity.this, PharmaRepProfileActivity.class);
                    intent.putExtra("USER_MODEL", connectionUserModel);
                    intent.putExtra("ADAPTER_POSITION", position);
                    pharmaProfileResult.launch(intent);
                }
            }

            @Override
            public void onAcceptClicked(int position, ConnectionUserModel connectionUserModel) {

            }

            @Override
            public void onRejectOrCancelClicked(int position, ConnectionUserModel connectionUserModel) {

            }

            @Override
            public void onAddClicked(int position, ConnectionUserModel connectionUserModel) {

            }
        });
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);

        // Must run before resetScrollAndCallApi, because that method calls
        // scrollListener.resetState() and scrollListener is only created inside onClickListener.
        onClickListener();

        // call get connection list api
        resetScrollAndCallApi();
    }

    /**
     * Registered as field initializers, which run before onCreate, because
     * registerForActivityResult must be called before the activity is started; both launchers hand
     * their result to updateAdapter.
     */
    private final ActivityResultLauncher<Intent> pharmaProfileResult =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::updateAdapter);
    private final ActivityResultLauncher<Intent> doctorProfileResult =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::updateAdapter);

    /**
     * On RESULT_OK, the returned "ADAPTER_POSITION" (0 if the extra is absent) picks the row to
     * drop; any other result code changes nothing.
     */
    private void updateAdapter(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            friendStatusChanged = true;
            if (adapter != null) {
                int position = result.getData().getIntExtra("ADAPTER_POSITION", 0);
                adapter.removeFromList(position);
            }
        }
    }

    /**
     * Each filter button sets userType before calling setButtonsBackground, which restyles and
     * reloads, so the reload sends the new type.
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
                // The currentPage parameter is not read; the activity's own field is incremented
                // and sets the offset, so after two scroll loads it is 2 and the request asks from
                // offset 20.
                ConnectionsActivity.this.currentPage++;
                if (!isLastPage) {
                    // With isSwipe false, the refresh spinner shows only if the adapter currently
                    // has no rows.
                    callGetConnectionListApi(false, true);
                }
            }

            @Override
            public void onLoadMore(int currentPage, int totalItemsCount) {

            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);

        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing only toggles the icons and hides the no-data text; a search request goes
                // out only from the search icon or the keyboard search action.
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

        // Does nothing while the box is empty; clearing a search goes through searchCloseIv
        // instead.
        binding.searchIv.setOnClickListener(v -> {
            if (binding.searchEt.getText().length() >= 1) {
                AppUtil.hideKeyboard(ConnectionsActivity.this);
                resetScrollAndCallApi();
            }
        });

        binding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.searchEt.getText().length() >= 1) {
                    AppUtil.hideKeyboard(ConnectionsActivity.this);
                    resetScrollAndCallApi();
                }
                // Returns true for the search action even when the box is empty, so the editor
                // does no default handling of it.
                return true;
            }
            return false;
        });

        // The text is emptied before resetScrollAndCallApi reads it, so searchQuery becomes "" and
        // the unfiltered list loads.
        binding.searchCloseIv.setOnClickListener(v -> {
            AppUtil.hideKeyboard(this);
            binding.searchEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_grey, 0, 0, 0);
            binding.searchEt.setText("");
            binding.searchEt.setHint(getString(R.string.search_in_my_connections));
            binding.searchCloseIv.setVisibility(View.GONE);
            binding.searchIv.setVisibility(View.GONE);
            resetScrollAndCallApi();
            binding.noDataTv.setVisibility(View.GONE);
        });
    }

    /**
     * The first argument gets the accent fill with white text, the other two a white fill with
     * black text and stroke; each filter change then reloads from page 0.
     */
    private void setButtonsBackground(MaterialButton filledBtn, MaterialButton emptyBtn1, MaterialButton emptyBtn2) {
        filledBtn.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorAccent));
        filledBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
        filledBtn.setStrokeColor(ContextCompat.getColorStateList(this, R.color.colorAccent));

        emptyBtn1.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.white));
        emptyBtn1.setTextColor(ContextCompat.getColor(this, R.color.black));
        emptyBtn1.setStrokeColor(ContextCompat.getColorStateList(this, R.color.black));

        emptyBtn2.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.white));
        emptyBtn2.setTextColor(ContextCompat.getColor(this, R.color.black));
        emptyBtn2.setStrokeColor(ContextCompat.getColorStateList(this, R.color.black));

        resetScrollAndCallApi();
    }

    /**
     * Empties the adapter, clears isLastPage and captures the current search text, then asks for
     * the first page, so rows from the previous filter or query are not left on screen while the
     * new request is pending.
     */
    private void resetScrollAndCallApi() {
        if (adapter != null) {
            adapter.clearList();
        }
        // scrollListener is created in onClickListener, so this method needs init to have run that
        // first.
        scrollListener.resetState();
        isLastPage = false;
        searchQuery = binding.searchEt.getText().toString();
        callGetConnectionListApi(true, false);
    }

    /**
     * isSwipe forces the spinner on; otherwise it appears only when the list is empty. A page load
     * asks from currentPage * 10, and any other load sets currentPage to 0 and asks from 0.
     */
    private void callGetConnectionListApi(boolean isSwipe, boolean isPagination) {
        if (isSwipe) {
            binding.swipeRefresh.setRefreshing(true);
        } else {
            if (adapter != null && adapter.getItemCount() == 0) {
                binding.swipeRefresh.setRefreshing(true);
            }
        }

        // Must be set before getConnectionList, which reads it to build the caller tag.
        this.paginationFlag = isPagination;
        if (isPagination) {
            getConnectionList(currentPage * 10);
        } else {
            currentPage = 0;
            getConnectionList(0);
        }
    }

    private void getConnectionList(int offset) {
        // The tag is "get_connection_list_connections_activity_" plus userType, plus "_page" for
        // page loads, for example "get_connection_list_connections_activity_doctor_page"; the
        // status argument is the literal "accepted".
        apiMethods.getConnectionList("get_connection_list_connections_activity_" + userType + (paginationFlag ? "_page" : ""),
                AppConstants.getAuthToken(),
                "accepted",
                userType,
                searchQuery,
                offset);
    }

    @Subscribe
    public void connectionsListResponse(Event.ObjectEvent<ConnectionListResponseModel> response) {
        // A plain tag matches at any time, a "_page" tag only while paginationFlag is true.
        // Because userType is part of the tag, a late reply for a type the user has switched away
        // from fails both checks: after switching from doctor to all, a "..._doctor" reply is
        // dropped.
        if (response.getCaller().equalsIgnoreCase("get_connection_list_connections_activity_" + userType)
                || (paginationFlag && response.getCaller().equalsIgnoreCase("get_connection_list_connections_activity_" + userType + "_page"))) {
            ConnectionListResponseModel responseModel = response.getObject();
            binding.swipeRefresh.setRefreshing(false);
            if (responseModel.getStatus().equals("success")) {
                // Fewer than 10 rows is treated as the last page, so 7 rows sets isLastPage and
                // stops scroll loading. Exactly 10 rows leaves it false, so the next scroll sends
                // another request, which may come back empty.
                if (responseModel.getConnections().size() < 10) {
                    isLastPage = true;
                }
                showData(responseModel.getConnections());
            } else if (responseModel.getStatus().equals("error")) {
                // This exact message, compared ignoring case, opens the update dialog; any other
                // error message is shown as a toast.
                if (responseModel.getMessage().equalsIgnoreCase("Please update your app to the latest release")) {
                    AppUtil.showUpdateDialog(ConnectionsActivity.this);
                } else {
                    ToastHelper.show(ConnectionsActivity.this, responseModel.getMessage());
                }
            }
        }
    }

    @Subscribe
    public void noInternet(Event.NoConnectionEvent response) {
        // Same tag filter as the list response; on no connection it only stops the spinner and
        // leaves the list as it was.
        if (response.getCaller().equalsIgnoreCase("get_connection_list_connections_activity_" + userType)
                || (paginationFlag && response.getCaller().equalsIgnoreCase("get_connection_list_connections_activity_" + userType + "_page"))) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * A page load appends rows and hides the no-data text. A first-page load replaces the list, or
     * clears it and shows the no-data text when nothing came back.
     */
    private void showData(List<ConnectionUserModel> requestModelList) {
        if (paginationFlag) {
            binding.noDataTv.setVisibility(View.GONE);
            if (adapter != null) {
                adapter.addList(requestModelList);
            }
        } else {
            if (requestModelList.size() == 0) {
                binding.noDataTv.setVisibility(View.VISIBLE);
                if (adapter != null) {
                    adapter.clearList();
                }
            } else {
                binding.noDataTv.setVisibility(View.GONE);
                if (adapter != null) {
                    adapter.replaceList(requestModelList);
                }
            }
        }
    }

    /**
     * Without a status change, back behaves as usual and the caller gets the default cancelled
     * result.
     */
    @Override
    public void onBackPressed() {
        if (friendStatusChanged) {
            setResult(RESULT_OK);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
