/*
 * Binds a list of payment companies into item_choose_payment rows and reports which one the user
 * taps. The caller's list, a Context for image loading and a click listener come in through the
 * constructor and are kept as they are. onBindViewHolder picks the display name by the app locale,
 * loads the logo with Glide, and wires the row's click to hand back that row's model.
 */
package com.zalvelin.doctor.utils.dialog_fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvelin.app_api_and_models.model.PaymentCompanyModel;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.utils.AppConstants;

import java.util.List;

public class RecyclerChoosePaymentAdapter extends RecyclerView.Adapter<RecyclerChoosePaymentAdapter.PaymentViewHolder>{

    /**
     * Held by reference and read directly by both binding and item count, so it must not be null.
     */
    private  List<PaymentCompanyModel> paymentCompanyModels;
    private Context context;
    private OnClickItemListener onClickItemListener;

    public RecyclerChoosePaymentAdapter(List<PaymentCompanyModel> paymentCompanyModels, Context context, OnClickItemListener onClickItemListener) {
        this.paymentCompanyModels = paymentCompanyModels;
        this.context = context;
        this.onClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener{
        void onClick(PaymentCompanyModel paymentCompanyModel);
    }

    @NonNull
    @Override
    public PaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new PaymentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_payment,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentViewHolder holder, int position) {
        final PaymentCompanyModel paymentCompanyModel = paymentCompanyModels.get(position);

        // When isAppLocaleMy() is true the getNameMm text is shown, otherwise getNameEn.
        if(AppConstants.isAppLocaleMy()){
            holder.nameTv.setText(paymentCompanyModel.getNameMm());
        }else {
            holder.nameTv.setText(paymentCompanyModel.getNameEn());
        }

        // Glide loads the icon into the logo and shows no_photo if the load fails; the load is
        // tied to the constructor's context, not the parent's.
        Glide.with(context)
                .load(paymentCompanyModel.getIcon())
                .error(R.drawable.no_photo)
                .into(holder.logoIv);

        // The listener is called without a null check, so the constructor must receive one; each
        // bind replaces the click handler on a recycled row, so it always reports the model now
        // shown.
        holder.itemView.setOnClickListener(v-> onClickItemListener.onClick(paymentCompanyModel));

    }

    @Override
    public int getItemCount() {
        return paymentCompanyModels.size();
    }

    /**
     * Keeps a row's name and logo views, found once when the row is inflated, so later binds skip
     * the lookups.
     */
    public class PaymentViewHolder extends  RecyclerView.ViewHolder{
        TextView nameTv;
        ImageView logoIv;

        public PaymentViewHolder(View view){
            super(view);
            nameTv = view.findViewById(R.id.payment_company_name_tv);
            logoIv = view.findViewById(R.id.payment_company_logo_iv);
        }
    }
}
