/*
 * Builds a two-tab pager of transaction and deposit lists from lists passed in the fragment
 * arguments, hands both lists to FinanceTabPagerAdapter and links the tab strip to it, so the tab
 * titles come from the adapter's page titles.
 */
package com.zalvelin.doctor.activity.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalvelin.app_api_and_models.model.TransactionModel;
import com.zalvelin.doctor.R;

import java.util.List;

public class FinanceTabFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.finance_tab_layout, null);

        TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tabs);
        ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        // Arguments must be set before the view is created; missing arguments throw here, and a
        // missing key passes null to the pager.
        List<TransactionModel> transactionModels = (List<TransactionModel>) getArguments().getSerializable("TRANSACTION_LIST");
        List<TransactionModel> transactionModelsDeposit = (List<TransactionModel>) getArguments().getSerializable("TRANSACTION_LIST_DEPOSIT");
        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        viewPager.setAdapter(new FinanceTabPagerAdapter(getActivity(), getChildFragmentManager(), transactionModels,transactionModelsDeposit));
        tabLayout.setupWithViewPager(viewPager);

        return rootView;
    }
}
