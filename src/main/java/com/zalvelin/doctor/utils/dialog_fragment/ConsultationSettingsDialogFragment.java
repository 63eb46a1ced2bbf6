/*
 * Lets the doctor toggle consultation and home-visit availability, or leave to edit fees. Each
 * user toggle first checks connectivity and, when switching on, that the matching fee exists. It
 * then calls ApiMethods.setDoctorAvailability with a caller tag, and the reply arrives as an
 * EventBus event that the subscriber methods route by that tag. On success the cached DoctorModel
 * from AppConstants is updated and saved and update events are posted. On failure or no
 * connection, the switch is set opposite to the requested state.
 */
package com.zalvelin.doctor.utils.dialog_fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import co.weldania.ui.utils.ToastHelper;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalvelin.app_api_and_models.model.DoctorModel;
import com.zalvelin.app_api_and_models.model.NormalResponseModel;
import com.zalvelin.app_api_and_models.rest.ApiMethods;
import com.zalvelin.app_api_and_models.rest.NetworkUtil;
import com.zalvelin.app_api_and_models.utils.Event;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.ConsultationFeeActivity;
import com.zalvelin.doctor.utils.AppConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConsultationSettingsDialogFragment extends DialogFragment {
    private SwitchMaterial consultationSwitch,homeVisitSwitch;
    /**
     * The state last requested through each switch, kept so the asynchronous reply can confirm or
     * revert it.
     */
    private boolean consultationSwitchStatus,homeVisitSwitchStatus;
    private TextView changeConsultationFeeTv;
    private ApiMethods apiMethods;
    private DoctorModel doctorModel;
    private final EventBus eventBus = EventBus.getDefault();

    @Override
    public void onResume() {
        super.onResume();
        // The dialog is registered only between onResume and onPause, so a reply that arrives
        // while it is paused is not delivered here. In that case the switch keeps the user's
        // unconfirmed state.
        eventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_consultation_settings, container, false);

        consultationSwitch = view.findViewById(R.id.consultation_settings_consultation_switch);
        homeVisitSwitch = view.findViewById(R.id.consultation_settings_home_visit_switch);

        changeConsultationFeeTv = view.findViewById(R.id.consultation_settings_change_consultation_tv);


        doctorModel = AppConstants.getDoctorModelObject();
        apiMethods = new ApiMethods(getActivity());

        // Without a cached doctor, the switches keep their layout defaults and get no listeners,
        // so nothing can be toggled or sent.
        if (doctorModel!=null) {
            consultationSwitch.setChecked(doctorModel.getAvailableConsultation());
            homeVisitSwitch.setChecked(doctorModel.getAvailableHomevisit());

            onClickListeners();
        }

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return view;
    }

    private void onClickListeners(){

        consultationSwitch.setOnCheckedChangeListener((button, b) -> {
            // isPressed keeps out the setChecked calls made later by the reply handlers, so
            // confirming or reverting a switch does not send another request.
            if (button.isPressed()) {
                if (NetworkUtil.isOnline(getContext())) {
                    // Switching on with no fee set shows a prompt and turns the switch back off;
                    // switching off never needs a fee.
                    if (doctorModel.getConsultationFee()==null && b){
                        Toast.makeText(getContext(), getString(R.string.please_add_your_consultation_fee), Toast.LENGTH_LONG).show();
                        consultationSwitch.setChecked(false);
                    }
                    else {
                        consultationSwitchStatus=b;
                        apiMethods.setDoctorAvailability("consultation_frag_set_consultation_availability", AppConstants.getAuthToken(), "consultation", b);
                    }
                } else {
                    ToastHelper.show(getContext(), getString(R.string.connection_error));
                    // When offline, the toggle is undone by restoring the opposite of the new
                    // value b.
                    consultationSwitch.setChecked(!b);
                }
            }
        });

        homeVisitSwitch.setOnCheckedChangeListener((button, b) -> {
            if (button.isPressed()) {
                if (NetworkUtil.isOnline(getContext())) {
                    if (doctorModel.getHomeVisitFee()==null && b){
                        Toast.makeText(getContext(), getString(R.string.please_add_your_home_visit_fee), Toast.LENGTH_LONG).show();
                        homeVisitSwitch.setChecked(false);
                    }
                    else {
                        homeVisitSwitchStatus=b;
                        apiMethods.setDoctorAvailability("consultation_frag_set_home_visit_availability", AppConstants.getAuthToken(), "homevisit", b);
                    }
                } else {
                    ToastHelper.show(getContext(), getString(R.string.connection_error));
                    homeVisitSwitch.setChecked(!b);
                }
            }
        });

        changeConsultationFeeTv.setOnClickListener(v -> {
            // Dismisses first, then opens ConsultationFeeActivity.
            dismiss();
            startActivity(new Intent(getContext(), ConsultationFeeActivity.class));
        });


    }

    /**
     * EventBus matches subscribers by event class, and generic arguments are erased. Both reply
     * handlers therefore receive every Event.ObjectEvent, whatever its payload. The caller check
     * must come first so that getObject is treated as a NormalResponseModel only for this request.
     */
    @Subscribe
    public void getDoctorSetConsultationAvailabilityResponse(Event.ObjectEvent<NormalResponseModel> responseModelObjectEvent){
        if (responseModelObjectEvent.getCaller().equalsIgnoreCase("consultation_frag_set_consultation_availability")){
            // A status of "success" in any letter case counts as success. Anything else shows the
            // server message and sets the switch opposite to the requested state.
            if (responseModelObjectEvent.getObject().getStatus().equalsIgnoreCase("success")){
                consultationSwitch.setChecked(consultationSwitchStatus);
                doctorModel.setAvailableConsultation(consultationSwitchStatus);
                AppConstants.saveDoctorModelObject(doctorModel);
                eventBus.post(new Event.StringEvent("consultation_settings_updated", ""));
            }
            else {
                ToastHelper.show(getContext(), responseModelObjectEvent.getObject().getMessage());
                consultationSwitch.setChecked(!consultationSwitchStatus);
            }
        }
    }

    @Subscribe
    public void getDoctorSetHomeVisitAvailabilityResponse(Event.ObjectEvent<NormalResponseModel> responseModelObjectEvent){
        if (responseModelObjectEvent.getCaller().equalsIgnoreCase("consultation_frag_set_home_visit_availability")){
            // Besides the shared update event, a home-visit change posts a second event and adds
            // the user to, or removes them from, group chat to match the new state.
            if (responseModelObjectEvent.getObject().getStatus().equalsIgnoreCase("success")){
                homeVisitSwitch.setChecked(homeVisitSwitchStatus);
                doctorModel.setAvailableHomevisit(homeVisitSwitchStatus);
                AppConstants.saveDoctorModelObject(doctorModel);
                eventBus.post(new Event.StringEvent("consultation_settings_updated", ""));
                eventBus.post(new Event.StringEvent("home_visit_consultation_settings_updated", ""));
                if (homeVisitSwitchStatus) AppConstants.addUserToGroupChat();
                else AppConstants.removeUserFromGroupChat();
            }
            else {
                ToastHelper.show(getContext(), responseModelObjectEvent.getObject().getMessage());
                homeVisitSwitch.setChecked(!homeVisitSwitchStatus);
            }
        }
    }

    /**
     * A no-connection event for either request reverts only the switch whose caller tag matches.
     */
    @Subscribe
    public void doctorConsultationAvailabilityErrorResponse(Event.NoConnectionEvent noConnectionEvent){
        if (noConnectionEvent.getCaller().equalsIgnoreCase("consultation_frag_set_consultation_availability")){
            consultationSwitch.setChecked(!consultationSwitchStatus);
        }
        if (noConnectionEvent.getCaller().equalsIgnoreCase("consultation_frag_set_home_visit_availability")){
            homeVisitSwitch.setChecked(!homeVisitSwitchStatus);
        }
    }

}
