/*
 * Shows a list of TransactionModel entries as card_transactions rows, one row per list element.
 * onCreateViewHolder inflates a card and wraps it in a TransactionsViewHolder. onBindViewHolder
 * fills that holder's four text views from the model at the given position and makes the row open
 * TransactionDetailsActivity for that model. The list reference is stored as given, so
 * getItemCount always reports that list's current size.
 */
package com.zalvelin.doctor.activity.wallet.recycleradapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvelin.app_api_and_models.model.TransactionModel;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.wallet.activity.TransactionDetailsActivity;
import com.zalvelin.doctor.activity.wallet.viewholder.TransactionsViewHolder;

import java.util.List;

public class RecyclerTransactionsAdapter extends RecyclerView.Adapter<TransactionsViewHolder> {
    /**
     * Used for two things: reading the currency string and starting the details activity.
     */
    private Context context;
    private List<TransactionModel> transactionList;

    public RecyclerTransactionsAdapter(List<TransactionModel> itemList, Context context) {
        this.transactionList = itemList;
        this.context = context;
    }

    @NonNull
    @Override
    public TransactionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the card's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_transactions, parent, false);
        return new TransactionsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionsViewHolder holder, int position) {
        TransactionModel model = this.transactionList.get(position);
        holder.transactionDate.setText(AppUtil.getFormattedISODateForTransaction(model.getTransactionTime()));
        holder.transactionAmount.setText(AppUtil.getFormattedNumber(model.getAmount()));
        // Every row shows the same resource string as its currency; nothing here is read from the
        // model.
        holder.transactionCurrency.setText(context.getString(R.string.pt));
        holder.transactionTitle.setText(model.getSubject());
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, TransactionDetailsActivity.class);
            // The whole model travels as an extra under TRANSACTION_MODEL, so the details screen
            // must read it back with that exact key.
            intent.putExtra("TRANSACTION_MODEL", model);
            context.startActivity(intent);
        });
    }


    @Override
    public int getItemCount() {
        return transactionList.size();
    }

}
