/*
 * Shows a doctor's statistics report as a list of name and value rows, loaded through ApiMethods
 * and delivered back as EventBus events tagged with a caller string. Requests go out on creation,
 * on pull-to-refresh, after a filter is chosen in ReportingFilterActivity and after the filter is
 * cleared, each carrying the current ReportingFilterBodyModel. Responses reach the activity only
 * between onStart and onStop, while it is registered on the bus; the subscriber stops the refresh
 * spinner and replaces the rows or shows the server message. isFilterActive and the filter model
 * together decide the filter button's look and what is passed to the filter screen.
 */
package com.zalvelin.doctor.activity.reporting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.weldania.ui.utils.ToastHelper;

import com.zalvelin.app_api_and_models.model.ReportingFilterBodyModel;
import com.zalvelin.app_api_and_models.model.ReportingModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.BaseActivity;
import com.zalvelin.doctor.activity.ReportingFilterActivity;
import com.zalvelin.doctor.activity.reporting.adapter.RecyclerReportingAdapter;
import com.zalvelin.doctor.databinding.ActivityReportingBinding;
import com.zalvelin.doctor.utils.AppConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

public class ReportingActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private final EventBus eventBus = EventBus.getDefault();
    /**
     * Filter sent with every request; an empty model stands for no filter.
     */
    private ReportingFilterBodyModel reportingFilterBodyModel;

    private ApiMethods apiMethods;
    private ActivityReportingBinding binding;
    private RecyclerReportingAdapter adapter;
    /**
     * True only after the filter screen returned a model, until the clear icon is tapped.
     */
    private boolean isFilterActive;

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means events posted while the activity is
        // stopped are not delivered to it.
        eventBus.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    @Override
    public void onRefresh() {
        // The first call, from onCreate, finds no model yet and sends an empty one.
        if (reportingFilterBodyModel == null) {
            reportingFilterBodyModel = new ReportingFilterBodyModel();
        }
        apiMethods.getDoctorStatistics("get_doctor_statistics_report_activity", AppConstants.getAuthToken(), reportingFilterBodyModel);
    }

    /**
     * Registered as a field initializer so it exists before the activity is started, which the
     * activity result API requires.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null) {
                        // A missing or null "FILTER_MODEL" extra leaves isFilterActive and the UI
                        // unchanged, but the field becomes null, so the next onRefresh sends an
                        // empty model.
                        reportingFilterBodyModel = (ReportingFilterBodyModel) result.getData().getSerializableExtra("FILTER_MODEL");
                        if (reportingFilterBodyModel != null) {
                            isFilterActive = true;
                            binding.clearFilterIv.setVisibility(View.VISIBLE);
                            binding.filterLinearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.top_up_btn_bg));
                            // The spinner is shown by hand because the swipe gesture did not start
                            // this load; getDoctorStatistics or noConnectionEvent turns it off.
                            binding.swipeRefresh.setRefreshing(true);
                            apiMethods.getDoctorStatistics("get_doctor_statistics_report_activity", AppConstants.getAuthToken(), reportingFilterBodyModel);
                        }
                    }
                }
            }
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        apiMethods = new ApiMethods(this);

        setToolbar((Toolbar) findViewById(R.id.toolbar));
        setToolbarTitle(getString(R.string.reporting));
        showToolbarIcon();

        binding.swipeRefresh.setOnRefreshListener(this);
        // The first request goes out before the adapter exists; its response can only arrive after
        // registration in onStart, which runs after onCreate, so the adapter is set by then.
        onRefresh();

        adapter = new RecyclerReportingAdapter();
        binding.reportingRv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.reportingRv.setAdapter(adapter);

        binding.filterLinearLayout.setOnClickListener(view -> {
            // The current filter is passed as "REPORTING_MODEL" only while a filter is active, so
            // the filter screen opens prefilled; otherwise it opens blank.
            if (isFilterActive && reportingFilterBodyModel != null) {
                launcher.launch(new Intent(this, ReportingFilterActivity.class).putExtra("REPORTING_MODEL", reportingFilterBodyModel));
            } else {
                launcher.launch(new Intent(this, ReportingFilterActivity.class));
            }
        });

        binding.clearFilterIv.setOnClickListener(view -> {
            isFilterActive = false;
            // INVISIBLE rather than GONE keeps the icon's space, so the filter button does not
            // shift.
            binding.clearFilterIv.setVisibility(View.INVISIBLE);
            binding.filterLinearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.filter_btn_grey_bg));
            binding.swipeRefresh.setRefreshing(true);
            // Replacing the model with an empty one, rather than null, sends an unfiltered request
            // now and on later refreshes.
            reportingFilterBodyModel = new ReportingFilterBodyModel();
            apiMethods.getDoctorStatistics("get_doctor_statistics_report_activity", AppConstants.getAuthToken(), reportingFilterBodyModel);
        });
    }

    @Subscribe
    public void getDoctorStatistics(Event.ObjectEvent<ReportingModel> event) {
        // Only events carrying this screen's caller tag, compared without regard to case, are
        // handled; results for other callers are ignored.
        if (event.getCaller().equalsIgnoreCase("get_doctor_statistics_report_activity")) {
            binding.swipeRefresh.setRefreshing(false);
            ReportingModel reportingModel = event.getObject();
            if (reportingModel.getStatus().equalsIgnoreCase("success")) {
                // On success with a null or empty list, the rows already shown are cleared.
                if (!AppUtil.isNullOrEmpty(reportingModel.getReportingDetailsModels())) {
                    adapter.replaceList(reportingModel.getReportingDetailsModels());
                } else {
                    adapter.replaceList(new ArrayList<>());
                }
            } else {
                // Any status other than "success", in any letter case, keeps the current rows and
                // only shows the message.
                ToastHelper.show(mContext, reportingModel.getMessage());
            }
        }
    }

    @Subscribe
    public void noConnectionEvent(Event.NoConnectionEvent event) {
        if (event.getCaller().equalsIgnoreCase("get_doctor_statistics_report_activity")) {
            // With no connection the spinner stops and the rows already shown stay.
            binding.swipeRefresh.setRefreshing(false);
        }
    }
}
