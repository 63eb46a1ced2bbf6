/*
 * Builds a two-tab pager for a patient's records inside the patient profile screen and keeps the
 * host activity's floating action button in step with the visible tab. onCreateView reads the
 * patient from the "PATIENT_MODEL" argument and repackages it in a new bundle for
 * PatientRecordsTabPager. It then links the pager to the tab strip. updateStatus passes a report
 * flag and a tab name to PatientProfileGuestActivity.updateFabStatus, once at creation for the
 * first tab and again on each page selection.
 */
package com.zalvelin.doctor.fragment.patient_profile_record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import co.weldania.core.session.ChatSDK;

import com.google.android.material.tabs.TabLayout;
import com.zalvelin.app_api_and_models.model.PatientModel;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.PatientProfileGuestActivity;

public class PatientRecordsTabFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_patient_records_tab, container, false);
        ViewPager viewPager = view.findViewById(R.id.records_view_pager);
        TabLayout tabLayout = view.findViewById(R.id.records_tab_layout);

        // getArguments() must hold a serializable PatientModel under this key; the child bundle
        // uses the same key, so both tab fragments read the patient the same way.
        PatientModel patientModel = (PatientModel) getArguments().getSerializable("PATIENT_MODEL");

        Bundle bundle = new Bundle();
        bundle.putSerializable("PATIENT_MODEL", patientModel);

        PatientRecordsTabPager pager = new PatientRecordsTabPager(getChildFragmentManager(), bundle, getContext());
        viewPager.setAdapter(pager);
        tabLayout.setupWithViewPager(viewPager);

        // The page listener added below fires only on later page changes, so the first tab's
        // status is pushed here directly.
        updateStatus(true, PatientProfileGuestActivity.FragmentName.MedicalRecords);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is the records tab and position 1 the tracker tab, matching the order
                // in PatientRecordsTabPager; any other position leaves the button as it is.
                if (position == 0) {
                    updateStatus(true, PatientProfileGuestActivity.FragmentName.MedicalRecords);
                } else if (position == 1) {
                    updateStatus(false, PatientProfileGuestActivity.FragmentName.Tracker);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        return view;
    }

    /**
     * Does nothing when the host is any other activity. The entity IDs are compared ignoring case,
     * and with no signed-in user the update always goes through.
     */
    private void updateStatus(boolean isReport, PatientProfileGuestActivity.FragmentName name) {
        if (getActivity() instanceof PatientProfileGuestActivity) {

            // The admin account never gets the floating action button updated
            if (ChatSDK.currentUser() != null) {
                if (!ChatSDK.currentUser().getEntityID().equalsIgnoreCase(AppUtil.getAdminFirebaseEntityId(getContext()))) {
                    ((PatientProfileGuestActivity) getActivity()).updateFabStatus(isReport, name);
                }
            } else {
                ((PatientProfileGuestActivity) getActivity()).updateFabStatus(isReport, name);
            }


        }
    }
}
