/*
 * Shows a searchable, paged list of medical products for a doctor whose profile is completed and
 * admitted, and otherwise shows a message panel in its place. A fresh load (resetScrollAndCallApi)
 * and a next-page load (the scroll listener) both go through callGetDrugsApi and getDrugs, which
 * send a request tagged with one of two caller strings. The result arrives later as an EventBus
 * event, handled only while the fragment is registered between onStart and onStop. The fields
 * currentPage, isLastPage, paginationFlag and searchQuery carry paging state between the request
 * and its response, and paginationFlag decides whether results replace or extend the list.
 */
package com.zalvelin.doctor.fragment.drugs;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvelin.app_api_and_models.model.DoctorModel;
import com.zalvelin.app_api_and_models.model.MedicalProductDetailsModel;
import com.zalvelin.app_api_and_models.model.MedicalProductResponseModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.ClinicSetupActivity;
import com.zalvelin.doctor.activity.DoctorSignupFinalActivity;
import com.zalvelin.doctor.activity.DoctorTabActivity;
import com.zalvelin.doctor.activity.DrugDetailsActivity;
import com.zalvelin.doctor.databinding.FragmentDrugsBinding;
import com.zalvelin.doctor.fragment.drugs.adapter.RecyclerDrugAdapter;
import com.zalvelin.doctor.utils.AppConstants;
import co.weldania.ui.utils.EndlessScrollListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DrugsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Caller tags for this fragment's first-page and next-page product requests. Response handlers
     * ignore events carrying any other tag, so these values must not be shared with another screen.
     */
    private static final String SEARCH_OR_GET_MEDICAL_PRODUCT_DRUG_FRAGMENT = "search_or_get_medical_product_drug_frag";
    private static final String SEARCH_OR_GET_MEDICAL_PRODUCT_DRUG_FRAGMENT_PAGE = "search_or_get_medical_product_drug_frag_page";

    /**
     * Default bus shared with the request layer; registration is tied to onStart and onStop, so
     * responses that arrive while the fragment is stopped are not handled here.
     */
    private final EventBus eventBus = EventBus.getDefault();


    private FragmentDrugsBinding binding;
    private ApiMethods apiMethods;
    private RecyclerDrugAdapter adapter;
    private EndlessScrollListener scrollListener;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Zero-based page index; the request offset is currentPage * 10, so page 2 asks from item 20.
     * A fresh load sets it back to 0.
     */
    private int currentPage = 0;
    /**
     * Set once a successful response holds fewer than 10 items, which stops further next-page
     * requests until the next fresh load clears it.
     */
    private boolean isLastPage = false;
    /**
     * True while the latest request is a next-page one; showData then appends instead of
     * replacing, and page-tagged events are only accepted while it is true.
     */
    private boolean paginationFlag = false;
    /**
     * Captured from the search box only at a fresh load and reused for later pages, so text typed
     * but not submitted does not change the query being paged.
     */
    private String searchQuery = "";
    private DoctorModel doctorModel;

    @Override
    public void onRefresh() {
        resetScrollAndCallApi();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the list is empty, so coming back to the screen keeps items already
        // loaded and the scroll position.
        if (adapter == null || (adapter != null && (adapter.getItemCount() == 0))) {
            resetScrollAndCallApi();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here, before onResume starts a load, makes sure the response event has a
        // subscriber.
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    public DrugsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDrugsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        apiMethods = new ApiMethods(requireContext());
        binding.swipeRefresh.setOnRefreshListener(this);
        doctorModel = AppConstants.getDoctorModelObject();
        // Completed but not admitted shows the verification message without the clinic button, and
        // an incomplete profile shows the complete-profile panel; in both cases hideView turns off
        // swipe refresh, and getDrugs sends no request.
        if (doctorModel != null && doctorModel.getProfileCompleted()) {
            if (doctorModel != null && !doctorModel.getDoctorAdmitted()) {
                hideView();
                binding.clinicTextTv.setText(getString(R.string.you_will_be_contacted_by_z_waka_for_verification));
                binding.clinicSetupBtn.setVisibility(View.GONE);
                binding.clinicSetupRelativeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            hideView();
            binding.noProfileRelativeLayout.setVisibility(View.VISIBLE);
        }
        linearLayoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Each tapped product is passed whole to the details screen under the "PRODUCT_DETAILS"
        // extra; the callback returns null to the adapter.
        adapter = new RecyclerDrugAdapter((medicalProductDetailsModel) -> {
            startActivity(new Intent(requireContext(), DrugDetailsActivity.class).putExtra("PRODUCT_DETAILS", medicalProductDetailsModel));
            return null;
        });
        binding.recyclerView.setAdapter(adapter);
        onClickListeners();
    }

    private void onClickListeners() {
        binding.searchDrugEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing only switches icons; a search starts from the search icon or the
                // keyboard's search action.
                if (charSequence.length() >= 1) {
                    binding.searchDrugEt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    binding.searchCloseIv.setVisibility(View.VISIBLE);
                    binding.searchIv.setVisibility(View.VISIBLE);
                    binding.noDataTv.setVisibility(View.GONE);
                } else {
                    if (charSequence.length() <= 0) {
                        binding.searchDrugEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_grey, 0, 0, 0);
                        binding.searchCloseIv.setVisibility(View.GONE);
                        binding.searchIv.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.searchIv.setOnClickListener((v) -> {
            // Empty text is ignored here; the close button is the way to return to the unfiltered
            // list.
            if (binding.searchDrugEt.getText().length() >= 1) {
                AppUtil.hideKeyboard(requireActivity());
                resetScrollAndCallApi();
            }
        });
        binding.searchDrugEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.searchDrugEt.getText().length() >= 1) {
                    AppUtil.hideKeyboard(requireActivity());
                    resetScrollAndCallApi();
                }
                // The search action is consumed even when the text is empty; other actions return
                // false so the default handling runs.
                return true;
            }
            return false;
        });
        binding.searchCloseIv.setOnClickListener(v -> {
            AppUtil.hideKeyboard(requireActivity());
            binding.searchDrugEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_grey, 0, 0, 0);
            // Clearing the text also fires onTextChanged, and the reload below then reads an empty
            // query, so the full list is fetched.
            binding.searchDrugEt.setText("");
            binding.searchDrugEt.setHint(getString(R.string.drug_or_company_name));
            binding.searchCloseIv.setVisibility(View.GONE);
            binding.searchIv.setVisibility(View.GONE);
            resetScrollAndCallApi();
            binding.noDataTv.setVisibility(View.GONE);
        });
        binding.completeProfileBtn.setOnClickListener(v -> startActivity(new Intent(getContext(), DoctorSignupFinalActivity.class)));
        binding.clinicSetupBtn.setOnClickListener(v -> startActivity(new Intent(getContext(), ClinicSetupActivity.class)));
        // Only the three-argument onLoadMore does work. currentPage advances before the last-page
        // check, and the next fresh load sets it back to 0.
        scrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {

            }

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                currentPage = currentPage + 1;
                if (!isLastPage) {
                    callGetDrugsApi(false, true);
                }
            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Removing the refresh listener and disabling the gesture keeps users who cannot see the list
     * from starting a load by swiping.
     */
    private void hideView() {
        binding.mainLinearLayout.setVisibility(View.GONE);
        binding.messageRelativeLayout.setVisibility(View.VISIBLE);
        binding.swipeRefresh.setOnRefreshListener(null);
        binding.swipeRefresh.setEnabled(false);
    }

    // Reset scroll state and load the drug list again from the first page
    private void resetScrollAndCallApi() {
        // Old items are cleared before the request so results from a previous query are not shown
        // while the new ones load.
        if (adapter != null) {
            adapter.clearList();
        }
        // scrollListener is created in onClickListeners during init, so this must not run before
        // onViewCreated.
        scrollListener.resetState();
        isLastPage = false;
        searchQuery = binding.searchDrugEt.getText().toString();
        callGetDrugsApi(true, false);
    }

    private void callGetDrugsApi(boolean showingFirstTimeLoader, boolean paginationFlag) {
        // A fresh load always shows the spinner; a next-page load shows it only when the list is
        // still empty.
        if (showingFirstTimeLoader) {
            binding.swipeRefresh.setRefreshing(true);
        } else if (adapter != null && adapter.getItemCount() == 0) {
            binding.swipeRefresh.setRefreshing(true);
        }
        this.paginationFlag = paginationFlag;
        // The offset assumes pages of 10, matching the fewer-than-10 test that marks the last
        // page; for example, currentPage 3 gives a start of 30.
        if (paginationFlag) {
            getDrugs(currentPage * 10);
        } else {
            currentPage = 0;
            getDrugs(0);
        }
    }

    private void getDrugs(int start) {
        // Only completed and admitted doctors send a request; for anyone else the spinner is just
        // stopped.
        if (doctorModel != null && doctorModel.getProfileCompleted() && doctorModel.getDoctorAdmitted()) {
            // Sends the search text of the latest fresh load, including an empty string.
            apiMethods.searchOrGetMedicalProducts(paginationFlag ? SEARCH_OR_GET_MEDICAL_PRODUCT_DRUG_FRAGMENT_PAGE : SEARCH_OR_GET_MEDICAL_PRODUCT_DRUG_FRAGMENT, AppConstants.getAuthToken(), start, searchQuery);
        } else {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    @Subscribe
    public void searchOrGetMedicalProductsResponse(Event.ObjectEvent<MedicalProductResponseModel> productResponseModelObjectEvent) {
        // Fresh-load responses are always taken, but page responses only while paginationFlag is
        // still true, so a late page result arriving after a fresh load has started is dropped.
        if (productResponseModelObjectEvent.getCaller().equalsIgnoreCase(SEARCH_OR_GET_MEDICAL_PRODUCT_DRUG_FRAGMENT)
                || (paginationFlag && productResponseModelObjectEvent.getCaller().equalsIgnoreCase(SEARCH_OR_GET_MEDICAL_PRODUCT_DRUG_FRAGMENT_PAGE))) {
            MedicalProductResponseModel medicalProductResponseModel = productResponseModelObjectEvent.getObject();
            binding.swipeRefresh.setRefreshing(false);
            if (medicalProductResponseModel.getStatus().equals("success")) {
                // For example, 7 items marks the last page; exactly 10 leaves it open, and the
                // following request may come back empty and close it.
                if (medicalProductResponseModel.getMedicalproductResult().size() < 10) {
                    isLastPage = true;
                }
                showData(medicalProductResponseModel.getMedicalproductResult());
            } else if (medicalProductResponseModel.getStatus().equals("error")) {
                // An expired token opens the logout dialog only when hosted in DoctorTabActivity;
                // an update message opens the update dialog; any other error only stops the
                // spinner.
                if (medicalProductResponseModel.getMessage().equals("Auth token is invalid or expired.")) {
                    if (getActivity() != null && getActivity() instanceof DoctorTabActivity) {
                        ((DoctorTabActivity) getActivity()).showLogoutDialog();
                    }
                } else if (medicalProductResponseModel.getMessage().equalsIgnoreCase("Please update your app to the latest release")) {
                    AppUtil.showUpdateDialog(getContext());
                }
            }
        }
    }

    @Subscribe
    public void noInternet(Event.NoConnectionEvent noConnectionEvent) {
        if (noConnectionEvent.getCaller().equalsIgnoreCase(SEARCH_OR_GET_MEDICAL_PRODUCT_DRUG_FRAGMENT)
                || (paginationFlag && noConnectionEvent.getCaller().equalsIgnoreCase(SEARCH_OR_GET_MEDICAL_PRODUCT_DRUG_FRAGMENT_PAGE))) {
            // Only the spinner is stopped; the list keeps whatever it already showed.
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * An empty page appends nothing and hides the no-data label; an empty fresh load shows the
     * label and clears the list; otherwise the list is replaced.
     */
    private void showData(List<MedicalProductDetailsModel> medicalproductResult) {
        if (paginationFlag) {
            binding.noDataTv.setVisibility(View.GONE);
            if (adapter != null) {
                adapter.addList(medicalproductResult);
            }
        } else {
            if (medicalproductResult.size() == 0) {
                binding.noDataTv.setVisibility(View.VISIBLE);
                if (adapter != null) {
                    adapter.clearList();
                }
            } else {
                binding.noDataTv.setVisibility(View.GONE);
                if (adapter != null) {
                    adapter.replaceList(medicalproductResult);
                }
            }
        }
    }
}
