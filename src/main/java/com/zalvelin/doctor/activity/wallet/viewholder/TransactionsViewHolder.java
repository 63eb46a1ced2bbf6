/*
 * Looks up the date, title, amount and currency TextViews of a transaction card once, when the
 * holder is created. RecyclerTransactionsAdapter can then fill them on every bind without
 * searching the row again.
 */
package com.zalvelin.doctor.activity.wallet.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvelin.doctor.R;

public class TransactionsViewHolder extends RecyclerView.ViewHolder {

    public TextView transactionDate;
    public TextView transactionTitle;
    public TextView transactionAmount;
    public TextView transactionCurrency;


    public TransactionsViewHolder(@NonNull View itemView) {
        super(itemView);
        transactionDate = itemView.findViewById(R.id.transaction_date);
        transactionTitle = itemView.findViewById(R.id.transaction_title);
        transactionAmount = itemView.findViewById(R.id.transaction_amount);
        transactionCurrency = itemView.findViewById(R.id.transaction_currency);
    }

}
