/*
 * Adapter behind the patient tabs. getItem creates a new fragment for a position, getCount fixes
 * the number of pages at three, and getPageTitle reads the tab labels through the Context passed
 * in.
 */
package com.zalvelin.doctor.fragment.patients;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalvelin.doctor.R;
import com.zalvelin.doctor.fragment.patients.tab_fragments.MyPatientFragment;
import com.zalvelin.doctor.fragment.patients.tab_fragments.MyRequestsFragment;
import com.zalvelin.doctor.fragment.patients.tab_fragments.SearchPatientFragment;

/**
 * Three fixed tabs of MyPatientTabFragment: my patients (0), requests (1) and search patient (2).
 * MyPatientTabFragment moves to 1 for a friend-request push and to 2 after its showcase.
 */
public class MyPatientTabPager extends FragmentStatePagerAdapter {

    /**
     * Used only to look up strings in getPageTitle.
     */
    private final Context context;

    public MyPatientTabPager(@NonNull FragmentManager fm, Context context) {
        // Pages other than the current one stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return new MyRequestsFragment();
            case 2:
                return new SearchPatientFragment();
            // Position 0, and any position outside 1 and 2, gives MyPatientFragment.
            default:
                return new MyPatientFragment();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.my_patients_tab);
            case 1:
                return context.getString(R.string.requests);
            case 2:
                return context.getString(R.string.search_patient_tab);
        }
        // Positions outside 0 to 2 fall back to the superclass, which returns null.
        return super.getPageTitle(position);
    }
}
