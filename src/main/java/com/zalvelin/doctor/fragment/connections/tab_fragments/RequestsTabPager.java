/*
 * Supplies the two tabs of the requests screen, titled from string resources: position 0 is a
 * ReceivedRequestsFragment built with the constructor's type, and position 1 is a
 * SentRequestsFragment. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means that only the visible tab's
 * fragment is resumed.
 */
package com.zalvelin.doctor.fragment.connections.tab_fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalvelin.doctor.R;

public class RequestsTabPager extends FragmentStatePagerAdapter {
    private final Context context;
    /**
     * Passed to ReceivedRequestsFragment, where it chooses the starting filter.
     */
    private final String type;

    public RequestsTabPager(FragmentManager fm, Context context, String type) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return ReceivedRequestsFragment.newInstance(type);
            case 1:
                return SentRequestsFragment.newInstance();
            default:
                return null;
        }

    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.received);
            case 1:
                return context.getString(R.string.sent);
            default:
                return super.getPageTitle(position);
        }
    }

    @Override
    public int getCount() {
        // Fixed at two, matching the positions that getItem and getPageTitle handle.
        return 2;
    }
}
