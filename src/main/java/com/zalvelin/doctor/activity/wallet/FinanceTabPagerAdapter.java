/*
 * Supplies the two finance pages, transactions at position 0 and deposits at position 1, each
 * created with its list in a fresh argument Bundle and titled from string resources through the
 * activity. The adapter only stores the lists given to its constructor, and getCount fixes the
 * pager at two pages.
 */
package com.zalvelin.doctor.activity.wallet;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvelin.app_api_and_models.model.TransactionModel;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.wallet.tab_fragments.DepositsFinanceFragment;
import com.zalvelin.doctor.activity.wallet.tab_fragments.TransactionsFinanceFragment;

import java.io.Serializable;
import java.util.List;

public class FinanceTabPagerAdapter extends FragmentPagerAdapter {
    /**
     * Used only to read page titles from string resources.
     */
    private Activity activity;

    public FinanceTabPagerAdapter(Activity activity, FragmentManager fm, List<TransactionModel> models,List<TransactionModel> modelsDeposits) {
        // With this behavior only the page on screen is resumed; neighbouring pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.transactionModels = models;
        this.transactionModelsDeposit = modelsDeposits;
        this.activity = activity;
    }

    private List<TransactionModel> transactionModels;
    private List<TransactionModel> transactionModelsDeposit;

    // This determines the fragment for each tab
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for a position, so the
        // lists are read at that time.
        switch (position) {
            case 0:
                TransactionsFinanceFragment transactionsFinanceFragment = new TransactionsFinanceFragment();
                Bundle bundle = new Bundle();
                // The cast needs a Serializable list, such as ArrayList, or it throws
                // ClassCastException; a null list is stored as null.
                bundle.putSerializable("TRANSACTION_LIST", (Serializable) transactionModels);
                transactionsFinanceFragment.setArguments(bundle);
                return transactionsFinanceFragment;
            case 1:
                DepositsFinanceFragment depositsFinanceFragment = new DepositsFinanceFragment();
                Bundle bundleDeposits = new Bundle();
                bundleDeposits.putSerializable("TRANSACTION_LIST_DEPOSIT", (Serializable) transactionModelsDeposit);
                depositsFinanceFragment.setArguments(bundleDeposits);
                return depositsFinanceFragment;
            default:
                // Not reached through the pager, since getCount limits positions to 0 and 1.
                return null;
        }
    }

    // This determines the title for each tab
    @Override
    public CharSequence getPageTitle(int position) {
        // Generate title based on item position
        switch (position) {
            case 0:
                return activity.getString(R.string.transactions);
            case 1:
                return activity.getString(R.string.deposits);
            default:
                return null;
        }
    }

    // Returns total number of pages
    @Override
    public int getCount() {
        // Must match the cases handled in getItem and getPageTitle.
        return 2;
    }
}
