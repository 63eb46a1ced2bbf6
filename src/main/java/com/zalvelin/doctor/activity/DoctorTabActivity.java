/*
 * Runs the doctor's main screen: a four-tab bottom bar swaps the fragment shown in
 * doctor_container, an end-side drawer holds the drawer fragment, and the toolbar shows reward
 * points and monthly progress. Server calls go through ApiMethods with a caller string, and each
 * reply comes back as an EventBus event that the matching subscriber picks out by that same
 * string. Subscribers receive events only between onStart and onStop. The stored doctor model
 * decides whether location updates run; they need the home-visit flag, a completed profile and a
 * non-admin Firebase email, and the runtime location permission is requested through
 * EasyPermissions.
 */
package com.zalvelin.doctor.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import co.weldania.firebase.nearby_users.GeoItem;
import co.weldania.firebase.nearby_users.LocationUpdater;
import co.weldania.firebase.push.FirebasePushToken;
import co.weldania.ui.utils.ToastHelper;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.aurelhubert.ahbottomnavigation.notification.AHNotification;
import com.skydoves.progressview.ProgressView;
import com.zalvelin.app_api_and_models.model.AdminModel;
import com.zalvelin.app_api_and_models.model.DoctorModel;
import com.zalvelin.app_api_and_models.model.FormOptionModel;
import com.zalvelin.app_api_and_models.model.FormOptionResponseModel;
import com.zalvelin.app_api_and_models.model.LabModel;
import com.zalvelin.app_api_and_models.model.NormalResponseModel;
import com.zalvelin.app_api_and_models.model.RewardOverviewModel;
import com.zalvelin.app_api_and_models.model.RewardOverviewResponseModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.fragment.connections.ConnectionsFragment;
import com.zalvelin.doctor.fragment.consultation.MyPatientChatTabFragment;
import com.zalvelin.doctor.fragment.drawer.DoctorDrawerFragment;
import com.zalvelin.doctor.fragment.drugs.DrugsFragment;
import com.zalvelin.doctor.fragment.records.RecordsTabFragment;
import com.zalvelin.doctor.main.MainApplication;
import com.zalvelin.doctor.utils.AppConstants;
import com.zalvelin.doctor.utils.dialog_fragment.ConsultationSettingsDialogFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

/**
 * Receives the EasyPermissions grant, denial and rationale callbacks for the location request made
 * in callLocationUpdaterMethod.
 */
public class DoctorTabActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {


    private final String TAG = DoctorTabActivity.class.getName();
    private final EventBus eventBus = EventBus.getDefault();
    private AHBottomNavigation mBottomNavigationView;
    private DrawerLayout mDrawerLayout;
    private ImageView toolbarMenuIv;
    private Context context;
    private ApiMethods apiMethods;
    private LocationUpdater updater;
    private DoctorModel doctorModel;
    private Toolbar mToolbar;
    private TextView pointTv;
    private ProgressView rewardProgress;
    private LinearLayout toolbarRewardLinearLayout;
    private ImageView appLogoIv;
    /**
     * Both location permissions are requested together, and location updates start only when both
     * are held.
     */
    private final String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    private static final int RC_LOCATION = 103;

    /**
     * Saved fragment states keyed by bottom-nav menu id, so a tab's fragment can be rebuilt with
     * its earlier state; it is written to and read back from the instance-state bundle.
     */
    private SparseArray<Fragment.SavedState> savedStateSparseArray = new SparseArray<>();
    /**
     * Menu id of the tab whose state savedFragmentState stores next; it starts on the practice tab
     * and is restored in onCreate.
     */
    private int currentSelectedItemId = R.id.nav_practice;

    public static final String SAVED_STATE_CONTAINER_KEY = "ContainerKey";
    public static final String SAVED_STATE_CURRENT_TAB_KEY = "CurrentTabKey";

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the chat login status is rechecked after
        // returning from other screens.
        AppConstants.checkChatSdkLoginStatus(this);

        //Sync badge and selected tab with the current fragment
        if (mBottomNavigationView != null) {
            // Reads the chat count again because it may have changed while the activity was in the
            // background.
            showOrHideBottomNavBadge(AppUtil.getChatNotificationCount(this));

            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.doctor_container);
            if (currentFragment == null) {
                return;
            }

            //In onResume previous fragment is resumed, so the selected item must set each time.
            if (currentFragment instanceof RecordsTabFragment) {
                if (mBottomNavigationView.getCurrentItem() != 0) {
                    // Passing false leaves the tab listener uncalled, so only the highlighted tab
                    // changes and no new fragment replaces the one being resumed.
                    mBottomNavigationView.setCurrentItem(0, false);
                }
            } else if (currentFragment instanceof DrugsFragment) {
                if (mBottomNavigationView.getCurrentItem() != 1) {
                    mBottomNavigationView.setCurrentItem(1, false);
                }
            } else if (currentFragment instanceof ConnectionsFragment) {
                if (mBottomNavigationView.getCurrentItem() != 2) {
                    mBottomNavigationView.setCurrentItem(2, false);
                }
            } else if (currentFragment instanceof MyPatientChatTabFragment) {
                if (mBottomNavigationView.getCurrentItem() != 3) {
                    mBottomNavigationView.setCurrentItem(3, false);
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with unregister in onStop; any non-sticky event posted while stopped is missed by
        // these subscribers.
        eventBus.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    @Override
    public void onBackPressed() {
        // The query is cleared after the default back handling has run.
        super.onBackPressed();
        //Clear search query of patient search list.
        MainApplication.setSearchPatientQuery("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The locale is set before super.onCreate so the layout inflated below uses it.
        AppConstants.setLocaleIfLngIsMy(this);
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // On recreation, restores the per-tab fragment states and the selected tab id that
            // onSaveInstanceState wrote.
            savedStateSparseArray = savedInstanceState.getSparseParcelableArray(SAVED_STATE_CONTAINER_KEY);
            currentSelectedItemId = savedInstanceState.getInt(SAVED_STATE_CURRENT_TAB_KEY);
        }

        setContentView(R.layout.activity_doctor_tab);
        initUi();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSparseParcelableArray(SAVED_STATE_CONTAINER_KEY, savedStateSparseArray);
        outState.putInt(SAVED_STATE_CURRENT_TAB_KEY, currentSelectedItemId);
    }

    /**
     * Order matters here: apiMethods must exist before the three requests, the views must be found
     * before the bottom bar is filled, and doctorModel must be read before initToolbar shows its
     * reward. onClickListeners must come before getActions, because getActions selects tabs and
     * relies on the tab listener to load their fragments.
     */
    private void initUi() {

        context = this;
        apiMethods = new ApiMethods(this);

        //Get Options
        getFormOptions();

        //Get Data
        getAdminFirebaseData();
        getHospitalAndLabList();

        mBottomNavigationView = (AHBottomNavigation) findViewById(R.id.doctor_bottom_navigation);
        mToolbar = findViewById(R.id.doctor_toolbar);
        toolbarMenuIv = mToolbar.findViewById(R.id.toolbar_menu_iv);
        mDrawerLayout = findViewById(R.id.doctor_drawer_layout);
        appLogoIv = mToolbar.findViewById(R.id.zalvelin_logo_iv);
        toolbarRewardLinearLayout = mToolbar.findViewById(R.id.toolbar_reward_linear_layout);
        pointTv = mToolbar.findViewById(R.id.toolbar_points_tv);
        rewardProgress = mToolbar.findViewById(R.id.total_progress_view);

        createAndInitBottomNavItems();

        // Location updates are set up only for a completed profile whose Firebase email differs
        // from the admin's (case ignored) and that offers home visits; otherwise updater stays
        // null until checkLocation creates it.
        doctorModel = AppConstants.getDoctorModelObject();
        if (doctorModel != null) {
            if (doctorModel.getProfileCompleted()) {
                if (doctorModel.getFirebaseEmail() != null) {
                    if (!doctorModel.getFirebaseEmail().equalsIgnoreCase(AppUtil.getAdminFirebaseEmail(this))) {

                        if (doctorModel.getAvailableHomevisit()) {
                            GeoItem item = new GeoItem(doctorModel.getFirebaseUserId(), GeoItem.USER);
                            updater = new LocationUpdater(this, item);
                        }
                    }
                }
            }
        }

        //Send the push token to the server, fetching it from Firebase if not stored locally
        String token = AppConstants.getFcmToken();

        // The locally stored token is preferred; only when it is null or empty is a token read
        // from Firebase, saved, and then sent.
        if (token != null && !token.isEmpty()) {
            callTokenApi(token);
        } else {
            token = FirebasePushToken.getFcmToken();
            if (!token.isEmpty()) {
                AppUtil.saveFirebasePushToken(this, token);
                callTokenApi(token);
            } else {
                // Without any token, nothing is sent and the user is told to reinstall.
                ToastHelper.show(this, R.string.device_token_not_found_please_re_install_the_app);
            }
        }

        //Populating fragment
        getSupportFragmentManager().beginTransaction().replace(R.id.doctor_drawer_container, new DoctorDrawerFragment(), "drawer").commit();

        //Functions
        initToolbar();
        initDrawer();
        onClickListeners();
        getActions();
    }

    /**
     * The reply arrives in getDeviceTokenResponse, which matches on this caller string.
     */
    private void callTokenApi(String token) {

        apiMethods.addDeviceToken(
                "fcm_device_token_doctor_tab_activity",
                AppConstants.getAuthToken(),
                token);

    }

    private void createAndInitBottomNavItems() {

        // The order of the addItem calls fixes the tab positions 0 to 3 (practice, drugs,
        // connections, conversations). onResume, the tab listener, the showcase target and the
        // badge on position 3 all rely on this order.
        AHBottomNavigationItem practiceItem = new AHBottomNavigationItem(R.string.practice, R.drawable.ic_practice, R.color.colorAccent);
        AHBottomNavigationItem drugsItem = new AHBottomNavigationItem(R.string.drugs, R.drawable.ic_drugs, R.color.colorAccent);
        AHBottomNavigationItem connectionItem = new AHBottomNavigationItem(R.string.connections, R.drawable.ic_connections, R.color.colorAccent);
        AHBottomNavigationItem conversationItem = new AHBottomNavigationItem(R.string.conversations, R.drawable.ic_messaging, R.color.colorAccent);

        mBottomNavigationView.addItem(practiceItem);
        mBottomNavigationView.addItem(drugsItem);
        mBottomNavigationView.addItem(connectionItem);
        mBottomNavigationView.addItem(conversationItem);
        mBottomNavigationView.setDefaultBackgroundColor(getResources().getColor(R.color.white));

        mBottomNavigationView.setAccentColor(getResources().getColor(R.color.accent));
        mBottomNavigationView.setInactiveColor(getResources().getColor(R.color.secondary_text));

        mBottomNavigationView.setTitleState(AHBottomNavigation.TitleState.SHOW_WHEN_ACTIVE);
    }

    private void initToolbar() {

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Shows the reward saved with the stored model at once; fresh values come later from the
        // profile and reward-overview replies.
        updateReward(doctorModel != null ? doctorModel.getRewardOverviewModel() : null);
        setToolbarUserImage();
    }

    /**
     * Shows the toolbar reward block only when the total points text is non-empty and the monthly
     * percentage is non-null; otherwise nothing is changed, so earlier values stay on screen.
     */
    private void updateReward(RewardOverviewModel model) {
        if (model != null) {
            if (!AppUtil.isNullOrEmpty(model.getTotalPointsString())) {
                if (model.getThisMonthPercentage() != null) {
                    toolbarRewardLinearLayout.setVisibility(View.VISIBLE);
                    // For example, a total of "120" shows as 120 followed by the localized points
                    // label.
                    String points = model.getTotalPointsString() + " " + getString(R.string.points);
                    pointTv.setText(points);

                    // Sets the progress bar only when the value differs, so repeated identical
                    // replies leave it as it is.
                    if (rewardProgress.getProgress() != model.getThisMonthPercentage().floatValue()) {
                        rewardProgress.setProgress(model.getThisMonthPercentage());
                    }
                }
            }
        }
    }

    private void initDrawer() {

        // The drawer takes 85% of the screen width: on a 1080 px wide screen, 0.15 × 1080 = 162,
        // so the width is 1080 − 162 = 918 px.
        LinearLayout drawer = findViewById(R.id.doctor_drawer_linear_layout);
        float ratio = 0.15f;
        float mdis = getResources().getDisplayMetrics().widthPixels * ratio;
        float width = getResources().getDisplayMetrics().widthPixels - mdis;
        DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) drawer.getLayoutParams();
        layoutParams.width = (int) width;
        drawer.setLayoutParams(layoutParams);

        // The toggle is only added as a drawer listener and is not synced with the toolbar, so
        // opening and closing go through toolbarMenuIv.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.open, R.string.close);
        mDrawerLayout.addDrawerListener(drawerToggle);
    }

    private void onClickListeners() {

        //Appropriate fragments will be displayed on tab click.
        mBottomNavigationView.setCurrentItem(0, false);
        loadFragment(new RecordsTabFragment(), "record");

        // Each selection builds a new fragment and replaces the container, even when the same tab
        // is chosen again (wasSelected is ignored). Each selection also refreshes the reward
        // overview.
        mBottomNavigationView.setOnTabSelectedListener((position, wasSelected) -> {

            switch (position) {
                case 0:
                    loadFragment(new RecordsTabFragment(), "record");
                    getRewardOverview();
                    break;
                case 1:
                    loadFragment(new DrugsFragment(), "drug");
                    getRewardOverview();
                    break;
                case 2:
                    loadFragment(new ConnectionsFragment(), "connection");
                    getRewardOverview();
                    break;
                case 3:
                    loadFragment(new MyPatientChatTabFragment(), "consultation");
                    // Opening conversations resets the stored unread count and clears the badge
                    // straight away.
                    AppUtil.resetChatNotificationCount(this);
                    showOrHideBottomNavBadge(0);
                    getRewardOverview();
                    break;
            }

            return true;
        });

        toolbarMenuIv.setOnClickListener(v -> {
            // The drawer sits at the END edge, so every open, close and open-check here uses
            // GravityCompat.END.
            if (mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
                mDrawerLayout.closeDrawer(GravityCompat.END);
            } else {
                mDrawerLayout.openDrawer(GravityCompat.END);
            }
        });

        appLogoIv.setOnClickListener(v -> {
            //Appropriate fragments will be displayed on tab click.
            mBottomNavigationView.setCurrentItem(0);

        });
    }

    @SuppressWarnings("unused")
    private void swapFragment(int position, String tag) {
        // Nothing happens when a fragment with this tag is already in the manager. Otherwise the
        // outgoing tab's state is stored before the new tab's fragment is built.
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) { // only swap fragment if it is new one
            savedFragmentState(position);
            createFragment(tag, position);
        }

    }

    /**
     * Expects a bottom-nav menu id, not a tab index; any other value builds nothing. The new
     * fragment gets the state stored under that id, if any, before it replaces the container.
     */
    private void createFragment(String tag, int position) {
        Fragment fragment = null;
        switch (position) {
            case R.id.nav_practice:
                fragment = new RecordsTabFragment();
                break;
            case R.id.nav_drugs:
                fragment = new DrugsFragment();
                break;
            case R.id.nav_connections:
                fragment = new ConnectionsFragment();
                break;
            case R.id.nav_doctor_consultations:
                fragment = new MyPatientChatTabFragment();
                break;
        }

        if (fragment != null) {
            fragment.setInitialSavedState(savedStateSparseArray.get(position));
            getSupportFragmentManager().beginTransaction().replace(R.id.doctor_container, fragment, tag).commit();
        }

    }

    @SuppressWarnings("unchecked")
    private void savedFragmentState(int position) {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.doctor_container);
        if (currentFragment != null) {
            // Save the current fragment state
            savedStateSparseArray.put(currentSelectedItemId, getSupportFragmentManager().saveFragmentInstanceState(currentFragment));

        }

        currentSelectedItemId = position; // Update the current item id
    }

    private void loadFragment(Fragment fragment, String tag) {
        FragmentManager manager = getSupportFragmentManager();
        // Replacing means the previous tab fragment is removed, so its view state is not kept by
        // this path.
        manager.beginTransaction().replace(R.id.doctor_container, fragment, tag).commit();
    }

    /**
     * Handles the "action" extra of the launching intent; each check compares the whole string,
     * ignoring case. The profile is fetched in every case except "first_sing_up_event", and the
     * location check always runs at the end.
     */
    public void getActions() {
        if (getIntent().hasExtra("action")) {
            String action = getIntent().getStringExtra("action");
            if (action.equalsIgnoreCase("friend_action_push")) {
                // A patient's friend request: the Practice tab, whose patients page lists requests.
                mBottomNavigationView.setCurrentItem(0);
                // The event is posted 1500 ms after the tab change rather than at once. It is
                // sticky, so the patients page gets it once it is shown; that page removes it.
                new Handler().postDelayed(() -> eventBus.postSticky(new Event.StringEvent("connection_received_event", "")), 1500);
            }
            if (action.equalsIgnoreCase("chat_push")) {
                // Waits 1500 ms, then switches to conversations only if it is not already
                // selected, so the tab listener does not reload the chat fragment.
                new Handler().postDelayed(() -> {
                    if (mBottomNavigationView != null) {
                        if (mBottomNavigationView.getCurrentItem() != 3){
                            mBottomNavigationView.setCurrentItem(3);
                        }
                    }
                }, 1500);
            }
            if (action.equalsIgnoreCase("show_consultation_settings_dialog")) {
                new ConsultationSettingsDialogFragment().show(getSupportFragmentManager(), "consultation_settings");
            }
            if (!action.equalsIgnoreCase("first_sing_up_event")) {
                getProfile();
            }
        } else {
            getProfile();
        }

        checkLocation();

    }

    private void getProfile() {
        // The reply is handled in getProfileResponse.
        apiMethods.getProfile("get_updated_profile_doctor_tab_activity", AppConstants.getAuthToken());
    }

    private void getRewardOverview() {
        // The reply is handled in getRewardOverviewResponse, which feeds updateReward.
        apiMethods.getRewardOverview("get_reward_overview_doctor_tab_activity", AppConstants.getAuthToken());
    }

    /**
     * Reads the doctor model again from storage rather than using the field, so a change saved
     * after onCreate (such as the home-visit setting) is taken into account. The updater is
     * created lazily if initUi did not create one.
     */
    public void checkLocation() {
        DoctorModel model = AppConstants.getDoctorModelObject();
        if (model != null) {
            if (model.getProfileCompleted()) {
                if (model.getAvailableHomevisit()) {
                    if (model.getFirebaseEmail() != null && !model.getFirebaseEmail().equalsIgnoreCase(AppUtil.getAdminFirebaseEmail(this))) {
                        if (updater == null) {
                            updater = new LocationUpdater(this, new GeoItem(model.getFirebaseUserId(), GeoItem.USER));
                        }
                        callLocationUpdaterMethod();
                    }
                }
            }
        }
    }

    /**
     * When the permissions are missing, this requests them; after a grant, EasyPermissions calls
     * this method again through the annotation, which then starts the updates.
     */
    @AfterPermissionGranted(RC_LOCATION)
    private void callLocationUpdaterMethod() {

        if (EasyPermissions.hasPermissions(this, permissions)) {
            updater.updateLocation();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.location_permission_is_required),
                    RC_LOCATION, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what triggers the @AfterPermissionGranted retry
        // and the granted or denied callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result stops location updates and asks the user to enable GPS; any other
        // result for this request code restarts them.
        if (requestCode == 1356) {
            if (resultCode == Activity.RESULT_CANCELED) {
                // The user was asked to change settings, but chose not to
                if (updater != null) {
                    updater.stopLocationUpdates();
                }
                Toast.makeText(this, getString(R.string.enable_gps), Toast.LENGTH_LONG).show();
            } else {
                if (updater != null) {
                    updater.updateLocation();
                }
            }
        }
    }

    /**
     * Left empty because the annotated method already re-runs on grant.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a toast is shown; updates stay off until checkLocation runs again.
        Toast.makeText(this, getString(R.string.give_location_permission), Toast.LENGTH_LONG).show();
        // Handle permission denials
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        Toast.makeText(this, getString(R.string.give_location_permission), Toast.LENGTH_LONG).show();
        // Handle permission denials
    }

    public void setToolbarUserImage() {

    }

    /**
     * The dialog cannot be cancelled and offers only logout. The user is removed from group chat
     * before logging out.
     */
    public void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(context.getString(R.string.incorrect_token_dialog))
                .setMessage(context.getString(R.string.incorrect_token_message))
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.logout), (dialog, id) -> {
                    AppConstants.removeUserFromGroupChat();
                    AppConstants.doLogout(this);
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void showShowCaseView() {
        // Targets the drugs tab view at position 1. The end drawer is closed first, if open, so
        // the highlight is not covered.
        View targetView = mBottomNavigationView.getViewAtPosition(1);

        if (targetView != null) {
            if (mDrawerLayout != null) {
                if (mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
                    mDrawerLayout.closeDrawer(GravityCompat.END);
                }
            }
        }

        new MaterialShowcaseView.Builder(this)
                .setTarget(targetView)
                .setDismissText(R.string.got_it)
                .setContentText(R.string.click_here_to_see_your_patients)
                .setDelay(500) // optional but starting animations immediately in onCreate can make them choppy
                .setListener(new IShowcaseListener() {
                    @Override
                    public void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView) {

                    }

                    @Override
                    public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {
                        // Selecting with the callback loads DrugsFragment. The follow-up event is
                        // posted 300 ms later and is not sticky, so only subscribers registered by
                        // then receive it.
                        mBottomNavigationView.setCurrentItem(1);
                        new Handler().postDelayed(() -> eventBus.post(new Event.StringEvent("show_showcaseview_event_from_tab_activity", "")), 300);
                    }
                })
                .show();
    }

    @Subscribe
    public void showShowCaseView(Event.StringEvent event) {

        // Every StringEvent reaches each StringEvent subscriber in this class, so each one acts
        // only on its own caller string. This one runs the same showcase when the drawer asks for
        // it.
        if (event.getCaller().equalsIgnoreCase("show_showcaseview_event_from_drawer")) {
            View targetView = mBottomNavigationView.getViewAtPosition(1);

            if (targetView != null) {
                if (mDrawerLayout != null) {
                    if (mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
                        mDrawerLayout.closeDrawer(GravityCompat.END);
                    }
                }
            }

            new MaterialShowcaseView.Builder(this)
                    .setTarget(targetView)
                    .setDismissText(R.string.got_it)
                    .setContentText(R.string.click_here_to_see_your_patients)
                    .setDelay(500) // optional but starting animations immediately in onCreate can make them choppy
                    .setListener(new IShowcaseListener() {
                        @Override
                        public void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView) {

                        }

                        @Override
                        public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {
                            mBottomNavigationView.setCurrentItem(1);
                            new Handler().postDelayed(() -> eventBus.post(new Event.StringEvent("show_showcaseview_event_from_tab_activity", "")), 300);
                        }
                    })
                    .show();
        }
    }

    @Subscribe
    public void updateHomeVisitSettings(Event.StringEvent event) {

        if (event.getCaller().equalsIgnoreCase("home_visit_consultation_settings_updated")) {
            // After home-visit settings change, the stored model is checked again, so location
            // updates can start for a doctor who just enabled home visits.
            checkLocation();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void getProfileResponse(Event.ObjectEvent<NormalResponseModel> event) {
        // Because generic types are erased, every ObjectEvent subscriber here receives every
        // ObjectEvent; the caller check is what makes it safe to treat the payload as a
        // NormalResponseModel.
        if (event.getCaller().equalsIgnoreCase("get_updated_profile_doctor_tab_activity")) {
            NormalResponseModel model = event.getObject();
            if (model.getStatus().equalsIgnoreCase("success")) {
                if (model.getDoctorModel() != null) {
                    if (model.getDoctorModel().getId() != null) {
                        boolean isDpUrlDiff = false;
                        if (model.getDoctorModel().getPhoto() != null) {
                            if (model.getDoctorModel().getPhoto().getUrl() != null) {
                                // The photo URL is compared with the stored image before the saves
                                // below, so it is compared against the value held until now.
                                if (!AppConstants.getDoctorImage().equalsIgnoreCase(model.getDoctorModel().getPhoto().getUrl())) {
                                    isDpUrlDiff = true;
                                }
                            }
                        }
                        // The same doctor model is saved three ways: as the stored model, as
                        // account details, and as chat data.
                        AppConstants.saveDoctorModelObject(model.getDoctorModel());
                        AppConstants.saveAccountDetailsData(model.getDoctorModel());
                        AppConstants.saveDoctorDataForChat(model.getDoctorModel());

                        if (isDpUrlDiff) {
                            setToolbarUserImage();
                        }

                        //Show Reward
                        updateReward(model.getDoctorModel().getRewardOverviewModel());

                        //Broadcast required event
                        eventBus.post(new Event.StringEvent("consultation_settings_updated", ""));

                    }
                }
            }
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void getRewardOverviewResponse(Event.ObjectEvent<RewardOverviewResponseModel> event) {
        // Reward totals come back here after a tab change, a reward broadcast, or similar; only a
        // successful reply with a non-null model updates the toolbar.
        if (event.getCaller().equalsIgnoreCase("get_reward_overview_doctor_tab_activity")) {
            RewardOverviewResponseModel model = event.getObject();
            if (model.getStatus().equalsIgnoreCase("success")) {
                if (model.getRewardOverviewModel() != null) {
                    updateReward(model.getRewardOverviewModel());
                }
            }
        }
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    @Subscribe
    public void getDeviceTokenResponse(Event.ObjectEvent<NormalResponseModel> event) {
        if (event.getCaller().equalsIgnoreCase("fcm_device_token_doctor_tab_activity")) {
            NormalResponseModel model = event.getObject();
            // The sent flag is saved only on success, so a failed send leaves it unchanged.
            if (model.getStatus().equalsIgnoreCase("success")) {
                //If successful, save the flag to preferences.
                AppConstants.saveFcmTokenStatus(true);
            }
        }

    }

    private void showOrHideBottomNavBadge(int count) {

        if (mBottomNavigationView != null) {
            // Position 3 is the conversations tab. A count of 0 clears the badge with an empty
            // string; for example, a count of 5 shows "5" on dark red.
            if (count == 0) {
                mBottomNavigationView.setNotification("", 3);
            } else {
                AHNotification notification = new AHNotification.Builder()
                        .setText(String.valueOf(count))
                        .setBackgroundColor(ContextCompat.getColor(this, R.color.dark_red))
                        .setTextColor(ContextCompat.getColor(this, R.color.white))
                        .build();

                mBottomNavigationView.setNotification(notification, 3);
            }
        }
    }

    @Subscribe
    public void showBadgeView(Event.StringEvent event) {
        if (event.getCaller().equalsIgnoreCase("show_badge_view_base_broadcast_handler")) {
            if (mBottomNavigationView != null){
                // Re-reads the count from storage rather than taking it from the event, which
                // carries none.
                showOrHideBottomNavBadge(AppUtil.getChatNotificationCount(this));
            }
        }
    }

    /*---------------------------------------------------- Data Calls --------------------------------------------------*/

    @Subscribe
    public void getFormOptions(Event.ObjectEvent<FormOptionResponseModel> event) {
        // Stores the form options only on a successful reply with non-null options, leaving any
        // earlier saved options in place otherwise.
        if (event.getCaller().equals("form_options_doctor_tab_activity")) {
            if (event.getObject().getStatus().equals("success")) {
                FormOptionModel model = event.getObject().getOptions();
                if (model != null) {
                    AppConstants.saveFormOptionModelObject(model);
                }
            }
        }
    }

    @Subscribe
    public void getAdminDataResponse(Event.ObjectEvent<NormalResponseModel> event) {
        // Shares the ObjectEvent type with the profile and token replies; the caller string keeps
        // them apart.
        if (event.getCaller().equals("admin_data_doctor_tab_activity")) {
            if (event.getObject().getStatus().equals("success")) {
                AdminModel model = event.getObject().getAdminModel();
                if (model != null) {
                    AppUtil.saveAdminData(this, model);
                }
            }
        }
    }

    @Subscribe
    public void getLabListResponse(Event.ObjectEvent<LabModel> event) {
        if (event.getCaller().equals("get_lab_list_doctor_tab_activity")) {
            LabModel model = event.getObject();
            if (model.getStatus().equals("success")) {
                // Saves the lab and hospital list from a successful reply for other screens to
                // read from shared preferences.
                AppConstants.saveLabAndHospitalsToSharedPref(model.getLabDetailsModels());
            }
        }
    }

    private void getFormOptions() {
        apiMethods.getFormOption("form_options_doctor_tab_activity");
    }

    private void getHospitalAndLabList() {
        apiMethods.getLabList("get_lab_list_doctor_tab_activity", AppConstants.getAuthToken());
    }

    private void getAdminFirebaseData() {
        apiMethods.getAdminFirebaseData("admin_data_doctor_tab_activity", AppConstants.getAuthToken());
    }

    /**
     * A reward has been earned by the user
     *
     * @param event Reward update event
     */
    @Subscribe
    public void updateReward(Event.StringEvent event) {
        // Fetches the overview again instead of reading points from the event; the toolbar updates
        // when that reply arrives.
        if (event.getCaller().equalsIgnoreCase("base_broadcast_doctor_receives_reward")) {
            getRewardOverview();
        }
    }

    @Subscribe
    public void doctorVerified(Event.StringEvent event) {
        if (event.getCaller().equalsIgnoreCase("base_broadcast_doctor_is_verified")) {
            // Fetches the profile again so getProfileResponse saves the verified doctor model and
            // refreshes the toolbar.
            getProfile();
        }
    }

}
