/*
 * Supplies the two records tabs to a ViewPager, with a medical-records page at position 0 and a
 * tracker page at position 1, and takes their titles from string resources. Both pages receive the
 * bundle the caller passes in.
 */
package com.zalvelin.doctor.fragment.patient_profile_record;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalvelin.doctor.R;
import com.zalvelin.doctor.fragment.patient_profile_record.tab_fragments.PatientMedicalRecordsFragment;
import com.zalvelin.doctor.fragment.patient_profile_record.tab_fragments.TrackerFragment;

public class PatientRecordsTabPager extends FragmentStatePagerAdapter {

    private final Bundle bundle;
    private final Context context;

    public PatientRecordsTabPager(FragmentManager fragmentManager, Bundle bundle, Context context) {
        // With this behavior only the visible page reaches the resumed state, so a tab fragment
        // that loads data in onResume does so when it is shown.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.bundle = bundle;
        this.context = context;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.records);
            case 1:
                return context.getString(R.string.tracker);
            default:
                // Positions other than 0 and 1 fall back to the superclass title; getCount keeps
                // the pager to those two positions.
                return super.getPageTitle(position);
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {

        // Stays null for any position other than 0 or 1, and the count of 2 keeps the pager from
        // asking for one.
        Fragment fragment = null;
        switch (position) {

            case 0:

                fragment = new PatientMedicalRecordsFragment();
                // Each page gets the caller's bundle, so each reads the patient from
                // "PATIENT_MODEL".
                fragment.setArguments(bundle);

                break;
            case 1:
                fragment = new TrackerFragment();
                fragment.setArguments(bundle);

                break;
        }

        return fragment;
    }
}
