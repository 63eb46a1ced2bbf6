/*
 * Shows the signed-in doctor's encounter records as a paged RecyclerView list, requesting pages
 * through ApiMethods and receiving the replies later as EventBus events, which are matched by
 * caller strings. A filter bottom sheet switches between published, draft and deleted modes. Each
 * switch resets paging and reloads from offset 0, while the date, name and location filters only
 * relabel the non-editable search view. Row actions reach the fragment as adapter events and open
 * popup menus, activities started for a result (741 for record or profile edits, 321 for privacy),
 * or a two-step referral dialog. Responses reach the fragment only while it is registered on the
 * bus between onStart and onStop. The fields paginationFlag, currentPage, isLastPage,
 * elementsModel and adapterPosition link each request to the response or result that completes it.
 */
package com.zalvelin.doctor.fragment.records.tab_fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.weldania.ui.utils.ToastHelper;

import com.borax12.materialdaterangepicker.date.DatePickerDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.zalvelin.app_api_and_models.model.DoctorModel;
import com.zalvelin.app_api_and_models.model.LabDetailsModel;
import com.zalvelin.app_api_and_models.model.NormalResponseModel;
import com.zalvelin.app_api_and_models.model.PatientModel;
import com.zalvelin.app_api_and_models.model.TimelineElementsModel;
import com.zalvelin.app_api_and_models.model.TimelineModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.app_api_and_models.utils.ProgressDialog;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.ClinicSetupActivity;
import com.zalvelin.doctor.activity.DoctorSignupFinalActivity;
import com.zalvelin.doctor.activity.DoctorTabActivity;
import com.zalvelin.doctor.activity.EncounterEditHistoryActivity;
import com.zalvelin.doctor.activity.MedicalRecordsPrivacyActivity;
import com.zalvelin.doctor.activity.PatientProfileGuestActivity;
import com.zalvelin.doctor.activity.encounter.UpdateEncounterActivity;
import com.zalvelin.doctor.databinding.FragmentFilterBinding;
import com.zalvelin.doctor.databinding.FragmentMedicalRecordsBinding;
import com.zalvelin.doctor.fragment.records.adapter.RecyclerMedicalRecordAdapter;
import com.zalvelin.doctor.main.MainApplication;
import com.zalvelin.doctor.utils.AppConstants;
import co.weldania.ui.utils.EndlessScrollListener;
import com.zalvelin.doctor.utils.dialog_fragment.MedicalReferDialogFragment;
import com.zalvelin.doctor.utils.dialog_fragment.MedicalReferNoteDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MedicalRecordsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {


    private final String TAG = "MedicalRecordsFragment";
    private final EventBus eventBus = EventBus.getDefault();
    private RecyclerMedicalRecordAdapter adapter;
    private RecyclerView recyclerview;
    private ImageView filterIv;
    private SearchView searchView;
    private SimpleDateFormat apiDateFormat;
    private BottomSheetDialog mBottomSheetDialog;
    private ProgressDialog progressDialog;
    /**
     * Zero-based page index; a load-more request sends offset currentPage * 10, and every
     * non-paginated request resets it to 0.
     */
    private int currentPage = 0;
    /**
     * Set when a response returns fewer than 10 elements; while true, the scroll listener sends no
     * more page requests, and each reset path sets it back to false.
     */
    private boolean isLastPage = false;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayoutManager linearLayoutManager;
    private TextView noRecordsTv;
    private LinearLayout mainLinearLayout;
    private RelativeLayout messageRelativeLayout;
    private RecyclerView.SmoothScroller smoothScroller;
    /**
     * True while the latest request is a load-more. It selects the caller tag sent with the
     * request, makes showData append rather than replace, and is the condition for accepting a
     * reply tagged as a page.
     */
    private boolean paginationFlag = false;
    /**
     * Record targeted by the latest delete, discard or privacy action, kept so the later response
     * or activity result can remove or update that same object in the adapter.
     */
    private TimelineElementsModel elementsModel;
    /**
     * Adapter position of the record whose privacy is being changed; -1 means none is pending, and
     * the 321 result is applied only when it is 0 or more.
     */
    private int adapterPosition = -1;
    private ApiMethods apiMethods;
    private EndlessScrollListener scrollListener;
    private DoctorModel doctorModel;
    /**
     * Stays null until the first load; onResume and onRefresh then default it to Published. Only
     * Published, Draft and Deleted trigger record requests.
     */
    private SearchFilter searchFilter;
    /**
     * Mode sent to the timeline API through its constant name; it must be set before
     * callRecordsApi, which reads it.
     */
    private TimelineModeStatus timelineModeStatus;

    public MedicalRecordsFragment() {
        // Required empty public constructor
    }


    /**
     * Reloads only when the list is empty or there is no adapter, so coming back to a populated
     * list keeps its rows and scroll position.
     */
    @Override
    public void onResume() {
        super.onResume();
        // After onCreateView the adapter exists but holds no rows, so the first resume takes this
        // branch; with a null filter it falls to the else branch, which defaults to published
        // records.
        if (adapter != null && adapter.getItemCount() == 0) {
            scrollListener.resetState();
            isLastPage = false;
            if (searchFilter != null) {
                switch (searchFilter) {
                    // For a date filter the range picker opens again, and for name or location
                    // only the search view is reset; none of these three send a request.
                    case Date:
                        searchByDateRange();
                        break;
                    case Deleted:
                        showDeletedRecords();
                        break;
                    case Draft:
                        showDraftRecords();
                        break;
                    case Location:
                        searchByLocation();
                        break;
                    case Name:
                        searchByName();
                        break;
                    case Published:
                        timelineModeStatus=TimelineModeStatus.saved;
                        callRecordsApi(true,true,false);
                        break;
                }
            } else {
                searchFilter = SearchFilter.Published;
                timelineModeStatus=TimelineModeStatus.saved;
                callRecordsApi(true,true,false);
            }
        }else if (adapter==null){
            // Same default load as the null-filter case above, for the case where no adapter has
            // been created.
            scrollListener.resetState();
            isLastPage = false;
                searchFilter = SearchFilter.Published;
                timelineModeStatus=TimelineModeStatus.saved;
                callRecordsApi(true,true,false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscriber methods below receive API responses and adapter clicks only while registered,
        // so responses posted after onStop do not reach this fragment.
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    @Override
    public void onRefresh() {
        // Clearing this flag stops showData from jumping to a stored card position after a manual
        // refresh.
        MainApplication.setDoctorCardSelectedFlag(false);
        scrollListener.resetState();
        isLastPage = false;
        if (searchFilter != null) {
            switch (searchFilter) {
                case Date:
                    searchByDateRange();
                    // Date, location and name send no request that could stop the spinner later,
                    // so it is stopped here; the other branches leave it running until
                    // getMedicalRecords or apiError handles the reply.
                    swipeRefreshLayout.setRefreshing(false);
                    break;
                case Deleted:
                    showDeletedRecords();
                    break;
                case Draft:
                    showDraftRecords();
                    break;
                case Location:
                    searchByLocation();
                    swipeRefreshLayout.setRefreshing(false);
                    break;
                case Name:
                    searchByName();
                    swipeRefreshLayout.setRefreshing(false);
                    break;
                case Published:
                    timelineModeStatus=TimelineModeStatus.saved;
                    callRecordsApi(true,true,false);
                    break;
            }
        } else {
            searchFilter = SearchFilter.Published;
            timelineModeStatus=TimelineModeStatus.saved;
            callRecordsApi(true,true,false);
        }
    }

    /**
     * Builds the list, the filter sheet and the scroll paging, then picks between the record list
     * and one of the message panels from the cached doctor profile.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        FragmentMedicalRecordsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_medical_records, container, false);
        View view = binding.getRoot();
        recyclerview = binding.medicalRecordsFragRecyclerView;
        filterIv = binding.medicalRecordsFragFilterIv;
        noRecordsTv = binding.medicalRecordsFragNoRecordTv;
        mainLinearLayout = binding.medicalRecordsFragMainLinearLayout;
        messageRelativeLayout = binding.medicalRecordsFragMessageRelativeLayout;
        swipeRefreshLayout = binding.medicalRecordsFragSwipeRefreshLayout;
        searchView = binding.medicalRecordsFragSearchView;
        // With TYPE_NULL input and no focus, the search view acts only as a label for the active
        // filter, set through setQuery and setQueryHint.
        searchView.setInputType(InputType.TYPE_NULL);
        searchView.setFocusable(false);
        apiMethods = new ApiMethods(getContext());
        progressDialog = new ProgressDialog(requireActivity());
        progressDialog.setMessage(getString(R.string.searching));
        // API date pattern; the date filter shows a range formatted with it, such as "yyyy-MM-dd
        // to yyyy-MM-dd".
        apiDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The sheet is inflated once and reused; each filter action dismisses it after switching.
        mBottomSheetDialog = new BottomSheetDialog(requireActivity());
        View bottomsheet = requireActivity().getLayoutInflater().inflate(R.layout.fragment_filter, null);
        FragmentFilterBinding bottomsheetBinding = FragmentFilterBinding.bind(bottomsheet);
        mBottomSheetDialog.setContentView(bottomsheet);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(linearLayoutManager);
        // Starting with an empty list makes onResume see zero items and send the first request.
        adapter = new RecyclerMedicalRecordAdapter(getContext(), new ArrayList<>());
        recyclerview.setAdapter(adapter);
        // Snaps the target row to the top of the list instead of scrolling the least distance;
        // used when the adapter reports an expanded row.
        smoothScroller = new LinearSmoothScroller(requireContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        // Only the three-argument callback does anything. It advances currentPage and requests the
        // next block of 10 unless isLastPage is set. currentPage still advances when the request
        // is skipped, and the next non-paginated call sets it back to 0.
        scrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                //do nothing
            }

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                currentPage++;
                if (!isLastPage) {
                    callRecordsApi(false, false, true);
                }
            }
        };

        recyclerview.addOnScrollListener(scrollListener);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Three cases hide the list. An incomplete profile shows the complete-profile panel. A
        // completed profile that is not yet admitted shows the verification text without a setup
        // button. An admitted profile with no clinics shows the clinic-setup text and button. Only
        // an admitted doctor with clinics keeps the list, and getMedicalRecords repeats these
        // checks before sending any request.
        doctorModel = AppConstants.getDoctorModelObject();
        if (doctorModel != null && doctorModel.getProfileCompleted()) {
            if (doctorModel != null) {
                if (doctorModel.getDoctorAdmitted() == false) {
                    hideView();
                    binding.medicalRecordsFragClinicTextTv.setText(getString(R.string.you_will_be_contacted_by_z_waka_for_verification));
                    binding.medicalRecordsFragClinicTextTv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    binding.medicalRecordsFragClinicSetupBtn.setVisibility(View.GONE);
                    binding.medicalRecordsFragClinicSetupRelativeLayout.setVisibility(View.VISIBLE);
                } else if (doctorModel.getDoctorAdmitted() && AppUtil.isNullOrEmpty(doctorModel.getClinics())) {
                    hideView();
                    binding.medicalRecordsFragClinicTextTv.setText(getString(R.string.clinic_setup_text, doctorModel.getEmail()));
                    binding.medicalRecordsFragClinicTextTv.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                    binding.medicalRecordsFragClinicSetupBtn.setVisibility(View.VISIBLE);
                    binding.medicalRecordsFragClinicSetupRelativeLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            hideView();
            binding.medicalRecordsFragNoProfileRelativeLayout.setVisibility(View.VISIBLE);
        }
        // Each sheet row below sets searchFilter. Published, deleted and draft also reload the
        // list; date, name and location only relabel the search view.
        filterIv.setOnClickListener(view1 -> mBottomSheetDialog.show());
        bottomsheetBinding.filterFragmentPublishedRecordsLinearLayout.setOnClickListener(view12 -> resetFilter());
        bottomsheetBinding.filterFragmentDeletedRecordsLinearLayout.setOnClickListener(view12 -> showDeletedRecords());
        bottomsheetBinding.filterFragmentDraftLinearLayout.setOnClickListener(view12 ->
                showDraftRecords());
        bottomsheetBinding.filterFragmentDateLinearLayout.setOnClickListener(view12 -> searchByDateRange());
        bottomsheetBinding.filterFragmentNameLinearLayout.setOnClickListener(view12 -> searchByName());
        bottomsheetBinding.filterFragmentLocationLayout.setOnClickListener(view12 ->
                searchByLocation());

        // Both callbacks return false and send no request, so any query text has no effect on the
        // list here.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        binding.medicalRecordsFragCompleteProfileBtn.setOnClickListener(view1 ->
                startActivity(new Intent(getContext(), DoctorSignupFinalActivity.class))
        );

        binding.medicalRecordsFragClinicSetupBtn.setOnClickListener(view1 ->
                startActivity(new Intent(getContext(), ClinicSetupActivity.class))
        );

        return view;
    }

    private void getNotiCount() {
    }

    /**
     * Swaps the list for the message panel and turns off pull-to-refresh, so a swipe can no longer
     * call onRefresh.
     */
    private void hideView() {
        mainLinearLayout.setVisibility(View.GONE);
        messageRelativeLayout.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setOnRefreshListener(null);
        swipeRefreshLayout.setEnabled(false);
    }

    /**
     * Returns to published mode by resetting the icon, hint, adapter flags and paging, then
     * reloads with a visible spinner. Published passes initMode true, while the deleted and draft
     * loads pass false.
     */
    private void resetFilter() {
        searchFilter = SearchFilter.Published;
        filterIv.setImageResource(R.drawable.ic_filter_list_black_24dp);
        searchView.setQuery("", false);
        searchView.setQueryHint(getString(R.string.published_records));
        searchView.clearFocus();
        mBottomSheetDialog.dismiss();
        timelineModeStatus = TimelineModeStatus.saved;
        scrollListener.resetState();
        isLastPage = false;
        // The adapter's deleted and draft flags are always set as a pair, so switching modes never
        // leaves a previous mode's flag on.
        adapter.setDeleted(false);
        adapter.setDraft(false);
        callRecordsApi(true, true, false);
    }

    /**
     * Switches to deleted records and reloads from offset 0; timelineModeStatus must be set before
     * callRecordsApi, because that call sends its name.
     */
    private void showDeletedRecords() {
        searchFilter = SearchFilter.Deleted;
        filterIv.setImageResource(R.drawable.ic_trash_icon);
        searchView.setQuery("", false);
        searchView.setQueryHint(getString(R.string.deleted_records));
        searchView.clearFocus();
        mBottomSheetDialog.dismiss();
        timelineModeStatus = TimelineModeStatus.deleted;
        scrollListener.resetState();
        isLastPage = false;
        adapter.setDeleted(true);
        adapter.setDraft(false);
        callRecordsApi(false, true, false);
    }

    /**
     * Same sequence as showDeletedRecords but for drafts. searchFilter Draft also makes row menu
     * taps open showDraftPopupMenu.
     */
    private void showDraftRecords() {
        searchFilter = SearchFilter.Draft;
        filterIv.setImageResource(R.drawable.ic_drawer_draftpost);
        searchView.setQuery("", false);
        searchView.setQueryHint(getString(R.string.draft_records));
        searchView.clearFocus();
        mBottomSheetDialog.dismiss();
        timelineModeStatus = TimelineModeStatus.draft;
        scrollListener.resetState();
        isLastPage = false;
        adapter.setDraft(true);
        adapter.setDeleted(false);
        callRecordsApi(false, true, false);
    }

    /**
     * Sets the Date filter before the picker opens. Choosing a range only writes the formatted
     * start and end into the search view and sends no records request, so the list keeps its
     * previous contents.
     */
    private void searchByDateRange() {
        searchFilter = SearchFilter.Date;
        if (getActivity() != null) {
            final Calendar calendar = Calendar.getInstance();
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                    (view, yearStart, monthStart, dayStart, yearEnd, monthEnd, dayEnd) -> {
                        // One Calendar is reused for both ends. Year, month and day are
                        // overwritten each time, and the time of day stays at the moment of
                        // picking, which the date-only pattern ignores.
                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.set(Calendar.YEAR, yearStart);
                        calendar1.set(Calendar.MONTH, monthStart);
                        calendar1.set(Calendar.DATE, dayStart);
                        String sStartDate = apiDateFormat.format(calendar1.getTime());
                        calendar1.set(Calendar.YEAR, yearEnd);
                        calendar1.set(Calendar.MONTH, monthEnd);
                        calendar1.set(Calendar.DATE, dayEnd);
                        String sEndDate = apiDateFormat.format(calendar1.getTime());
                        mBottomSheetDialog.dismiss();
                        filterIv.setImageResource(R.drawable.ic_calendar);
                        searchView.setQueryHint(getString(R.string.filter_date));
                        String output = sStartDate + " to " + sEndDate;
                        searchView.setQuery(output, false);

                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show(getActivity().getFragmentManager(), "Timepickerdialog");
        }
    }

    /**
     * Only marks the filter and relabels the search view; the list and its paging stay as they
     * were.
     */
    private void searchByName() {
        searchFilter = SearchFilter.Name;
        filterIv.setImageResource(R.drawable.ic_sort);
        searchView.setQuery("", false);
        searchView.setQueryHint(getString(R.string.filter_name));
        mBottomSheetDialog.dismiss();
    }

    /**
     * Like searchByName, this changes only the filter marker, icon and hint, and sends no request.
     */
    private void searchByLocation() {
        searchFilter = SearchFilter.Location;
        filterIv.setImageResource(R.drawable.ic_location);
        searchView.setQuery("", false);
        searchView.setQueryHint(getString(R.string.filter_location));
        mBottomSheetDialog.dismiss();
    }

    /**
     * Central entry point for list loads. With showRefresh false the spinner appears only when the
     * list is empty, so result-driven reloads and page loads do not flash it over rows already
     * shown. The flag is stored before the request so that the response handler and showData see
     * the same mode.
     */
    private void callRecordsApi(boolean initMode, boolean showRefresh, boolean paginationFlag) {
        if (!showRefresh) {
            if (adapter != null && adapter.getItemCount() == 0) {
                swipeRefreshLayout.setRefreshing(true);
            }
        } else {
            swipeRefreshLayout.setRefreshing(true);
        }
        this.paginationFlag = paginationFlag;
        // Page size is 10. After two load-more calls currentPage is 2, giving offset 20; any other
        // call resets currentPage and starts at offset 0.
        if (paginationFlag) {
            getMedicalRecords(timelineModeStatus, initMode, currentPage * 10);
        } else {
            currentPage = 0;
            getMedicalRecords(timelineModeStatus, initMode, 0);
        }
    }

    /**
     * Builds the row menu for published or deleted records. Records owned by another doctor lose
     * edit, delete and privacy. Deleted records also lose edit history, leaving only the
     * timestamp.
     */
    private void showPopupMenu(View view, final TimelineElementsModel model, final int position) {
        PopupMenu popup = new PopupMenu(getContext(), view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_medical_record, popup.getMenu());
        if (model.getDoctorId() != AppConstants.getDoctorId()) {
            popup.getMenu().findItem(R.id.popup_edit_record).setVisible(false);
            popup.getMenu().findItem(R.id.popup_delete_record).setVisible(false);
            popup.getMenu().findItem(R.id.popup_delete_record).setVisible(false);
            popup.getMenu().findItem(R.id.popup_change_privacy).setVisible(false);
        }
        if (model.getStatus() != null && model.getStatus().equalsIgnoreCase("deleted")) {
            popup.getMenu().findItem(R.id.popup_edit_history).setVisible(false);
            popup.getMenu().findItem(R.id.popup_edit_record).setVisible(false);
            popup.getMenu().findItem(R.id.popup_delete_record).setVisible(false);
            popup.getMenu().findItem(R.id.popup_change_privacy).setVisible(false);
        }
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.popup_edit_record:
                    Intent intent = new Intent(getContext(), UpdateEncounterActivity.class);
                    intent.putExtra("PATIENT_ID", model.getPatientId());
                    intent.putExtra("ELEMENT_MODEL", model);
                    intent.putExtra("FROM_MEDICAL_FRAGMENT", true);
                    // Request code 741 is handled in onActivityResult, which reloads based on the
                    // ENCOUNTER_TYPE the editor returns.
                    startActivityForResult(intent, 741);
                    return false;
                case R.id.popup_delete_record:
                    // The positive button is labelled "no" and only closes the dialog; the
                    // negative button, labelled "yes", shows progress and sends the delete.
                    // setCancelable(false) forces one of the two choices.
                    new AlertDialog.Builder(getContext())
                            .setTitle(getString(R.string.delete_record_question))
                            .setPositiveButton(getString(R.string.no), (dialogInterface, i) -> dialogInterface.dismiss())
                            .setNegativeButton(getString(R.string.yes), (dialogInterface, i) -> {
                                dialogInterface.dismiss();
                                progressDialog.setMessage(getString(R.string.deleting));
                                progressDialog.show();
                                // Stored so that deleteRecordResponse can remove this row once the
                                // server confirms.
                                elementsModel = model;
                                apiMethods.deleteEncounter("delete_record_medical_records_fragment",
                                        AppConstants.getAuthToken(), model.getId());
                            })
                            .setCancelable(false)
                            .show();
                    return false;
                case R.id.popup_timestamp:
                    Snackbar.make(getView(), AppUtil.getFormattedISODateTime(
                            model.getUpdatedAt()), Snackbar.LENGTH_LONG).show();
                    return false;
                case R.id.popup_edit_history:
                    startActivity(new Intent(getContext(), EncounterEditHistoryActivity.class)
                            .putExtra("ENCOUNTER_ID", model.getId()));
                    return false;
                case R.id.popup_change_privacy:
                    // Maps the record's mode to the privacy screen's choice: public to Shared,
                    // private to Restricted, myself to OnlyMe. A null or unknown mode keeps
                    // Shared.
                    MedicalRecordsPrivacyActivity.PrivacyEnum pe = MedicalRecordsPrivacyActivity.PrivacyEnum.Shared;
                    if (model.getModeStatus() != null) {
                        switch (model.getModeStatus()) {
                            case "public":
                                pe = MedicalRecordsPrivacyActivity.PrivacyEnum.Shared;
                                break;
                            case "private":
                                pe = MedicalRecordsPrivacyActivity.PrivacyEnum.Restricted;
                                break;
                            case "myself":
                                pe = MedicalRecordsPrivacyActivity.PrivacyEnum.OnlyMe;
                                break;
                        }
                    }
                    elementsModel = model;
                    // The record and its position are kept so the 321 result can update this row
                    // in place without a reload.
                    adapterPosition = position;
                    startActivityForResult(new Intent(getContext(),
                            MedicalRecordsPrivacyActivity.class)
                            .putExtra("PRIVACY", pe)
                            .putExtra("RECORD_ID", model.getId())
                            .putExtra("MAX_PRIVACY", model.getDoctorMaxModeStatus()), 321);
                    return false;
                default:
                    return false;
            }
        });
        popup.show();
    }

    /**
     * Menu for draft rows. Edit uses the same 741 flow but without FROM_MEDICAL_FRAGMENT, and
     * discard sends its request at once with no confirmation dialog.
     */
    private void showDraftPopupMenu(View view, final TimelineElementsModel model) {
        PopupMenu popup = new PopupMenu(getContext(), view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_draft_medical_record, popup.getMenu());
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.popup_edit_draft_record:
                    Intent intent = new Intent(getContext(), UpdateEncounterActivity.class);
                    intent.putExtra("PATIENT_ID", model.getPatientId());
                    intent.putExtra("ELEMENT_MODEL", model);
                    startActivityForResult(intent, 741);
                    return false;
                case R.id.popup_discard_record:
                    // Kept for discardDraftApiResponse, which removes this object from the adapter
                    // on success.
                    elementsModel = model;
                    progressDialog.setMessage(getString(R.string.discarding_draft));
                    progressDialog.show();
                    apiMethods.encounterDiscardDraft("discard_draft_medical_record_fragment",
                            AppConstants.getAuthToken(), model.getId());
                    return false;
                case R.id.popup_draft_timestamp:
                    Snackbar.make(getView(), AppUtil.getFormattedISODateTime(
                            model.getUpdatedAt()), Snackbar.LENGTH_LONG).show();
                    return false;
                default:
                    return false;
            }
        });
        popup.show();
    }

    /**
     * Single subscriber for all adapter row events, dispatched on the caller string; one event can
     * match only one branch, since each branch tests a different caller.
     */
    @Subscribe
    public void adapterClickOption(Event.RecyclerOptionEvent<Object> adapterClickEvent) {
        if (adapterClickEvent.getCaller().equals("adapter_expand_click")) {
            // Scrolls an expanded row to the top of the list with the snap-to-start scroller;
            // position 0 is excluded.
            if (adapterClickEvent.getPosition() != 0) {
                smoothScroller.setTargetPosition(adapterClickEvent.getPosition());
                linearLayoutManager.startSmoothScroll(smoothScroller);
            }
        }
        if (adapterClickEvent.getCaller().equals("adapter_more_click")) {
            // With a null filter no menu opens; the draft filter picks the draft menu, and every
            // other filter uses the full record menu.
            if (searchFilter != null)
                if (searchFilter.equals(SearchFilter.Draft)) {
                    showDraftPopupMenu(adapterClickEvent.getView(),
                            (TimelineElementsModel) adapterClickEvent.getObject());
                } else {
                    showPopupMenu(adapterClickEvent.getView(),
                            (TimelineElementsModel) adapterClickEvent.getObject(),
                            adapterClickEvent.getPosition());
                }
        }

        if (adapterClickEvent.getCaller().equals("adapter_patient_info_click")) {
            PatientModel patientModel = (PatientModel) adapterClickEvent.getObject();
            if (patientModel != null) {
                Intent profileIntent = new Intent(getContext(), PatientProfileGuestActivity.class);
                profileIntent.putExtra("patientmodel", patientModel);
                profileIntent.putExtra("FROM_RECORD_OR_TIMELINE", true);
                // Opens the patient profile with request code 741, so a change made there goes
                // through the same reload rules as a record edit.
                startActivityForResult(profileIntent, 741);
            }
        }

        if (adapterClickEvent.getCaller().equals("adapter_share_click")) {
            TimelineElementsModel model = (TimelineElementsModel) adapterClickEvent.getObject();
            List<LabDetailsModel> hospitalList = AppConstants.getHospitalList();
            List<LabDetailsModel> labList = AppConstants.getLabList();
            // Sharing needs at least one hospital and one lab in the cached lists, plus a record;
            // otherwise only a toast is shown.
            if (hospitalList.size() > 0 && labList.size() > 0 && model != null) {
                // Any dialog still shown under the same tag is removed in the same transaction
                // before the new one is added, so at most one refer dialog is attached.
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                Fragment prevHospDialog = getActivity().getSupportFragmentManager()
                        .findFragmentByTag("choose_medical_refer_dialog_medical_record_frag");
                if (prevHospDialog != null) {
                    ft.remove(prevHospDialog);
                }
                ft.addToBackStack(null);

                MedicalReferDialogFragment dialogFragment = new MedicalReferDialogFragment(hospitalList,
                        labList, model, (doctorModel, labDetailsModel) -> {

                    // Second step: after a hospital or lab is chosen, the note dialog opens, and
                    // its callback sends the referral with the patient id, the chosen place id,
                    // the record id as text and the note.
                    FragmentTransaction ft1 = getActivity().getSupportFragmentManager().beginTransaction();
                    Fragment prevReferNoteDialog = getActivity().getSupportFragmentManager()
                            .findFragmentByTag("choose_medical_refer_note_dialog_medical_record_frag");
                    if (prevReferNoteDialog != null) {
                        ft1.remove(prevReferNoteDialog);
                    }
                    ft1.addToBackStack(null);
                    MedicalReferNoteDialogFragment referNoteDialogFragment =
                            new MedicalReferNoteDialogFragment(labDetailsModel, model,
                                    (timelineElementsModel, labDetailsModel1, s) ->
                                            apiMethods.createReferral("doctor_create_referral_medical_record_frag",
                                                    AppConstants.getAuthToken(), timelineElementsModel.getPatient().getId(), labDetailsModel1.getId(),
                                                    timelineElementsModel.getId().toString(), s));
                    referNoteDialogFragment.show(ft1,
                            "choose_medical_refer_note_dialog_medical_record_frag");

                });
                dialogFragment.show(ft, "choose_medical_refer_dialog_medical_record_frag");

            } else {
                ToastHelper.show(getContext(), R.string.no_hospital_or_lab_found);
            }

        }
    }

    /**
     * Java generics are erased, so every ObjectEvent posted on the bus reaches all the ObjectEvent
     * subscribers here, whatever its payload type; the caller check is what keeps the payload cast
     * correct.
     */
    @Subscribe
    public void getReferralResponse(Event.ObjectEvent<NormalResponseModel> responseMessageEvent) {
        if (responseMessageEvent.getCaller().equals("doctor_create_referral_medical_record_frag")) {
            ToastHelper.show(getContext(), responseMessageEvent.getObject().getMessage());
        }
    }

    /**
     * Handles both result flows. 741 reloads the list when the returned encounter type affects the
     * current filter, and 321 patches the privacy mode of one row in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 741 && resultCode == Activity.RESULT_OK) {
            String recordType = data.getStringExtra("ENCOUNTER_TYPE");
            // A missing or empty ENCOUNTER_TYPE means nothing to refresh. Date, name and location
            // filters never reload here.
            if (recordType != null && !recordType.equalsIgnoreCase("")) {
                scrollListener.resetState();
                isLastPage = false;
                if (searchFilter != null && (searchFilter == SearchFilter.Published
                        || searchFilter == SearchFilter.Draft || searchFilter == SearchFilter.Deleted)) {
                    switch (searchFilter) {
                        case Published: {
                            // For example, editing a record from the published list returns
                            // PublishUpdate. That triggers a published reload with showRefresh
                            // false, so existing rows are replaced without the spinner.
                            if (recordType.equals("CreateAndPublish") || recordType.equals("PublishUpdate")
                                    || recordType.equals("Publish") || recordType.equals("Deleted") ||
                                    recordType.equals("PrivacyUpdate")) {
                                timelineModeStatus = TimelineModeStatus.saved;
                                callRecordsApi(true, false, false);
                            }
                            break;
                        }
                        case Deleted: {
                            if (recordType.equals("Deleted")) {
                                timelineModeStatus = TimelineModeStatus.deleted;
                                showDeletedRecords();
                            }
                            break;
                        }
                        case Draft: {
                            // The draft list reloads on Draft, DraftUpdate and Publish; the other
                            // types leave it unchanged.
                            if (recordType.equals("Draft") || recordType.equals("DraftUpdate") ||
                                    recordType.equals("Publish")) {
                                showDraftRecords();
                            }
                            break;
                        }
                    }
                }
            }
        }
        if (requestCode == 321 && resultCode == Activity.RESULT_OK) {
            // Both values come from the privacy menu action; the returned MODE string is written
            // into that same object and the row is redrawn at its stored position.
            if (elementsModel != null && adapterPosition >= 0) {
                elementsModel.setModeStatus(data.getStringExtra("MODE"));
                if (adapter != null) {
                    adapter.updateAtPosition(elementsModel, adapterPosition);
                }
            }
        }
    }

    /**
     * Completes a draft discard. It closes the progress dialog, then on success removes the stored
     * draft object, and otherwise shows the server's message.
     */
    @Subscribe
    public void discardDraftApiResponse(Event.ObjectEvent<NormalResponseModel> responseMessageEvent) {
        if (responseMessageEvent.getCaller().equalsIgnoreCase("discard_draft_medical_record_fragment")) {
            progressDialog.dismiss();
            NormalResponseModel responseModel = responseMessageEvent.getObject();
            if (responseModel.getStatus().equalsIgnoreCase("success")) {
                ToastHelper.show(getContext(), getString(R.string.draft_removed_successfilly));
                if (adapter != null && elementsModel != null) {
                    adapter.removeObject(elementsModel);
                }
            } else {
                ToastHelper.show(getContext(), responseModel.getMessage());
            }
        }
    }

    /**
     * Receives every timeline reply. First-page replies are always taken, but page replies only
     * while paginationFlag is still true, so a page that arrives after a filter switch has reset
     * the flag is dropped.
     */
    @Subscribe
    public void getMedicalRecords(Event.ObjectEvent<TimelineModel> responseMessageEvent) {
        if (responseMessageEvent.getCaller().equals("get_medical_records_medical_records_frag")
                || (paginationFlag && responseMessageEvent.getCaller().equals("get_medical_records_medical_records_frag_page"))) {
            TimelineModel timelineModel = responseMessageEvent.getObject();
            swipeRefreshLayout.setRefreshing(false);
            if (timelineModel.getStatus().equalsIgnoreCase("success")) {
                // A reply with fewer than 10 elements ends paging. For example, 7 rows sets
                // isLastPage; exactly 10 allows one more request, which stops paging if it returns
                // fewer.
                if (timelineModel.getTimelineElements().size() < 10) {
                    isLastPage = true;
                }
                showData(timelineModel.getTimelineElements());
            } else if (timelineModel.getStatus().equals("error")) {
                if (timelineModel.getMessage().equals("Auth token is invalid or expired.")) {
                    if (getActivity() != null && getActivity() instanceof DoctorTabActivity) {
                        ((DoctorTabActivity) getActivity()).showLogoutDialog();
                    }
                } else if (timelineModel.getMessage().equalsIgnoreCase("Please update your app to the latest release")) {
                    AppUtil.showUpdateDialog(getContext());
                }
                ToastHelper.show(getContext(), timelineModel.getMessage());
                noRecordsTv.setVisibility(View.VISIBLE);
                adapter.clear();
                eventBus.post(new Event.StringEvent("encounter_badge_count", "0"));
            }
        }
    }

    /**
     * Completes the delete started from the row menu: on success the stored record is removed from
     * the adapter without reloading, and on failure the server message is shown.
     */
    @Subscribe
    public void deleteRecordResponse(Event.ObjectEvent<NormalResponseModel> responseMessageEvent) {
        if (responseMessageEvent.getCaller().equalsIgnoreCase("delete_record_medical_records_fragment")) {
            progressDialog.dismiss();
            NormalResponseModel responseModel = responseMessageEvent.getObject();
            if (responseModel.getStatus().equalsIgnoreCase("success")) {
                ToastHelper.show(getContext(), getString(R.string.deleted_successfully));
                if (adapter != null && elementsModel != null) {
                    adapter.removeObject(elementsModel);
                }
            } else {
                ToastHelper.show(getContext(), responseModel.getMessage());
            }
        }
    }

    /**
     * A lost connection stops the list spinner for list requests (page requests only while paging)
     * and closes the progress dialog for delete or discard.
     */
    @Subscribe
    public void apiError(Event.NoConnectionEvent responseMessageEvent) {
        if (responseMessageEvent.getCaller().equalsIgnoreCase("get_medical_records_medical_records_frag")
                || (paginationFlag && responseMessageEvent.getCaller().equalsIgnoreCase("get_medical_records_medical_records_frag_page"))) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (responseMessageEvent.getCaller().equalsIgnoreCase("delete_record_medical_records_fragment")
                || responseMessageEvent.getCaller().equalsIgnoreCase("discard_draft_medical_record_fragment")) {
            progressDialog.dismiss();
        }
    }

    /**
     * Paging appends the new rows, and an empty page still hides the no-records text. A first page
     * replaces the list, or clears it and shows the no-records text when empty. A stored card
     * position is then restored if the selection flag is set.
     */
    private void showData(List<TimelineElementsModel> list) {
        if (paginationFlag) {
            noRecordsTv.setVisibility(View.GONE);
            if (adapter != null) {
                adapter.addList(new ArrayList<>(list));
            }
        } else {
            if (list.size() == 0) {
                noRecordsTv.setVisibility(View.VISIBLE);
                if (adapter != null) {
                    adapter.clear();
                }
            } else {
                noRecordsTv.setVisibility(View.GONE);
                if (adapter != null) {
                    adapter.replaceList(new ArrayList<>(list));
                }
                if (MainApplication.isDoctorCardSelectedFlag()) {
                    if (MainApplication.getDoctorCardSelectedPosition() != -1) {
                        recyclerview.scrollToPosition(MainApplication.getDoctorCardSelectedPosition());
                    }
                }
            }
        }
    }

    private void getMedicalRecords(TimelineModeStatus timelineModeStatus,
                                   boolean initFlag, int offset) {
        if (doctorModel != null && doctorModel.getProfileCompleted() &&
                doctorModel.getDoctorAdmitted() && !AppUtil.isNullOrEmpty(doctorModel.getClinics())) {
            apiMethods.getDoctorTimeline(paginationFlag ? "get_medical_records_medical_records_frag_page" : "get_medical_records_medical_records_frag",
                    AppConstants.getAuthToken(), timelineModeStatus.name(), initFlag, offset);
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Constant names are sent verbatim through name() as the timeline mode, so renaming one
     * changes what the API receives.
     */
    public enum TimelineModeStatus {
        saved, draft, deleted
    }

    /**
     * Filter choices in the bottom sheet; only Published, Deleted and Draft map to a timeline
     * mode, while Date, Name and Location only change the search view.
     */
    public enum SearchFilter {
        Published, Deleted, Draft, Date, Name, Location
    }
}
