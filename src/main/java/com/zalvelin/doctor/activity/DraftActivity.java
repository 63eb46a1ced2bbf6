/*
 * Shows the signed-in doctor's draft timeline entries in a swipe-to-refresh list. The draft list
 * is only available once the stored doctor profile is complete; otherwise a prompt links to
 * DoctorSignupFinalActivity. Each onResume re-reads the profile and requests the drafts, and the
 * reply arrives as an EventBus event tagged "get_draft_medical_records_draft_activity". Adapter
 * clicks arrive the same way and either scroll the tapped row to the top or open a popup whose
 * publish action starts UpdateEncounterActivity. EventBus registration lasts only from onResume to
 * onPause, so replies that arrive while paused are not received.
 */
package com.zalvelin.doctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvelin.app_api_and_models.model.DoctorModel;
import com.zalvelin.app_api_and_models.model.TimelineElementsModel;
import com.zalvelin.app_api_and_models.model.TimelineModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.encounter.UpdateEncounterActivity;
import com.zalvelin.doctor.databinding.ActivityDraftBinding;
import com.zalvelin.doctor.fragment.records.adapter.RecyclerMedicalRecordAdapter;
import com.zalvelin.doctor.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DraftActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    RecyclerView recycler_doctor_draft;
    SwipeRefreshLayout refresh_doctorDraft;
    RecyclerMedicalRecordAdapter adapter;
    TextView lab_encounter;
    ApiMethods apiMethods;
    DoctorModel doctorModel;
    private RelativeLayout noProfileRelativeLayout;
    private LinearLayout mainLinearLayout;
    private Button completeProfileBtn;

    /**
     * After each successful reply, this refers to the list returned by the server. The adapter
     * receives a copy of it.
     */
    List<TimelineElementsModel> timelineElementsModels = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    /**
     * Reused for every expand click; its target position is reset before each scroll.
     */
    private RecyclerView.SmoothScroller smoothScroller;
    EventBus eventBus = EventBus.getDefault();

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause; an EventBus register call for an already
        // registered subscriber would fail.
        eventBus.register(this);
        doctorModel = AppConstants.getDoctorModelObject();
        // This only switches the UI on. If the profile is still incomplete, the hidden state set
        // up in onCreate stays as it is.
        if (doctorModel != null && doctorModel.getProfileCompleted()) {
            mainLinearLayout.setVisibility(View.VISIBLE);
            noProfileRelativeLayout.setVisibility(View.GONE);
            refresh_doctorDraft.setOnRefreshListener(this);
            refresh_doctorDraft.setEnabled(true);
        }
        // Called even without a complete profile. In that case getDraftRecords only stops the
        // refresh indicator.
        onRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    public void onRefresh() {
        getDraftRecords();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityDraftBinding binding = DataBindingUtil.setContentView(this,R.layout.activity_draft);

        recycler_doctor_draft = binding.recyclerDoctorDraft;
        refresh_doctorDraft = binding.draftActivitySwipeRefresh;
        lab_encounter = binding.labNoEncounter;

        linearLayoutManager = new LinearLayoutManager(this);
        recycler_doctor_draft.setLayoutManager(linearLayoutManager);
        // The adapter starts empty and is attached to the RecyclerView only by showData.
        adapter = new RecyclerMedicalRecordAdapter(this, new ArrayList<>());
        adapter.setDraft(true);
        mainLinearLayout = binding.draftActivityMainLinearLayout;
        noProfileRelativeLayout = binding.draftActivityNoProfileRelativeLayout;
        completeProfileBtn = binding.draftActivityCompleteProfileBtn;

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        apiMethods = new ApiMethods(this);

        refresh_doctorDraft.setOnRefreshListener(this);

        // SNAP_TO_START scrolls the target row to the top of the list rather than just bringing it
        // into view.
        this.smoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        doctorModel = AppConstants.getDoctorModelObject();
        // When no doctor is stored, or the profile is incomplete, swipe refresh is disabled and
        // its listener removed; onResume restores both once the profile is complete.
        if (doctorModel == null || !doctorModel.getProfileCompleted()) {
            mainLinearLayout.setVisibility(View.GONE);
            noProfileRelativeLayout.setVisibility(View.VISIBLE);
            refresh_doctorDraft.setOnRefreshListener(null);
            refresh_doctorDraft.setEnabled(false);
        }
        completeProfileBtn.setOnClickListener(v -> startActivity(new Intent(this, DoctorSignupFinalActivity.class)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            this.onBackPressed();
        }

        // Returning true reports every menu item as handled, not only the home button.
        return true;
    }

    public void showPopupMenu(View view, TimelineElementsModel timelineElementsModel) {

        PopupMenu popupMenu = new PopupMenu(this, view);

        popupMenu.getMenuInflater().inflate(R.menu.menu_draft, popupMenu.getMenu());

        // The listener returns false whatever item was chosen. Only the publish action does
        // anything.
        popupMenu.setOnMenuItemClickListener(item -> {

            switch (item.getItemId()) {
                case R.id.action_publish:
                    Intent intent = new Intent(this, UpdateEncounterActivity.class);
                    intent.putExtra("PATIENT_ID", timelineElementsModel.getPatientId());
                    intent.putExtra("ELEMENT_MODEL", timelineElementsModel);
                    startActivity(intent);
                    break;
            }
            return false;
        });

        //displaying the popup
        popupMenu.show();
    }

    @Subscribe
    public void clickEncounterOption(Event.RecyclerOptionEvent<TimelineElementsModel> recyclerOptionEvent) {
        if (recyclerOptionEvent.getCaller().equals("adapter_expand_click")) {
            // A tap on position 0 causes no scroll, since that row is already at the start.
            if (recyclerOptionEvent.getPosition() != 0) {
                this.smoothScroller.setTargetPosition(recyclerOptionEvent.getPosition());
                linearLayoutManager.startSmoothScroll(this.smoothScroller);
            }
        }
        if (recyclerOptionEvent.getCaller().equals("adapter_more_click")) {

            showPopupMenu(recyclerOptionEvent.getView(), recyclerOptionEvent.getObject());
        }
    }

    @Subscribe
    public void getDraftRecordsResponse(Event.ObjectEvent<TimelineModel> objectEvent) {
        if (objectEvent.getCaller().equals("get_draft_medical_records_draft_activity")) {
            TimelineModel timelineModel = objectEvent.getObject();
            refresh_doctorDraft.setRefreshing(false);
            if (timelineModel.getStatus().equalsIgnoreCase("success")) {
                // This empties the previous list object before the reference is replaced. The
                // adapter is unaffected because showData handed it a copy.
                timelineElementsModels.clear();
                timelineElementsModels = timelineModel.getTimelineElements();
                showData();
            } else if (timelineModel.getStatus().equals("error")) {
                lab_encounter.setVisibility(View.VISIBLE);
                adapter.clear();
            }
        }
    }

    @Subscribe
    public void errroResponse(Event.NoConnectionEvent event) {
        if (event.getCaller().equalsIgnoreCase("get_draft_medical_records_draft_activity")) {
            refresh_doctorDraft.setRefreshing(false);
        }
    }

    public void showData() {
        // An empty result clears the adapter and shows the empty-state label. The copy below is
        // still passed to the adapter.
        if (timelineElementsModels.size() == 0) {
            adapter.clear();
            lab_encounter.setVisibility(View.VISIBLE);
        } else {
            lab_encounter.setVisibility(View.GONE);
        }
        try {
            // The adapter is set again after every reply, so the RecyclerView rebinds from the new
            // copy.
            adapter.replaceList(new ArrayList<>(timelineElementsModels));
            recycler_doctor_draft.setAdapter(adapter);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void getDraftRecords() {
        if (doctorModel != null && doctorModel.getProfileCompleted()) {
            // Asks for the "draft" timeline with the stored auth token, passing true and 0 as the
            // last two arguments.
            apiMethods.getDoctorTimeline("get_draft_medical_records_draft_activity",
                    AppConstants.getAuthToken(), "draft", true, 0);
        } else {
            refresh_doctorDraft.setRefreshing(false);
        }
    }
}
