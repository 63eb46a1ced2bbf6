/*
 * Lists the signed-in doctor's own lab investigation results in a RecyclerView. Results load ten
 * at a time through ApiMethods, and each response arrives later as an EventBus event whose caller
 * tag marks it as a first-page or follow-up-page response. A reset clears the adapter and scroll
 * state and requests offset 0; it happens on resume with an empty list, on pull-to-refresh, on
 * search, or when the search is cleared. The endless scroll listener requests later offsets, and
 * those rows are appended. The paginationFlag field links each request to its response: it picks
 * the tag sent and decides whether rows replace or extend the list. Doctors without a completed
 * profile or clinic admission see a message panel instead, and no request is sent.
 */
package com.zalvelin.doctor.fragment.records.tab_fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.weldania.ui.utils.ToastHelper;

import com.zalvelin.app_api_and_models.model.DoctorModel;
import com.zalvelin.app_api_and_models.model.InvestigationResultModel;
import com.zalvelin.app_api_and_models.model.LabInvestigationResultModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.ClinicSetupActivity;
import com.zalvelin.doctor.activity.DoctorSignupFinalActivity;
import com.zalvelin.doctor.activity.DoctorTabActivity;
import com.zalvelin.doctor.databinding.FragmentInvestigationResultsBinding;
import com.zalvelin.doctor.fragment.records.adapter.RecyclerInvestigationResultAdapter;
import com.zalvelin.doctor.utils.AppConstants;
import co.weldania.ui.utils.EndlessScrollListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InvestigationResultsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private final EventBus eventBus = EventBus.getDefault();
    private DoctorModel doctorModel;
    private EndlessScrollListener scrollListener;
    private RecyclerView recyclerView;
    private RelativeLayout messageRelativeLayout;
    private LinearLayout mainLinearLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerInvestigationResultAdapter adapter;
    private ApiMethods apiMethods;
    /**
     * Zero-based page index; a follow-up request uses offset currentPage * 10, so page 2 asks for
     * rows starting at 20.
     */
    private int currentPage = 0;
    /**
     * Set once a successful response holds fewer than 10 rows; reset to false on every reset so a
     * new query can page again.
     */
    private boolean isLastPage = false;
    /**
     * True while the latest request is a follow-up page. It chooses the "_page" caller tag, and it
     * makes showData append instead of replace.
     */
    private boolean paginationFlag = false;
    private SearchView searchView;
    private EditText referralSearchEt;
    private ImageView referralSearchCloseIv;
    private ImageView referralSearchIv;
    private TextView noResultTv;
    /**
     * Filter of the current query, possibly null, kept so that follow-up pages use the same search
     * as the first page.
     */
    private String currentSearchStr;

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView and onStart, so the scroll listener exists and the bus is
        // registered before the first request; a list that already has rows is kept when returning
        // to the fragment.
        if (adapter == null || adapter.getItemCount() == 0) {
            resetScrollAndCallApi(null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Responses come only as bus events, so anything posted while the fragment is stopped is
        // not delivered here.
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh keeps the typed search text as the filter, or reloads unfiltered when
        // the field is empty.
        if (referralSearchEt != null && !referralSearchEt.getText().toString().isEmpty()) {
            resetScrollAndCallApi(referralSearchEt.getText().toString());
        } else {
            resetScrollAndCallApi(null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentInvestigationResultsBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_investigation_results, container, false);
        View view = dataBinding.getRoot();

        noResultTv = dataBinding.investigationNoResultTv;
        messageRelativeLayout = dataBinding.investigationResultFragMessageRelativeLayout;
        recyclerView = dataBinding.investigationRecyclerView;
        swipeRefreshLayout = dataBinding.investigationSwipeRefresh;
        mainLinearLayout = dataBinding.investigationMainLinearLayout;
        searchView = dataBinding.investigationSearchView;
        referralSearchEt = dataBinding.investigationFragReferralSearchEt;
        referralSearchCloseIv = dataBinding.investigationFragReferralSearchCloseIv;
        referralSearchIv = dataBinding.investigationFragReferralSearchIv;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        swipeRefreshLayout.setOnRefreshListener(this);
        apiMethods = new ApiMethods(getContext());

        doctorModel = AppConstants.getDoctorModelObject();
        // A null model or incomplete profile shows the complete-profile panel; a completed profile
        // without admission shows the clinic-setup panel. getInvestigationResults checks the same
        // two conditions and skips the network call for both.
        if (doctorModel != null && doctorModel.getProfileCompleted()) {
            if (doctorModel != null && !doctorModel.getDoctorAdmitted()) {
                hideView();
                dataBinding.investigationResultFragClinicTextTv.setText(getString(R.string.clinic_setup_text, doctorModel.getEmail()));
                dataBinding.investigationResultFragClinicSetupRelativeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            hideView();
            dataBinding.investigationResultFragNoProfileRelativeLayout.setVisibility(View.VISIBLE);
        }

        adapter = new RecyclerInvestigationResultAdapter(getContext(), new ArrayList<LabInvestigationResultModel>());
        recyclerView.setAdapter(adapter);

        // Both callbacks return false, so this SearchView leaves query handling to its default
        // behaviour and triggers no load here.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });

        referralSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing at least one character swaps the inline search icon for the separate
                // search and close buttons; an empty field restores the icon.
                if (charSequence.length() >= 1) {
                    referralSearchEt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    referralSearchCloseIv.setVisibility(View.VISIBLE);
                    referralSearchIv.setVisibility(View.VISIBLE);
                } else if (charSequence.length() <= 0) {
                    referralSearchEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_grey, 0, 0, 0);
                    referralSearchCloseIv.setVisibility(View.GONE);
                    referralSearchIv.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        referralSearchIv.setOnClickListener(view1 -> {
            // An empty field is ignored here, so a search always carries text; clearing goes
            // through the close button instead.
            if (referralSearchEt.getText().length() >= 1) {
                AppUtil.hideKeyboard(getActivity());
                resetScrollAndCallApi(referralSearchEt.getText().toString());
            }
        });

        referralSearchEt.setOnEditorActionListener((textView, action, keyEvent) -> {
            if (action == EditorInfo.IME_ACTION_SEARCH) {
                if (referralSearchEt.getText().length() >= 1) {
                    AppUtil.hideKeyboard(getActivity());
                    resetScrollAndCallApi(referralSearchEt.getText().toString());
                }
                // Returning true consumes the search action even when the field is empty, so the
                // keyboard's own default action does not run.
                return true;
            }
            return false;
        });
        referralSearchCloseIv.setOnClickListener(view12 -> {
            referralSearchEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_grey, 0, 0, 0);
            referralSearchEt.setText("");
            referralSearchEt.setHint(R.string.enter_referral_code);
            referralSearchCloseIv.setVisibility(View.GONE);
            referralSearchIv.setVisibility(View.GONE);
            AppUtil.hideKeyboard(getActivity());
            noResultTv.setVisibility(View.GONE);
            // Reloads the first page with no filter after the field and its buttons are reset.
            resetScrollAndCallApi(null);
        });

        dataBinding.investigationResultFragCompleteProfileBtn.setOnClickListener(view1 ->
                startActivity(new Intent(getContext(), DoctorSignupFinalActivity.class)));

        dataBinding.investigationResultFragClinicSetupBtn.setOnClickListener(view1 ->
                startActivity(new Intent(getContext(), ClinicSetupActivity.class)));


        scrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The page counter advances before the isLastPage check, so it can keep growing
                // after the last page; any reset sets it back to 0.
                InvestigationResultsFragment.this.currentPage++;
                if (!isLastPage) {
                    // Arguments (false, false, true) mean: no forced spinner, and append mode with
                    // offset currentPage * 10.
                    callInvestigationResultsApi(false, false, true, currentSearchStr);
                }
            }

            @Override
            public void onLoadMore(int page, int totalItemsCount) {

            }
        };

        recyclerView.addOnScrollListener(scrollListener);
        return view;
    }

    private void hideView() {
        mainLinearLayout.setVisibility(View.GONE);
        messageRelativeLayout.setVisibility(View.VISIBLE);
        // Removing the listener and disabling the layout stops pull-to-refresh from starting loads
        // while a message panel is shown.
        swipeRefreshLayout.setOnRefreshListener(null);
        swipeRefreshLayout.setEnabled(false);
    }

    private void showData(List<LabInvestigationResultModel> investigationResultModels) {
        // In append mode an empty page changes nothing visible and hides the no-result text. A
        // first page with no rows shows that text and empties the adapter.
        if (paginationFlag) {
            noResultTv.setVisibility(View.GONE);
            if (adapter != null) {
                // The adapter receives a new list copy, not the event's list itself.
                adapter.addList(new ArrayList<>(investigationResultModels));
            }
        } else {
            if (investigationResultModels.size() == 0) {
                noResultTv.setVisibility(View.VISIBLE);
                if (adapter != null) {
                    adapter.clear();
                }
            } else {
                noResultTv.setVisibility(View.GONE);
                if (adapter != null) {
                    adapter.replaceList(new ArrayList<>(investigationResultModels));
                }
            }
        }
    }

    @Subscribe
    public void getInvestigationResultsResponse(Event.ObjectEvent<InvestigationResultModel> event) {
        // Page responses count only while paginationFlag is still true. If a reset sets it to
        // false before a late page response arrives, that response is ignored and cannot append to
        // the new list.
        if (event.getCaller().equalsIgnoreCase("get_investigation_results_frag")
                || (paginationFlag && event.getCaller().equalsIgnoreCase("get_investigation_results_frag_page"))) {
            swipeRefreshLayout.setRefreshing(false);

            InvestigationResultModel object = event.getObject();
            // The status check ignores case; a status other than "success" or "error" only stops
            // the spinner.
            if (object.getStatus().equalsIgnoreCase("success")) {
                // A page of fewer than 10 results means there is nothing more to load
                if (object.getLIRResults().size() < 10) {
                    isLastPage = true;
                }

                showData(object.getLIRResults());
            } else if (object.getStatus().equalsIgnoreCase("error")) {
                ToastHelper.show(getContext(), object.getMessage());
                // These two server messages are matched as literal text, ignoring case, to open
                // the logout dialog or the update dialog.
                if (object.getMessage().equalsIgnoreCase("Auth token is invalid or expired.")) {
                    if (getActivity() != null && getActivity() instanceof DoctorTabActivity) {
                        ((DoctorTabActivity) getActivity()).showLogoutDialog();
                    }
                } else if (object.getMessage().equalsIgnoreCase("Please update your app to the latest release")) {
                    AppUtil.showUpdateDialog(getContext());
                }
                // Any error response empties the list and shows the no-result text, whatever page
                // was requested.
                noResultTv.setVisibility(View.VISIBLE);
                adapter.clear();

            }
        }
    }

    @Subscribe
    public void getErrorResponse(Event.NoConnectionEvent event) {
        if (event.getCaller().equalsIgnoreCase("get_investigation_results_frag")
                || (paginationFlag && event.getCaller().equalsIgnoreCase("get_investigation_results_frag_page"))) {
            // A connection failure only stops the spinner and leaves rows already shown in place.
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void resetScrollAndCallApi(String searchStr) {
        if (adapter != null) {
            // Clears right away so stale rows from an earlier query are not shown while the new
            // request is pending.
            adapter.clear();
        }
        scrollListener.resetState();
        isLastPage = false;
        currentSearchStr = searchStr;
        // Arguments (true, true, false) force the spinner on and ask for the first page at offset
        // 0.
        callInvestigationResultsApi(true, true, false, searchStr);
    }

    private void callInvestigationResultsApi(boolean paginationFlag, boolean callFlag, boolean needToRefresh, String searchStr) {
        // For follow-up pages the spinner shows only when the list is still empty; forced calls
        // always show it.
        if (!callFlag) {
            if (adapter != null && adapter.getItemCount() == 0) {
                swipeRefreshLayout.setRefreshing(true);
            }
        } else {
            swipeRefreshLayout.setRefreshing(true);
        }
        // Must be set before getInvestigationResults, which reads this field to choose the caller
        // tag.
        this.paginationFlag = needToRefresh;
        if (needToRefresh) {
            getInvestigationResults(paginationFlag, currentPage * 10, searchStr);
        } else {
            currentPage = 0;
            getInvestigationResults(paginationFlag, 0, searchStr);
        }
    }

    private void getInvestigationResults(boolean paginationFlag, int offset, String searchStr) {
        if (doctorModel != null && doctorModel.getProfileCompleted() && doctorModel.getDoctorAdmitted()) {
            // The caller tag comes from the field, while the boolean argument is the method
            // parameter. A reset sends true with the first-page tag, and a follow-up page sends
            // false with the "_page" tag.
            apiMethods.getDoctorOwnInvestigationResults(this.paginationFlag ? "get_investigation_results_frag_page" : "get_investigation_results_frag", AppConstants.getAuthToken(), paginationFlag, offset, searchStr);
        } else {
            // With no call made, the spinner is turned off here, since no response event will
            // arrive to do it.
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Subscribe
    public void clickRecordsOption(Event.LabRecordsOptionEvent event) {
        if (event.getCaller().equals("records_frag_more_click")) {
        }
    }
}
