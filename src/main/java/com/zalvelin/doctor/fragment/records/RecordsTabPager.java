/*
 * Supplies the two pages of the records tab layout: position 0 is the medical records list and
 * position 1 is the patients list, each titled from string resources through the given context.
 * RecordsTabFragment depends on index 1 being the patients page.
 */
package com.zalvelin.doctor.fragment.records;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalvelin.doctor.R;
import com.zalvelin.doctor.fragment.patients.MyPatientTabFragment;
import com.zalvelin.doctor.fragment.records.tab_fragments.MedicalRecordsFragment;

public class RecordsTabPager extends FragmentStatePagerAdapter {

    private final Context context;

    public RecordsTabPager(@NonNull FragmentManager fm, Context context) {
        // With this behaviour only the visible page is resumed; the other page stays in the
        // started state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each call creates a new fragment instance; positions outside 0 and 1 return null.
        switch (position) {

            case 0:
                return new MedicalRecordsFragment();

            case 1:
                return new MyPatientTabFragment();
        }
        return null;
    }

    @Override
    public int getCount() {
        // Must match the cases handled in getItem and getPageTitle.
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.records);

            case 1:
                return context.getString(R.string.patients);
        }
        return super.getPageTitle(position);
    }
}
