/*
 * Shows the transactions found in the fragment arguments under TRANSACTION_LIST as a vertical
 * RecyclerView backed by RecyclerTransactionsAdapter. It uses the same layout and adapter as the
 * deposits tab; only the argument key differs. Arguments must be set before the view is created.
 */
package com.zalvelin.doctor.activity.wallet.tab_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvelin.app_api_and_models.model.TransactionModel;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.wallet.recycleradapter.RecyclerTransactionsAdapter;

import java.util.List;

public class TransactionsFinanceFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_transactions, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.transactions_RecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // This key must match the one the fragment was created with. A different key yields null,
        // which leaves the list empty.
        List<TransactionModel> modelList = (List<TransactionModel>) getArguments().getSerializable("TRANSACTION_LIST");
        if (modelList != null && modelList.size() > 0) {
            recyclerView.setAdapter(new RecyclerTransactionsAdapter(modelList, this.getContext()));
        }
        return view;
    }
}
