/*
 * Builds the doctor's navigation drawer: the header with name and photo, a sponsor list, menu rows
 * that open other screens, and two switches for consultation and home-visit availability.
 * Availability changes, the profile reload and logout go out through ApiMethods with a caller tag,
 * and the @Subscribe methods below react to EventBus events only when the caller matches their
 * tag. consultationSwitchStatus and homeVisitSwitchStatus hold the value last requested, and the
 * two pressed flags decide whether a failed request moves a switch back. The cached DoctorModel in
 * AppConstants is re-read on each availability action and saved again after each success.
 */
package com.zalvelin.doctor.fragment.drawer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.weldania.core.session.ChatSDK;
import co.weldania.ui.utils.ToastHelper;

import com.bumptech.glide.Glide;
import com.zalvelin.app_api_and_models.model.DoctorModel;
import com.zalvelin.app_api_and_models.model.LogOutModel;
import com.zalvelin.app_api_and_models.model.NormalResponseModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.rest.NetworkUtil;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.app_api_and_models.utils.CustomProgressBar;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.app_api_and_models.utils.TinyDB;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.AboutActivity;
import com.zalvelin.doctor.activity.AccountSettingsActivity;
import com.zalvelin.doctor.activity.ChangePasswordActivity;
import com.zalvelin.doctor.activity.ChooseLanguageActivity;
import com.zalvelin.doctor.activity.ConsultationFeeActivity;
import com.zalvelin.doctor.activity.DoctorProfileActivity;
import com.zalvelin.doctor.activity.DoctorTabActivity;
import com.zalvelin.doctor.activity.MainActivity;
import com.zalvelin.doctor.activity.reporting.ReportingActivity;
import com.zalvelin.doctor.activity.wallet.activity.FinanceActivity;
import com.zalvelin.doctor.fragment.drawer.adapter.RecyclerSponsorAdapter;
import com.zalvelin.doctor.main.MainApplication;
import com.zalvelin.doctor.utils.AppConstants;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class DoctorDrawerFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{

    /**
     * The default bus is registered only between onStart and onStop, so events posted while the
     * fragment is stopped never reach these handlers.
     */
    private final EventBus eventBus = EventBus.getDefault();
    private LinearLayout linear_about, linear_logout, linear_doctor_language, linear_check_balance,linear_change_consultation_fee,
            linear_account_settings;
    private Switch doctorConsultationSwitch, doctorHomeVisitSwitch;
    private LinearLayout linear_consultation_parent, linear_consultation_both, doctorProfileLinearLayout;
    private LinearLayout linear_profile, linear_doctor_consultation, linear_doctor_homeVisit,linear_change_password, linear_report;
    /**
     * The consultation availability value sent in the last request. On success it is applied to
     * the switch and the cached model. On failure the switch is set to its negation.
     */
    private boolean consultationSwitchStatus;
    /**
     * The home-visit counterpart of consultationSwitchStatus, with the same rules. Its success
     * handler also uses it to pick between joining and leaving the group chat.
     */
    private boolean homeVisitSwitchStatus;
    private TinyDB tinyDB;
    private DoctorModel doctorModel;
    private CustomProgressBar progressBar;
    private String fcmPushToken;
    private TextView doctorNameTv;
    private CircleImageView doctorImageIv;
    private ApiMethods apiMethods;
    private final String TAG = "DoctorDrawerFragment";
    private SwipeRefreshLayout refresh_drawer;
    /**
     * True when the switch itself was dragged, so it already shows the new state. False when the
     * row was tapped, so the switch has not moved yet. Failure handlers revert the switch only
     * when the flag is true.
     */
    private boolean isHomeVisitSwitchPressed, isConsultationSwitchPressed;
    private TextView sponsorTextTv;
    private RecyclerView sponsorRv;
    private RecyclerSponsorAdapter sponsorAdapter;

    /**
     * An empty public constructor, which the fragment framework needs to recreate the fragment.
     */
    public DoctorDrawerFragment() {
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

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the profile under this tag. getProfileResponse and
        // getErrorResponse match the same tag, and both stop the spinner.
        apiMethods.getProfile("get_updated_profile_doctor_tab_activity", AppConstants.getAuthToken());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View homeView = inflater.inflate(R.layout.fragment_doctor_drawer, container, false);
        // Binds the views, fills them from the cached doctor model and only then attaches the
        // listeners.
        initUi(homeView);
        return homeView;
    }

    private void initUi(View homeView) {
        linear_consultation_parent = homeView.findViewById(R.id.linear_consultation_parent_layout);
        linear_logout = homeView.findViewById(R.id.linear_logout);
        linear_change_password = homeView.findViewById(R.id.linear_change_password);
        refresh_drawer = homeView.findViewById(R.id.refresh_drawer);
        linear_about = homeView.findViewById(R.id.linear_about);
        linear_doctor_language = homeView.findViewById(R.id.linear_doctor_language);
        linear_check_balance = homeView.findViewById(R.id.linear_check_balance);
        linear_doctor_homeVisit = homeView.findViewById(R.id.linear_home_visit);
        linear_doctor_consultation = homeView.findViewById(R.id.linear_consultation);
        linear_profile = homeView.findViewById(R.id.linear_profile);
        linear_account_settings = homeView.findViewById(R.id.linear_account_settings);
        doctorConsultationSwitch = homeView.findViewById(R.id.doctor_drawer_consultation_switch);
        doctorHomeVisitSwitch = homeView.findViewById(R.id.doctor_drawer_home_visit_switch);
        linear_consultation_both = homeView.findViewById(R.id.linear_consultation_both);
        linear_change_consultation_fee = homeView.findViewById(R.id.linear_change_consultation_fee);
        linear_report = homeView.findViewById(R.id.linear_reports);
        doctorProfileLinearLayout = homeView.findViewById(R.id.doctor_profile_linear_layout);
        doctorNameTv = homeView.findViewById(R.id.doctor_name_tv);
        doctorImageIv = homeView.findViewById(R.id.doctor_image_iv);
        sponsorTextTv = homeView.findViewById(R.id.sponsor_text_tv);
        sponsorRv = homeView.findViewById(R.id.sponsor_rv);
        // requireContext is called from onCreateView, where the fragment is attached, so it does
        // not throw here.
        sponsorRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        sponsorAdapter = new RecyclerSponsorAdapter();
        sponsorRv.setAdapter(sponsorAdapter);

        apiMethods = new ApiMethods(getContext());
        tinyDB = new TinyDB(getContext());
        refresh_drawer.setOnRefreshListener(this);
        progressBar = new CustomProgressBar(getContext());

        // The model is read from the AppConstants cache, not fetched, so it can be null before any
        // profile has been saved.
        doctorModel = AppConstants.getDoctorModelObject();
        // The whole availability section is hidden when no model is cached, or when the doctor's
        // chat email matches the admin chat email, ignoring case. In that case neither switch is
        // shown.
        if (doctorModel == null || AppConstants.getDoctorFirebaseEmail().equalsIgnoreCase(AppUtil.getAdminFirebaseEmail(getContext()))){
            linear_consultation_parent.setVisibility(View.GONE);
        } else {
            // set consultation availability
            doctorConsultationSwitch.setChecked(doctorModel.getAvailableConsultation());
            doctorHomeVisitSwitch.setChecked(doctorModel.getAvailableHomevisit());
        }
        if (doctorModel != null) {
            // The title is prefixed only when it is present. For example, title "Dr." and name "A.
            // B." give "Dr. A. B.", and an empty title shows "A. B." alone.
            if (AppUtil.isNullOrEmpty(doctorModel.getTitle())) {
                doctorNameTv.setText(doctorModel.getDoctorName());
            } else {
                doctorNameTv.setText(doctorModel.getTitle() + " " + doctorModel.getDoctorName());
            }

            //load image
            Glide.with(this)
                    .load(AppConstants.getDoctorImage() + "?width=55&height=55")
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.no_photo)
                    .into(doctorImageIv);
        }

        // The sponsor heading and list are shown only when the model has a non-empty sponsor list.
        // Otherwise the adapter is cleared, so no old rows remain.
        if (doctorModel == null || AppUtil.isNullOrEmpty(doctorModel.getSponsors())) {
            sponsorTextTv.setVisibility(View.GONE);
            sponsorRv.setVisibility(View.GONE);
            sponsorAdapter.clearList();
        } else {
            sponsorTextTv.setVisibility(View.VISIBLE);
            sponsorRv.setVisibility(View.VISIBLE);
            sponsorAdapter.replaceList(doctorModel.getSponsors());
        }
        onClickListeners();
    }

    private void onClickListeners() {
        // Logout needs a connection and a stored FCM token. It shows the progress bar, leaves the
        // group chat and logs out of the chat SDK, which then calls the server logout. The
        // progress bar is dismissed by getLogOutResponse or by noInternet.
        linear_logout.setOnClickListener(view -> {
            if (NetworkUtil.isOnline(getContext())){
                fcmPushToken = AppConstants.getFcmToken();
                if (fcmPushToken != null) {
                    progressBar.show();
                    AppConstants.removeUserFromGroupChat();
                    logoutFromChatSDK();
                } else {
                    ToastHelper.show(getContext(), R.string.device_token_not_found);
                }
            } else {
                ToastHelper.show(getContext(), getString(R.string.connection_error));
            }
        });


        linear_about.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AboutActivity.class);
            startActivity(intent);
        });

        linear_change_password.setOnClickListener(view ->  {
            // Clears the stored patient search query before the change-password screen opens.
            MainApplication.setSearchPatientQuery("");
            Intent intent = new Intent(getActivity(), ChangePasswordActivity.class);
            startActivity(intent);
        });
        linear_doctor_language.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), ChooseLanguageActivity.class);
            startActivity(intent);
        });

        linear_check_balance.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), FinanceActivity.class));
        });

        linear_account_settings.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AccountSettingsActivity.class);
            startActivity(intent);
        });

        linear_report.setOnClickListener(v ->{
            Intent intent = new Intent(getContext(), ReportingActivity.class);
            startActivity(intent);
        });
        // Tapping the row asks for the opposite of what the switch shows, but it does not move the
        // switch. The switch changes only when the success response arrives. Turning the service
        // on needs a consultation fee; without one, the fee screen opens with request code 357. A
        // missing cached model shows the same connection-error toast as being offline.
        linear_doctor_consultation.setOnClickListener(view -> {
            doctorModel = AppConstants.getDoctorModelObject();
            if (doctorModel != null && NetworkUtil.isOnline(getContext())){
                // The switch has not moved, so a failed request must not flip it.
                isConsultationSwitchPressed = false;
                if (doctorConsultationSwitch.isChecked()) {
                    consultationSwitchStatus = false;
                    apiMethods.setDoctorAvailability("doctor_drawer_set_consultation_availability", AppConstants.getAuthToken(), "consultation", false);
                } else {
                    if (doctorModel.getConsultationFee() == null) {
                        Toast.makeText(getContext(), getString(R.string.please_add_your_consultation_fee), Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(getContext(), ConsultationFeeActivity.class);
                        intent.putExtra("show_case_event", "true");
                        startActivityForResult(intent, 357);
                    } else {
                        consultationSwitchStatus = true;
                        apiMethods.setDoctorAvailability("doctor_drawer_set_consultation_availability", AppConstants.getAuthToken(), "consultation", true);
                    }
                }
            } else {
                ToastHelper.show(getContext(), getString(R.string.connection_error));
            }
        });

        // Works like the consultation row, but checks the home-visit fee and sends "homevisit"
        // under the home-visit tag.
        linear_doctor_homeVisit.setOnClickListener(view -> {
            doctorModel = AppConstants.getDoctorModelObject();
            if (doctorModel != null && NetworkUtil.isOnline(getContext())){
                isHomeVisitSwitchPressed = false;
                if (doctorHomeVisitSwitch.isChecked()) {
                    homeVisitSwitchStatus = false;
                    apiMethods.setDoctorAvailability("doctor_drawer_set_home_visit_availability", AppConstants.getAuthToken(), "homevisit", false);
                } else {
                    if (doctorModel.getHomeVisitFee() == null) {
                        Toast.makeText(getContext(), getString(R.string.please_add_your_home_visit_fee), Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(getContext(), ConsultationFeeActivity.class);
                        intent.putExtra("show_case_event", "true");
                        startActivityForResult(intent, 357);
                    } else {
                        homeVisitSwitchStatus = true;
                        apiMethods.setDoctorAvailability("doctor_drawer_set_home_visit_availability", AppConstants.getAuthToken(), "homevisit", true);
                    }
                }
            } else {
                ToastHelper.show(getContext(), getString(R.string.connection_error));
            }
        });

        // isPressed tells a user's touch apart from the setChecked calls made by the response
        // handlers, the refresh and the reverts, so those programmatic changes do not send new
        // requests.
        doctorConsultationSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()){
                doctorModel = AppConstants.getDoctorModelObject();
                if (doctorModel != null && NetworkUtil.isOnline(getContext())){
                    isConsultationSwitchPressed = true;
                    // Turning consultation on with no fee saved sends no request. The switch is
                    // put back off, and the fee screen opens with request code 357, whose result
                    // re-syncs the switches.
                    if (doctorModel.getConsultationFee() == null && isChecked) {
                        Toast.makeText(getContext(), getString(R.string.please_add_your_consultation_fee), Toast.LENGTH_LONG).show();
                        doctorConsultationSwitch.setChecked(false);
                        Intent intent = new Intent(getContext(), ConsultationFeeActivity.class);
                        intent.putExtra("show_case_event", "true");
                        startActivityForResult(intent, 357);
                    } else {
                        // The new state is remembered before the call, so the response handlers
                        // know what to apply on success or what to revert from on failure.
                        consultationSwitchStatus = isChecked;
                        apiMethods.setDoctorAvailability("doctor_drawer_set_consultation_availability", AppConstants.getAuthToken(), "consultation", consultationSwitchStatus);
                    }
                } else {
                    ToastHelper.show(getContext(), getString(R.string.connection_error));
                    // When offline or when no model is cached, the switch goes straight back to
                    // where it was before the touch.
                    doctorConsultationSwitch.setChecked(!isChecked);
                }
            }
        });

        // Works like the consultation switch, but checks the home-visit fee and uses the
        // home-visit tag and fields.
        doctorHomeVisitSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()){
                doctorModel = AppConstants.getDoctorModelObject();
                if (doctorModel != null && NetworkUtil.isOnline(getContext())){
                    isHomeVisitSwitchPressed = true;
                    if (doctorModel.getHomeVisitFee() == null && isChecked) {
                        Toast.makeText(getContext(), getString(R.string.please_add_your_home_visit_fee), Toast.LENGTH_LONG).show();
                        doctorHomeVisitSwitch.setChecked(false);
                        Intent intent = new Intent(getContext(), ConsultationFeeActivity.class);
                        intent.putExtra("show_case_event", "true");
                        startActivityForResult(intent, 357);
                    } else {
                        homeVisitSwitchStatus = isChecked;
                        apiMethods.setDoctorAvailability("doctor_drawer_set_home_visit_availability", AppConstants.getAuthToken(), "homevisit", homeVisitSwitchStatus);
                    }
                } else {
                    ToastHelper.show(getContext(), getString(R.string.connection_error));
                    doctorHomeVisitSwitch.setChecked(!isChecked);
                }
            }
        });
        // Both the profile row and the header open the profile with request code 963. A RESULT_OK
        // from it refreshes the host's toolbar image in onActivityResult.
        linear_profile.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), DoctorProfileActivity.class);
            startActivityForResult(intent, 963);
        });

        doctorProfileLinearLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), DoctorProfileActivity.class);
            startActivityForResult(intent, 963);
        });

        // Opens the fee screen with the same request code 357 used when a fee is missing, so
        // saving a fee re-syncs the switches.
        linear_change_consultation_fee.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ConsultationFeeActivity.class);
            intent.putExtra("show_case_event", "true");
            startActivityForResult(intent, 357);
        });
    }

    /**
     * handles the response of the api that changes doctors availability for consultation
     * @param event contains response
     */
    @Subscribe
    public void getDoctorSetConsultationAvailabilityResponse(Event.ObjectEvent<NormalResponseModel> event){
        // Example: the user drags the switch on, which sets consultationSwitchStatus to true, and
        // the server answers with an error. The toast shows the server message, and
        // setChecked(!true) turns the switch back off. After a row tap the switch never moved, so
        // only the toast appears.
        if (event.getCaller().equalsIgnoreCase("doctor_drawer_set_consultation_availability")){
            NormalResponseModel normalResponseModel = event.getObject();
            if (normalResponseModel.getStatus().equalsIgnoreCase("success")){
                doctorConsultationSwitch.setChecked(consultationSwitchStatus);
                // The requested value is written into the cached model and saved, so the next
                // click handler reads the updated availability.
                doctorModel.setAvailableConsultation(consultationSwitchStatus);
                AppConstants.saveDoctorModelObject(doctorModel);
            } else {
                ToastHelper.show(getContext(), event.getObject().getMessage());
                if (isConsultationSwitchPressed) {
                    doctorConsultationSwitch.setChecked(!consultationSwitchStatus);
                }
            }
        }
    }

    /**
     * handles the response of the api that changes doctors availability for home visit
     * @param event contains response
     */
    @Subscribe
    public void getDoctorSetHomeVisitAvailabilityResponse(Event.ObjectEvent<NormalResponseModel> event){
        if (event.getCaller().equalsIgnoreCase("doctor_drawer_set_home_visit_availability")){
            NormalResponseModel normalResponseModel = event.getObject();
            if (normalResponseModel.getStatus().equalsIgnoreCase("success")){
                doctorHomeVisitSwitch.setChecked(homeVisitSwitchStatus);
                // Besides saving the new value, the home-visit setting decides group-chat
                // membership: the user joins it when the setting turns on and leaves it when it
                // turns off.
                doctorModel.setAvailableHomevisit(homeVisitSwitchStatus);
                AppConstants.saveDoctorModelObject(doctorModel);
                if (homeVisitSwitchStatus){
                    AppConstants.addUserToGroupChat();
                }else {
                    AppConstants.removeUserFromGroupChat();
                }
            } else {
                ToastHelper.show(getContext(), event.getObject().getMessage());
                // Reverts only a switch the user dragged, for the same reason as in the
                // consultation handler.
                if (isHomeVisitSwitchPressed) {
                    doctorHomeVisitSwitch.setChecked(!homeVisitSwitchStatus);
                }
            }
        }
    }

    /**
     * reverts the pressed switch when the consultation or home visit availability request fails
     * @param event contains the caller of the failed request
     */
    @Subscribe
    public void doctorConsultationAvailabilityErrorResponse(Event.NoConnectionEvent event){
        // Both availability tags are handled here. A lost connection reverts a dragged switch
        // without showing a toast.
        if(event.getCaller().equalsIgnoreCase("doctor_drawer_set_consultation_availability")){
            if (isConsultationSwitchPressed) {
                doctorConsultationSwitch.setChecked(!consultationSwitchStatus);
            }
        }
        if (event.getCaller().equalsIgnoreCase("doctor_drawer_set_home_visit_availability")){
            if (isHomeVisitSwitchPressed) {
                doctorHomeVisitSwitch.setChecked(!homeVisitSwitchStatus);
            }
        }

    }

    /**
     * sets consultation and home visit settings of doctor
     */
    private void setConsultationSettings(){
        // Re-syncs the switches from the cached model. The null checks cover calls that arrive
        // before the views are bound or when no model is cached. The switches are set in code, so
        // their listeners send nothing.
        DoctorModel doctorModelObject = AppConstants.getDoctorModelObject();
        if (doctorModelObject != null && doctorConsultationSwitch != null && doctorHomeVisitSwitch != null){
            doctorConsultationSwitch.setChecked(doctorModelObject.getAvailableConsultation());
            doctorHomeVisitSwitch.setChecked(doctorModelObject.getAvailableHomevisit());
        }
    }

    private void logoutFromChatSDK(){
        // observeOn moves both callbacks onto the main thread. The server logout runs on both
        // success and error, so a failed chat logout still leads to the app logout.
        ChatSDK.auth().logout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    Log.e(TAG, "Chat sdk logout done");
                    // fcmPushToken is the value that the logout click handler read just before
                    // calling this method.
                    apiMethods.logOut("logout_doctor_frag", AppConstants.getAuthToken(), fcmPushToken);
                },
                throwable -> {
                    ChatSDK.logError(throwable);
                    apiMethods.logOut("logout_doctor_frag", AppConstants.getAuthToken(), fcmPushToken);
                    Log.e(TAG, "Chat sdk logout error: "+ throwable);
                });
    }

    @Subscribe
    public void showShowCaseView(Event.StringEvent event) {
        // Runs a three-step guided tour over the availability block, the balance row and the fee
        // row, with 400 ms between steps. Dismissing the last step opens the fee screen with
        // request code 7894.
        if (event.getCaller().equalsIgnoreCase("show_showcaseview_event")) {
            ShowcaseConfig config = new ShowcaseConfig();
            config.setDelay(400); // delay between each showcase view

            MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(getActivity());
            sequence.setConfig(config);
            sequence.addSequenceItem(new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(linear_consultation_both)
                    .setDismissText(getString(R.string.got_it))
                    .setContentText(getString(R.string.drawer_toggle_hint))
                    .withRectangleShape()
                    .build());

            sequence.addSequenceItem(new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(linear_check_balance)
                    .setDismissText(getString(R.string.got_it))
                    .setContentText(getString(R.string.click_here_to_check_balance))
                    .withRectangleShape()
                    .build());
            sequence.addSequenceItem(new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(linear_change_consultation_fee)
                    .setDismissText(getString(R.string.got_it))
                    .setContentText(R.string.change_your_fee_for_consultation_or_homevisit)
                    .withRectangleShape()
                    .setListener(new IShowcaseListener() {
                        @Override
                        public void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView) {

                        }

                        @Override
                        public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {
                            Intent intent = new Intent(getContext(), ConsultationFeeActivity.class);
                            intent.putExtra("show_case_event", "true");
                            // A RESULT_OK for 7894 makes onActivityResult ask DoctorTabActivity to
                            // continue its own showcase.
                            startActivityForResult(intent, 7894);
                        }
                    })
                    .build());

            sequence.start();
        }
    }

    @Subscribe
    public void getLogOutResponse(Event.ObjectEvent<LogOutModel> event){
        // The progress bar is dismissed for any status. On "success", local TinyDB storage is
        // cleared and MainActivity starts in a new task that replaces the back stack. On "error",
        // the server message is shown; an expired token asks the host for its logout dialog, and
        // any other error runs AppConstants.doLogout. Any other status does nothing more.
        if (event.getCaller().equalsIgnoreCase("logout_doctor_frag")){
            progressBar.dismiss();
            LogOutModel logOutModel = event.getObject();
            if (logOutModel.getStatus().equals("success")){
                tinyDB.clear();
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if(logOutModel.getStatus().equals("error")){
                ToastHelper.show(getContext(), logOutModel.getMessage());
                // The comparison ignores case but otherwise needs the exact server message text,
                // so a reworded message would fall through to doLogout.
                if (logOutModel.getMessage().equalsIgnoreCase("Auth token is invalid or expired.")){
                    if (getActivity() != null && getActivity() instanceof DoctorTabActivity){
                        ((DoctorTabActivity)getActivity()).showLogoutDialog();
                    }
                } else {
                    AppConstants.doLogout(getContext());
                }
            }
        }
    }

    @Subscribe
    public void noInternet(Event.NoConnectionEvent event){
        // On a lost connection during logout, only the progress bar is hidden and the user stays
        // logged in.
        if (event.getCaller().equalsIgnoreCase("logout_doctor_frag")){
            progressBar.dismiss();
        }
    }

    @Subscribe
    public void updateConsultationSettings(Event.StringEvent event){
        // Posted by other screens after they change availability. The switches are re-read from
        // the cache instead of from any response.
        if (event.getCaller().equalsIgnoreCase("consultation_settings_updated")){
            setConsultationSettings();
        }
    }

    /**
     * this method is called with the response of the get updated profile api
     * @param event contains object of normal response model class
     */
    @Subscribe
    public void getProfileResponse(Event.ObjectEvent<NormalResponseModel> event){
        // Stops the spinner, then accepts the profile only if the status is "success" and the
        // model has an id. Otherwise the only action is an expired-token logout dialog on the
        // host.
        if (event.getCaller().equalsIgnoreCase("get_updated_profile_doctor_tab_activity")) {
            refresh_drawer.setRefreshing(false);
            NormalResponseModel response = event.getObject();
            if (response.getStatus().equalsIgnoreCase("success") && response.getDoctorModel() != null
                    && response.getDoctorModel().getId() != null){

                // Compared against the image URL stored before the three saves below. A missing
                // photo or URL counts as unchanged, so the toolbar image is refreshed only for a
                // new non-null URL.
                boolean isPhotoChanged = response.getDoctorModel().getPhoto() != null &&
                        response.getDoctorModel().getPhoto().getUrl() != null &&
                        !AppConstants.getDoctorImage().equalsIgnoreCase(response.getDoctorModel().getPhoto().getUrl());

                AppConstants.saveDoctorModelObject(response.getDoctorModel());
                AppConstants.saveAccountDetailsData(response.getDoctorModel());
                AppConstants.saveDoctorDataForChat(response.getDoctorModel());

                if (isPhotoChanged && getActivity() != null && getActivity() instanceof DoctorTabActivity) {
                    ((DoctorTabActivity)getActivity()).setToolbarUserImage();
                }

                // The switches take the server's values. The header name, photo and sponsors keep
                // what initUi set.
                if (doctorConsultationSwitch != null && doctorHomeVisitSwitch != null){
                    doctorConsultationSwitch.setChecked(response.getDoctorModel().getAvailableConsultation());
                    doctorHomeVisitSwitch.setChecked(response.getDoctorModel().getAvailableHomevisit());
                }
            } else if (response.getStatus().equalsIgnoreCase("error") && response.getMessage()
                    .equalsIgnoreCase("Auth token is invalid or expired.")){
                if (getActivity() != null && getActivity() instanceof DoctorTabActivity){
                    ((DoctorTabActivity)getActivity()).showLogoutDialog();
                }
            }
        }
    }

    @Subscribe
    public void getErrorResponse(Event.NoConnectionEvent event){
        // Stops the refresh spinner when the profile request fails for lack of a connection.
        if (event.getCaller().equalsIgnoreCase("get_updated_profile_doctor_tab_activity")){
            refresh_drawer.setRefreshing(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code is checked only together with RESULT_OK, so a cancelled screen changes
        // nothing.
        if (requestCode == 963 && resultCode == Activity.RESULT_OK){
            if (getActivity() != null && getActivity() instanceof DoctorTabActivity){
                ((DoctorTabActivity)getActivity()).setToolbarUserImage();
            }
        }
        if (requestCode == 7894 && resultCode == Activity.RESULT_OK){
            if (getActivity() != null && getActivity() instanceof DoctorTabActivity){
                ((DoctorTabActivity)getActivity()).showShowCaseView();
            }
        }
        // Code 357 comes from every route into the fee screen except the showcase. A RESULT_OK
        // re-syncs the switches, and a HOME_VISIT extra also removes the user from the group chat
        // after a 100 ms delay.
        if (requestCode == 357 && resultCode == Activity.RESULT_OK){
            setConsultationSettings();
            if (data != null && data.hasExtra("HOME_VISIT")){
                // The Handler is created on the thread running onActivityResult, which is the main
                // thread, so the delayed removal also runs there.
                new Handler().postDelayed(() -> {
                    AppConstants.removeUserFromGroupChat();
                }, 100);
            }
        }
    }
}
