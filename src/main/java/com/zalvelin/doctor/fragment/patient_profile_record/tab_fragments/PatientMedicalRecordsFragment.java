/*
 * Shows one patient's medical records as a paged list and lets the doctor filter, edit, delete,
 * share or change the privacy of them. Record pages are requested through ApiMethods, and the
 * results come back as EventBus events that the subscriber methods match by caller string. The
 * bottom-sheet filter switches between published, deleted and draft modes, and each switch clears
 * the list and refetches from offset 0. Per-item popup menus open other screens or send delete and
 * discard requests, and their outcomes update the adapter and post an
 * "encounter_change_patient_medical_fragment" event. The fragment registers on the bus in onStart
 * and unregisters in onStop, so events posted while it is stopped are not delivered to it.
 */
package com.zalvelin.doctor.fragment.patient_profile_record.tab_fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import co.weldania.ui.utils.ToastHelper;

import com.borax12.materialdaterangepicker.date.DatePickerDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalvelin.app_api_and_models.model.NormalResponseModel;
import com.zalvelin.app_api_and_models.model.PatientModel;
import com.zalvelin.app_api_and_models.model.TimelineElementsModel;
import com.zalvelin.app_api_and_models.model.TimelineModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.app_api_and_models.utils.ProgressDialog;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.EncounterEditHistoryActivity;
import com.zalvelin.doctor.activity.MedicalRecordsPrivacyActivity;
import com.zalvelin.doctor.activity.PatientProfileGuestActivity;
import com.zalvelin.doctor.activity.encounter.UpdateEncounterActivity;
import com.zalvelin.doctor.databinding.FragmentFilterBinding;
import com.zalvelin.doctor.fragment.records.adapter.RecyclerMedicalRecordAdapter;
import com.zalvelin.doctor.fragment.records.tab_fragments.MedicalRecordsFragment;
import com.zalvelin.doctor.utils.AppConstants;
import co.weldania.ui.utils.EndlessScrollListener;
import com.zalvelin.doctor.utils.dialog_fragment.MedicalReferDialogFragment;
import com.zalvelin.doctor.utils.dialog_fragment.MedicalReferNoteDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The fields elementsModel and adapterPosition record which row an in-flight action targets.
 * paginationFlag tells the response handler whether to append a page or replace the list.
 */
public class PatientMedicalRecordsFragment extends Fragment {
    private final String TAG = PatientMedicalRecordsFragment.class.getSimpleName();
    /**
     * Requests report back through this bus, and change notifications for other screens are posted
     * on it.
     */
    private final EventBus eventBus = EventBus.getDefault();
    /**
     * The listener is created in onCreateView, and resetPaginationAndCallApi dereferences it, so
     * any refetch must come after the view exists.
     */
    private EndlessScrollListener scrollListener;
    private BottomSheetDialog mBottomSheetDialog;
    private PatientModel patientModel;
    private RecyclerView recyclerView;
    private RecyclerMedicalRecordAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView.SmoothScroller smoothScroller;
    private ApiMethods apiMethods;
    /**
     * This flag is set once a friend-status event has already triggered a refetch, so onResume
     * does not fetch a second time. Nothing shown resets it, so it stays true for the fragment's
     * lifetime.
     */
    private boolean isEventReceived = false;
    private ProgressDialog progressDialog;
    /**
     * This is the record targeted by the last privacy, delete or discard action. The response
     * handlers remove or update this exact object in the adapter.
     */
    private TimelineElementsModel elementsModel;
    /**
     * This is a zero-based page index with 10 records per page. callRecordsApi turns it into an
     * offset, so page 2 asks for offset 20.
     */
    private int currentPage = 0;
    /**
     * This is set when a response holds fewer than 10 records, and it stops further load-more
     * requests until the next reset.
     */
    private boolean isLastPage = false;
    /**
     * This is true while the latest request is a load-more. It picks the caller tag for the
     * request and decides whether the response is appended or replaces the list.
     */
    private boolean paginationFlag = false;
    private MedicalRecordsFragment.TimelineModeStatus timelineModeStatus;
    private MedicalRecordsFragment.SearchFilter searchFilter;
    private SearchView searchView;
    private ImageView filterIv;
    /**
     * The value -1 means no privacy change is pending. onActivityResult updates a row only when
     * this is 0 or more.
     */
    private int adapterPosition = -1;

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null && adapter.getItemCount() == 0) {
            if (searchFilter != null) {
                switch (searchFilter) {
                    case Published:
                        timelineModeStatus = MedicalRecordsFragment.TimelineModeStatus.saved;
                        resetPaginationAndCallApi();
                        break;
                    case Deleted:
                        showDeletedRecords();
                        break;
                    case Draft:
                        showDraftRecords();
                        break;
                    case Date:
                        searchByDateRange();
                        break;
                    case Name:
                        searchByName();
                        break;
                    case Location:
                        searchByLocation();
                        break;
                }
            } else {
                // This is the first load, or no filter has been chosen yet, so the default is
                // published records in saved mode.
                searchFilter = MedicalRecordsFragment.SearchFilter.Published;
                timelineModeStatus = MedicalRecordsFragment.TimelineModeStatus.saved;
                resetPaginationAndCallApi();
            }
        } else if (adapter == null) {
            searchFilter = MedicalRecordsFragment.SearchFilter.Published;
            timelineModeStatus = MedicalRecordsFragment.TimelineModeStatus.saved;
            resetPaginationAndCallApi();
        } else {
            // This cast requires the host to be PatientProfileGuestActivity; any other host throws
            // a ClassCastException here.
            if (((PatientProfileGuestActivity) getActivity()).getIsFriendStatusChanged()) {
                if (!isEventReceived) {
                    resetPaginationAndCallApi();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_patient_medical_records, container, false);
        recyclerView = view.findViewById(R.id.patient_medical_records_recyler_view);
        filterIv = view.findViewById(R.id.patient_medical_records_frag_filter_iv);
        searchView = view.findViewById(R.id.patient_medical_records_frag_search_view);
        // The search view takes no typed input or focus. It only shows the active filter, through
        // the hint and queries set in code.
        searchView.setInputType(InputType.TYPE_NULL);
        searchView.setFocusable(false);
        linearLayoutManager = new LinearLayoutManager(getContext());
        // Snapping to start moves an expanded item to the top of the list rather than just into
        // view.
        smoothScroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        // The arguments must hold a serializable PATIENT_MODEL. If the arguments are null this
        // throws, and a null patient makes every record request a no-op.
        patientModel = (PatientModel) getArguments().getSerializable("PATIENT_MODEL");
        apiMethods = new ApiMethods(getContext());
        progressDialog = new ProgressDialog(getActivity());
        adapter = new RecyclerMedicalRecordAdapter(getContext(), new ArrayList<>(), true, false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The filter sheet is inflated once and reused. Each option handler dismisses it.
        mBottomSheetDialog = new BottomSheetDialog(getActivity());
        final View sheetView = getActivity().getLayoutInflater().inflate(R.layout.fragment_filter, null);
        FragmentFilterBinding fragmentFilterBinding = FragmentFilterBinding.bind(sheetView);
        mBottomSheetDialog.setContentView(sheetView);
        filterIv.setOnClickListener(v -> mBottomSheetDialog.show());
        // Published goes through resetFilter, so the adapter's draft and deleted flags are cleared
        // as well.
        fragmentFilterBinding.filterFragmentPublishedRecordsLinearLayout.setOnClickListener(v -> resetFilter());
        fragmentFilterBinding.filterFragmentDeletedRecordsLinearLayout.setOnClickListener(v -> showDeletedRecords());
        fragmentFilterBinding.filterFragmentDraftLinearLayout.setOnClickListener(v -> showDraftRecords());
        fragmentFilterBinding.filterFragmentDateLinearLayout.setOnClickListener(v -> searchByDateRange());
        fragmentFilterBinding.filterFragmentNameLinearLayout.setOnClickListener(v -> searchByName());
        fragmentFilterBinding.filterFragmentLocationLayout.setOnClickListener(v -> searchByLocation());
        scrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The page advances before the check. For example, after the first page at offset
                // 0, the first load-more makes currentPage 1 and requests offset 10, appending the
                // results.
                currentPage++;
                if (!isLastPage) {
                    callRecordsApi(true);
                }
            }

            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                //do nothing
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        return view;
    }

    /**
     * This restores the default view: the default icon, an empty query, the published hint and
     * saved mode, with the adapter's draft and deleted flags cleared. Then it refetches from
     * offset 0.
     */
    private void resetFilter() {
        searchFilter = MedicalRecordsFragment.SearchFilter.Published;
        filterIv.setImageResource(R.drawable.ic_filter_list_black_24dp);
        searchView.setQuery("", false);
        searchView.setQueryHint(getString(R.string.published_records));
        searchView.clearFocus();
        mBottomSheetDialog.dismiss();
        timelineModeStatus = MedicalRecordsFragment.TimelineModeStatus.saved;
        adapter.setDraft(false);
        adapter.setDeleted(false);
        resetPaginationAndCallApi();
    }

    /**
     * This switches to deleted records. The icon and hint change, and the deleted mode name is
     * sent as the timeline mode in the next request.
     */
    private void showDeletedRecords() {
        searchFilter = MedicalRecordsFragment.SearchFilter.Deleted;
        filterIv.setImageResource(R.drawable.ic_trash_icon);
        searchView.setQuery("", false);
        searchView.setQueryHint(getString(R.string.deleted_records));
        searchView.clearFocus();
        mBottomSheetDialog.dismiss();
        timelineModeStatus = MedicalRecordsFragment.TimelineModeStatus.deleted;
        // Deleted mode on, draft mode off.
        adapter.setDeleted(true);
        adapter.setDraft(false);
        resetPaginationAndCallApi();
    }

    /**
     * This switches to drafts. The draft filter also makes clickEncounterOption open the draft
     * menu instead of the normal one.
     */
    private void showDraftRecords() {
        searchFilter = MedicalRecordsFragment.SearchFilter.Draft;
        filterIv.setImageResource(R.drawable.ic_drawer_draftpost);
        searchView.setQuery("", false);
        searchView.setQueryHint(getString(R.string.draft_records));
        searchView.clearFocus();
        mBottomSheetDialog.dismiss();
        timelineModeStatus = MedicalRecordsFragment.TimelineModeStatus.draft;
        // Draft mode on, deleted mode off.
        adapter.setDraft(true);
        adapter.setDeleted(false);
        resetPaginationAndCallApi();
    }

    /**
     * The range picker opens at today's date. On selection it dismisses the sheet and writes the
     * range into the search view as day-month-year. The months come zero-based, hence the +1, so
     * day 5, monthOfYear 0 and year Y show as "5-1-Y".
     */
    private void searchByDateRange() {
        searchFilter = MedicalRecordsFragment.SearchFilter.Date;
        if (getActivity() != null) {
            Calendar calendar = Calendar.getInstance();
            DatePickerDialog.newInstance((datePickerDialog, year, monthOfYear, dayOfMonth, year1, monthOfYear1, dayOfMonth1) -> {
                mBottomSheetDialog.dismiss();
                filterIv.setImageResource(R.drawable.ic_calendar);
                searchView.setQueryHint(getString(R.string.filter_date));
                searchView.setQuery(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year + " to " +
                        dayOfMonth1 + "-" + (monthOfYear1 + 1) + "-" + year1, false);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show(getActivity().getFragmentManager(), "Timepickerdialog");
        }
    }

    /**
     * This marks the name filter and prepares the search view with an empty query and the name
     * hint.
     */
    private void searchByName() {
        searchFilter = MedicalRecordsFragment.SearchFilter.Name;
        filterIv.setImageResource(R.drawable.ic_sort);
        searchView.setQuery("", false);
        searchView.setQueryHint(getString(R.string.filter_name));
        mBottomSheetDialog.dismiss();
    }

    /**
     * This marks the location filter and prepares the search view with an empty query and the
     * location hint.
     */
    private void searchByLocation() {
        searchFilter = MedicalRecordsFragment.SearchFilter.Location;
        filterIv.setImageResource(R.drawable.ic_location);
        searchView.setQuery("", false);
        searchView.setQueryHint(getString(R.string.filter_location));
        mBottomSheetDialog.dismiss();
    }

    /**
     * This clears the rows and the listener's state and allows further pages again.
     * callRecordsApi(false) then sets currentPage to 0 and requests offset 0 in the current
     * timeline mode.
     */
    private void resetPaginationAndCallApi() {
        if (adapter != null) {
            adapter.clear();
        }
        scrollListener.resetState();
        isLastPage = false;
        callRecordsApi(false);
    }

    /**
     * The position is kept only for the privacy action, so the row can be updated in place when
     * the privacy screen returns.
     */
    private void showPopupMenu(View v, TimelineElementsModel timelineElementsModel, int position) {
        PopupMenu popup = new PopupMenu(getContext(), v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_medical_record, popup.getMenu());
        // when user is not the current active user.
        if (timelineElementsModel.getDoctorId() != AppConstants.getDoctorId()) {
            popup.getMenu().findItem(R.id.popup_edit_record).setVisible(false);
            popup.getMenu().findItem(R.id.popup_delete_record).setVisible(false);
            popup.getMenu().findItem(R.id.popup_change_privacy).setVisible(false);
        }
        // A deleted record loses the edit, edit-history, delete and privacy entries whoever owns
        // it.
        if (timelineElementsModel.getStatus() != null && timelineElementsModel.getStatus().equalsIgnoreCase("deleted")) {
            popup.getMenu().findItem(R.id.popup_edit_history).setVisible(false);
            popup.getMenu().findItem(R.id.popup_edit_record).setVisible(false);
            popup.getMenu().findItem(R.id.popup_delete_record).setVisible(false);
            popup.getMenu().findItem(R.id.popup_change_privacy).setVisible(false);
        }
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.popup_timestamp:
                    ToastHelper.show(getContext(), AppUtil.getFormattedISODateTime(timelineElementsModel.getEncounterDate()));
                    break;
                case R.id.popup_change_privacy:
                    // Shared is the default. "myself" maps to OnlyMe, "private" to Restricted and
                    // "public" to Shared; a null or other value stays Shared.
                    MedicalRecordsPrivacyActivity.PrivacyEnum privacyEnum = MedicalRecordsPrivacyActivity.PrivacyEnum.Shared;
                    if (timelineElementsModel.getModeStatus() != null) {
                        switch (timelineElementsModel.getModeStatus()) {
                            case "myself":
                                privacyEnum = MedicalRecordsPrivacyActivity.PrivacyEnum.OnlyMe;
                                break;
                            case "private":
                                privacyEnum = MedicalRecordsPrivacyActivity.PrivacyEnum.Restricted;
                                break;
                            case "public":
                                privacyEnum = MedicalRecordsPrivacyActivity.PrivacyEnum.Shared;
                                break;
                        }
                    }
                    // These are remembered for onActivityResult with request code 321, which
                    // writes the new mode into this object at this position.
                    elementsModel = timelineElementsModel;
                    adapterPosition = position;
                    Intent privacyIntent = new Intent(getContext(), MedicalRecordsPrivacyActivity.class);
                    privacyIntent.putExtra("PRIVACY", privacyEnum);
                    privacyIntent.putExtra("RECORD_ID", timelineElementsModel.getId());
                    privacyIntent.putExtra("MAX_PRIVACY", timelineElementsModel.getDoctorMaxModeStatus());
                    startActivityForResult(privacyIntent, 321);
                    break;
                case R.id.popup_delete_record:
                    // The deletion runs from the negative button, which carries the "yes" label;
                    // the positive button carries "no" and only dismisses. The dialog cannot be
                    // cancelled by touching outside it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                            .setTitle(getString(R.string.delete_record_question))
                            .setPositiveButton(getString(R.string.no), (dialog, which) -> dialog.dismiss())
                            .setNegativeButton(getString(R.string.yes), (dialog, which) -> {
                                dialog.dismiss();
                                progressDialog.setMessage(getString(R.string.deleting));
                                progressDialog.show();
                                // The record is stored so that deleteRecordResponse can remove it
                                // from the adapter once the server reports success.
                                elementsModel = timelineElementsModel;
                                // This caller tag must match the string checked in
                                // deleteRecordResponse and apiError; otherwise the progress dialog
                                // is never dismissed.
                                apiMethods.deleteEncounter("delete_record_patient_medical_records_fragment",
                                        AppConstants.getAuthToken(), timelineElementsModel.getId());
                            }).setCancelable(false);
                    builder.show();
                    break;
                case R.id.popup_edit_record:
                    // An edit started here returns through request code 741, and onActivityResult
                    // refreshes the list based on the returned encounter type.
                    Intent intent = new Intent(getContext(), UpdateEncounterActivity.class);
                    intent.putExtra("PATIENT_ID", timelineElementsModel.getPatientId());
                    intent.putExtra("ELEMENT_MODEL", timelineElementsModel);
                    intent.putExtra("FROM_MEDICAL_FRAGMENT", true);
                    startActivityForResult(intent, 741);
                    break;
                case R.id.popup_edit_history:
                    startActivity(new Intent(getContext(), EncounterEditHistoryActivity.class)
                            .putExtra("ENCOUNTER_ID", timelineElementsModel.getId()));
                    break;
            }
            return false;
        });
        popup.show();
    }

    /**
     * The draft timestamp shows the last update time rather than the encounter date. Discarding
     * needs no confirmation: it shows progress and sends the request at once.
     */
    private void showDraftPopupMenu(View v, TimelineElementsModel timelineElementsModel) {
        PopupMenu popup = new PopupMenu(getContext(), v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_draft_medical_record, popup.getMenu());
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.popup_draft_timestamp:
                    ToastHelper.show(getContext(), AppUtil.getFormattedISODateTime(timelineElementsModel.getUpdatedAt()));
                    break;
                case R.id.popup_edit_draft_record:
                    Intent intent = new Intent(getContext(), UpdateEncounterActivity.class);
                    intent.putExtra("PATIENT_ID", timelineElementsModel.getPatientId());
                    intent.putExtra("ELEMENT_MODEL", timelineElementsModel);
                    startActivityForResult(intent, 741);
                    break;
                case R.id.popup_discard_record:
                    // The record is stored so that discardDraftApiResponse can remove it when the
                    // discard succeeds.
                    elementsModel = timelineElementsModel;
                    progressDialog.setMessage(getString(R.string.discard_draft));
                    progressDialog.show();
                    apiMethods.encounterDiscardDraft("discard_draft_patient_medical_record_fragment",
                            AppConstants.getAuthToken(), timelineElementsModel.getId());
                    break;
            }
            return false;
        });
        popup.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 741) {
            if (resultCode == Activity.RESULT_OK) {
                String type = data.getStringExtra("ENCOUNTER_TYPE");
                refreshData(type);
                new Handler().postDelayed(() -> eventBus.post(new Event.StringEvent("encounter_change_patient_medical_fragment",
                        type)), 100);
            }
        }
        if (requestCode == 321) {
            if (resultCode == Activity.RESULT_OK) {
                // This guards against a result arriving when no privacy action was started from
                // this fragment's menu.
                if (elementsModel != null && adapterPosition >= 0) {
                    elementsModel.setModeStatus(data.getStringExtra("MODE"));
                    if (adapter != null) {
                        adapter.updateAtPosition(elementsModel, adapterPosition);
                        new Handler().postDelayed(() -> eventBus.post(new Event.StringEvent("encounter_change_patient_medical_fragment",
                                "PrivacyUpdate")), 100);
                    }
                }

            }
        }
    }

    /**
     * Any non-empty type clears the rows and the paging state; a new request follows only for the
     * combinations below. For example, Published with "PublishUpdate" refetches saved records from
     * offset 0. Draft with "DraftUpdate" runs showDraftRecords, which resets again and fetches
     * drafts.
     */
    private void refreshData(String type) {
        if (type != null && !type.equalsIgnoreCase("")) {
            if (adapter != null) {
                adapter.clear();
            }
            scrollListener.resetState();
            isLastPage = false;
            if (searchFilter != null && (searchFilter == MedicalRecordsFragment.SearchFilter.Published ||
                    searchFilter == MedicalRecordsFragment.SearchFilter.Draft)) {
                switch (searchFilter) {
                    case Published:
                        if (type.equals("CreateAndPublish") || type.equals("PublishUpdate") || type.equals("Publish")) {
                            timelineModeStatus = MedicalRecordsFragment.TimelineModeStatus.saved;
                            callRecordsApi(false);
                        }
                        break;
                    case Draft:
                        if (type.equals("Draft") || type.equals("DraftUpdate") || type.equals("Publish")) {
                            showDraftRecords();
                        }
                        break;
                }
            }
        }
    }

    @Subscribe
    public void clickEncounterOption(final Event.RecyclerOptionEvent<TimelineElementsModel> event) {
        if (event.getCaller().equals("adapter_more_click")) {
            if (searchFilter == MedicalRecordsFragment.SearchFilter.Draft) {
                showDraftPopupMenu(event.getView(), event.getObject());
            } else {
                showPopupMenu(event.getView(), event.getObject(), event.getPosition());
            }
        }
        // Position 0 is not scrolled.
        if (event.getCaller().equals("adapter_expand_click") && event.getPosition() != 0) {
            smoothScroller.setTargetPosition(event.getPosition());
            linearLayoutManager.startSmoothScroll(smoothScroller);
        }
        if (event.getCaller().equals("adapter_share_click")) {
            // This local variable shadows the field, so sharing leaves the record remembered for
            // pending delete, discard or privacy responses untouched.
            TimelineElementsModel elementsModel = event.getObject();
            List hospitalList = AppConstants.getHospitalList();
            List labList = AppConstants.getLabList();
            // Both the hospital list and the lab list must be non-empty; otherwise a toast
            // explains that none was found.
            if (hospitalList.size() > 0 && labList.size() > 0) {
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Any dialog already showing under the same tag is removed in the same
                // transaction, so repeated taps leave only one open.
                Fragment prevFragment = getActivity().getSupportFragmentManager().findFragmentByTag("choose_medical_refer_dialog_patient_medical_record_frag");
                if (prevFragment != null) {
                    fragmentTransaction.remove(prevFragment);
                }
                fragmentTransaction.addToBackStack(null);
                // Choosing a lab opens a note dialog. Confirming the note sends the referral with
                // the patient id, lab id, record id and notes, and the answer arrives in
                // getReferralResponse.
                MedicalReferDialogFragment medicalReferDialogFragment = new MedicalReferDialogFragment(hospitalList, labList, elementsModel, (dialogFragment, lab) -> {
                    FragmentTransaction med_transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    Fragment med_prev = getActivity().getSupportFragmentManager().findFragmentByTag("choose_medical_refer_note_dialog_patient_medical_record_frag");
                    if (med_prev != null) {
                        med_transaction.remove(med_prev);
                    }
                    med_transaction.addToBackStack(null);
                    MedicalReferNoteDialogFragment med_medicalReferNoteDialogFragment = new MedicalReferNoteDialogFragment(lab, elementsModel, (medicalReferNoteDialogFragment1, lab1, notes) -> {
                        apiMethods.createReferral("doctor_create_referral_patient_medical_record_frag", AppConstants.getAuthToken(),
                                medicalReferNoteDialogFragment1.getPatient().getId(), lab1.getId(), medicalReferNoteDialogFragment1.getId().toString(), notes);
                    });
                    med_medicalReferNoteDialogFragment.show(med_transaction, "choose_medical_refer_note_dialog_patient_medical_record_frag");
                });
                medicalReferDialogFragment.show(fragmentTransaction, "choose_medical_refer_dialog_patient_medical_record_frag");
            } else {
                ToastHelper.show(getContext(), R.string.no_hospital_or_lab_found);
            }
        }
    }

    @Subscribe
    public void getReferralResponse(final Event.ObjectEvent<NormalResponseModel> event) {
        if (event.getCaller().equals("doctor_create_referral_patient_medical_record_frag")) {
            ToastHelper.show(getContext(), event.getObject().getMessage());
        }
    }

    @Subscribe
    public void discardDraftApiResponse(final Event.ObjectEvent<NormalResponseModel> event) {
        if (event.getCaller().equalsIgnoreCase("discard_draft_patient_medical_record_fragment")) {
            progressDialog.dismiss();
            if (event.getObject().getStatus().equalsIgnoreCase("success")) {
                ToastHelper.show(getContext(), getString(R.string.draft_removed_successfilly));
                if (adapter != null && elementsModel != null) {
                    adapter.removeObject(elementsModel);
                }
                eventBus.post(new Event.StringEvent("encounter_change_patient_medical_fragment", "Draft"));
            } else {
                ToastHelper.show(getContext(), event.getObject().getMessage());
            }
        }
    }

    @Subscribe
    public void getMedicalRecordResponse(final Event.ObjectEvent<TimelineModel> event) {
        if (event.getCaller().equals("get_medical_record_patient_record_frag")
                || (paginationFlag && event.getCaller().equals("get_medical_record_patient_record_frag_page"))) {
            TimelineModel model = event.getObject();
            if (model.getStatus().equalsIgnoreCase("success")) {
                // With 10 records per page, a response of 7 marks the last page. A full 10 allows
                // another load-more, which may come back empty.
                if (model.getTimelineElements().size() < 10) {
                    isLastPage = true;
                }
                if (adapter != null) {
                    if (paginationFlag) {
                        adapter.addList(new ArrayList<>(model.getTimelineElements()));
                    } else {
                        // The cast requires the model's list to be an ArrayList; any other List
                        // type throws here.
                        adapter.replaceList((ArrayList<TimelineElementsModel>) model.getTimelineElements());
                    }
                }

            } else if (model.getStatus().equals("error")) {
                Toast.makeText(getContext(), model.getMessage(), Toast.LENGTH_SHORT).show();
                // When this message text is returned, the app-update dialog is shown after the
                // toast.
                if (model.getMessage().equalsIgnoreCase("Please update your app to the latest release")) {
                    AppUtil.showUpdateDialog(getContext());
                }
            }
        }
    }

    @Subscribe
    public void deleteRecordResponse(final Event.ObjectEvent<NormalResponseModel> event) {
        if (event.getCaller().equalsIgnoreCase("delete_record_patient_medical_records_fragment")) {
            progressDialog.dismiss();
            if (event.getObject().getStatus().equalsIgnoreCase("success")) {
                ToastHelper.show(getContext(), getString(R.string.deleted_successfully));
                if (adapter != null && elementsModel != null) {
                    adapter.removeObject(elementsModel);
                }
                eventBus.post(new Event.StringEvent("encounter_change_patient_medical_fragment", "Deleted"));
            } else {
                ToastHelper.show(getContext(), event.getObject().getMessage());
            }
        }
    }

    @Subscribe
    public void apiError(final Event.NoConnectionEvent event) {
        // Only the delete and discard requests' progress dialog is closed on a connection failure.
        if (event.getCaller().equalsIgnoreCase("delete_record_patient_medical_records_fragment")
                || event.getCaller().equalsIgnoreCase("discard_draft_patient_medical_record_fragment")) {
            progressDialog.dismiss();
        }
    }

    @Subscribe
    public void friendStatusChangedEvent(Event.StringEvent event) {
        if (event.getCaller().equalsIgnoreCase("friend_status_changed_profile_activity")) {
            isEventReceived = true;
            resetPaginationAndCallApi();
        }
    }

    @Subscribe
    public void encounterAddEvent(Event.StringEvent event) {
        if (event.getCaller().equalsIgnoreCase("encounter_add_event_profile_activity")) {
            refreshData(event.getString());
        }
    }

    private void callRecordsApi(boolean addPagination) {
        // The flag is set before the request because both the caller tag and the response handling
        // read it. A load-more on page 3 asks for offset 30, while a fresh load resets the page to
        // 0.
        paginationFlag = addPagination;
        if (addPagination) {
            getPatientMedicalRecords(timelineModeStatus, currentPage * 10);
        } else {
            currentPage = 0;
            getPatientMedicalRecords(timelineModeStatus, 0);
        }
    }

    /**
     * Gets the medical records to show on fragment
     */
    private void getPatientMedicalRecords(MedicalRecordsFragment.TimelineModeStatus timelineModeStatus, int offset) {
        // The call silently does nothing when there is no patient or no timeline mode. The mode is
        // sent as its enum constant name, and the parameter shadows the field of the same name.
        if (patientModel != null && timelineModeStatus != null) {
            apiMethods.getPatientTimeline(paginationFlag ? "get_medical_record_patient_record_frag_page" : "get_medical_record_patient_record_frag", AppConstants.getAuthToken(),
                    patientModel.getId(), timelineModeStatus.name(), offset);
        }
    }
}
