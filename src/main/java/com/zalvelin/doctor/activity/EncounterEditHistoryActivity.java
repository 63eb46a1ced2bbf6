/*
 * Shows the edit history of one encounter as a list of timeline elements. On create it reads the
 * encounter id from the intent, turns on the refresh spinner and asks ApiMethods for the history
 * under the caller tag "get_encounter_history_history_activity". The reply comes back later as an
 * EventBus event that fills or clears the adapter. Pull to refresh repeats the same request.
 * Adapter clicks also arrive over the bus as RecyclerOptionEvent: expand scrolls the item to the
 * top, more opens a timestamp popup, and patient info opens the patient profile.
 */
package com.zalvelin.doctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.zalvelin.app_api_and_models.model.PatientModel;
import com.zalvelin.app_api_and_models.model.TimelineElementsModel;
import com.zalvelin.app_api_and_models.model.TimelineModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.fragment.records.adapter.RecyclerMedicalRecordAdapter;
import com.zalvelin.doctor.utils.AppConstants;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EncounterEditHistoryActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Default bus on which this screen receives both adapter click events and API replies;
     * handlers tell them apart by caller string.
     */
    private final EventBus eventBus = EventBus.getDefault();
    private ApiMethods apiMethods;

    private TextView noHistoryTv;
    private RecyclerView recyclerView;

    private RecyclerMedicalRecordAdapter adapter;

    private SwipeRefreshLayout swipeRefreshLayout;

    private RecyclerView.SmoothScroller smoothScroller;
    private LinearLayoutManager linearLayoutManager;

    private int encounterId;

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with onPause, so events posted while this screen is paused are
        // not delivered to it.
        eventBus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    public void onRefresh() {
        getEncounterEditHistory();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_encounter_edit_history);

        apiMethods = new ApiMethods(this);

        initToolbar();
        initUi();
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.encounter_history_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.encounter_edit_history));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void initUi() {
        recyclerView = findViewById(R.id.encounter_history_recycler_view);
        noHistoryTv = findViewById(R.id.encounter_history_no_history_tv);
        swipeRefreshLayout = findViewById(R.id.encounter_history_swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new RecyclerMedicalRecordAdapter(this, new ArrayList<>(), false, true);
        recyclerView.setAdapter(adapter);

        // Reused for every expand click; SNAP_TO_START aligns the target row with the top of the
        // list instead of the nearest edge.
        smoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        // Falls back to 0 when the extra is missing, and the request is then sent with id 0.
        encounterId = getIntent().getIntExtra("ENCOUNTER_ID", 0);

        // The spinner is turned on by hand because only a user swipe triggers it; the response and
        // no-connection handlers turn it off again.
        swipeRefreshLayout.setRefreshing(true);
        getEncounterEditHistory();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reuses the medical record menu but hides its edit-history, edit, delete and privacy entries;
     * of the entries left, only the timestamp one is acted on here.
     */
    private void showPopupMenu(View view, TimelineElementsModel timelineElementsModel) {
        PopupMenu popup = new PopupMenu(this, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_medical_record, popup.getMenu());

        MenuItem editHistoryItem = popup.getMenu().findItem(R.id.popup_edit_history);
        editHistoryItem.setVisible(false);
        MenuItem editRecordItem = popup.getMenu().findItem(R.id.popup_edit_record);
        editRecordItem.setVisible(false);
        MenuItem deleteRecordItem = popup.getMenu().findItem(R.id.popup_delete_record);
        deleteRecordItem.setVisible(false);
        MenuItem changePrivacyItem = popup.getMenu().findItem(R.id.popup_change_privacy);
        changePrivacyItem.setVisible(false);

        popup.setOnMenuItemClickListener(menuItem -> {

            if (menuItem.getItemId() == R.id.popup_timestamp) {
                // Shows the element's update time, formatted by AppUtil, in a long snackbar
                // anchored to the refresh layout.
                Snackbar.make(swipeRefreshLayout, AppUtil.getFormattedISODateTime(timelineElementsModel.getUpdatedDate()), Snackbar.LENGTH_LONG).show();
            }

            return false;
        });
        popup.show();
    }

    @Subscribe
    public void adapterClickOption(Event.RecyclerOptionEvent<Object> recyclerOptionEvent) {

        // All adapter actions share one event type, so the caller string selects the action;
        // position 0 is skipped because the first row is already at the top.
        if (recyclerOptionEvent.getCaller().equals("adapter_expand_click")) {
            if (recyclerOptionEvent.getPosition() != 0) {
                smoothScroller.setTargetPosition(recyclerOptionEvent.getPosition());
                linearLayoutManager.startSmoothScroll(smoothScroller);
            }
        }
        if (recyclerOptionEvent.getCaller().equals("adapter_more_click")) {
            // The cast assumes the adapter posts a TimelineElementsModel with
            // "adapter_more_click"; any other object type would throw ClassCastException.
            TimelineElementsModel timelineElementsModel = (TimelineElementsModel) recyclerOptionEvent.getObject();
            showPopupMenu(recyclerOptionEvent.getView(), timelineElementsModel);
        }
        if (recyclerOptionEvent.getCaller().equals("adapter_patient_info_click")) {
            PatientModel patientModel = (PatientModel) recyclerOptionEvent.getObject();
            if (patientModel != null) {
                Intent intent = new Intent(this, PatientProfileGuestActivity.class);
                intent.putExtra("patientmodel", patientModel);
                intent.putExtra("FROM_RECORD_OR_TIMELINE", true);
                startActivity(intent);
            }
        }
    }

    private void getEncounterEditHistory() {
        apiMethods.getEncounterHistory("get_encounter_history_history_activity",
                AppConstants.getAuthToken(), encounterId);
    }

    @Subscribe
    public void getEncounterHistoryResponse(Event.ObjectEvent<TimelineModel> encounterHistoryEvent) {
        // EventBus matches subscribers by the raw ObjectEvent class, so every ObjectEvent reaches
        // this method; the caller check keeps only replies to this screen's request.
        if (encounterHistoryEvent.getCaller().equalsIgnoreCase("get_encounter_history_history_activity")) {
            TimelineModel timelineModel = encounterHistoryEvent.getObject();
            swipeRefreshLayout.setRefreshing(false);
            // "success" is matched ignoring case but "error" exactly; any other status only stops
            // the spinner and leaves the list as it was.
            if (timelineModel.getStatus().equalsIgnoreCase("success")) {
                if (timelineModel.getTimelineElements().size() == 0) {
                    noHistoryTv.setVisibility(View.VISIBLE);
                    if (adapter != null) {
                        adapter.clear();
                    }
                } else {
                    noHistoryTv.setVisibility(View.GONE);
                    if (adapter != null) {
                        // Passes the adapter its own ArrayList copy rather than the model's list.
                        adapter.replaceList(new ArrayList<>(timelineModel.getTimelineElements()));
                    }
                }
            } else if (timelineModel.getStatus().equals("error")) {
                noHistoryTv.setVisibility(View.VISIBLE);
                // Unlike the success branch, this call has no null check on the adapter.
                adapter.clear();
            }
        }
    }

    @Subscribe
    public void apiError(Event.NoConnectionEvent noConnectionEvent) {
        // A failed connection only stops the spinner; rows already shown stay on screen.
        if (noConnectionEvent.getCaller().equalsIgnoreCase("get_encounter_history_history_activity")) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
