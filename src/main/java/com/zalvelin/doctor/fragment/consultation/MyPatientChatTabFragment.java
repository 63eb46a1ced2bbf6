/*
 * onCreateView inflates the binding, gives its ViewPager a ChatTabPager, and ties the tab strip to
 * that pager. As a result, tab labels come from getPageTitle, and tapping a tab moves the pager.
 * The page fragments are created by the adapter and kept in this fragment's child fragment
 * manager.
 */
package com.zalvelin.doctor.fragment.consultation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import co.weldania.ui.threads.PrivateThreadsFragment;

import com.zalvelin.doctor.R;
import com.zalvelin.doctor.databinding.FragmentMyPatientChatBinding;
import com.zalvelin.doctor.fragment.consultation.tab_fragments.DoctorHomeServiceFragment;

/**
 * The Conversations tab of DoctorTabActivity: the private chat threads (0) and the admin /
 * home-visit group chats (1), as pages of a ViewPager nested under this fragment.
 */
public class MyPatientChatTabFragment extends Fragment {

    public MyPatientChatTabFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMyPatientChatBinding binding = FragmentMyPatientChatBinding.inflate(inflater, container, false);
        // The pages live inside this fragment, so they are added through its child manager rather
        // than the activity's.
        binding.viewPager.setAdapter(new ChatTabPager(getChildFragmentManager()));
        // setupWithViewPager reads the adapter already set on the pager to build its tabs, so the
        // pager must have the adapter before this call.
        binding.tabs.setupWithViewPager(binding.viewPager);
        return binding.getRoot();
    }

    private class ChatTabPager extends FragmentStatePagerAdapter {

        ChatTabPager(@NonNull FragmentManager fm) {
            // Only the visible page reaches RESUMED; the other page is held at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Any position other than 1 gives the thread list; getCount limits positions to 0 and
            // 1.
            if (position == 1) {
                return new DoctorHomeServiceFragment();
            }
            return new PrivateThreadsFragment();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the same split as getItem: 1 gets the home-service title, and any other
            // position gets the chats title.
            return getString(position == 1 ? R.string.home_service_tab : R.string.chats_tab);
        }
    }
}
