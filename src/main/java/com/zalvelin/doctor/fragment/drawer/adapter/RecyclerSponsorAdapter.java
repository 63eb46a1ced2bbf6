/*
 * Lists sponsors, each row showing a logo and an organization name. The adapter holds its own
 * list, which replaceList and clearList overwrite before redrawing every row. Each view holder
 * binds its sponsor's logo through Glide and the name through the item's view binding.
 */
package com.zalvelin.doctor.fragment.drawer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvelin.app_api_and_models.model.SponsorModel;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.databinding.ItemDrawerSponsorBinding;

import java.util.ArrayList;
import java.util.List;

public class RecyclerSponsorAdapter extends RecyclerView.Adapter<RecyclerSponsorAdapter.SponsorViewHolder> {

    /**
     * A private copy, so later changes to the caller's list do not affect the rows until
     * replaceList is called again.
     */
    private final List<SponsorModel> sponsors = new ArrayList<>();

    public void replaceList(List<SponsorModel> sponsors) {
        this.sponsors.clear();
        this.sponsors.addAll(sponsors);
        // Redraws every row with no per-item diff.
        notifyDataSetChanged();
    }

    public void clearList() {
        this.sponsors.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SponsorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemDrawerSponsorBinding binding = ItemDrawerSponsorBinding.inflate(layoutInflater, parent, false);
        return new SponsorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerSponsorAdapter.SponsorViewHolder holder, int position) {
        holder.bind(sponsors.get(position));
    }

    @Override
    public int getItemCount() {
        return sponsors.size();
    }

    static class SponsorViewHolder extends RecyclerView.ViewHolder {

        private final ItemDrawerSponsorBinding binding;

        public SponsorViewHolder(@NonNull ItemDrawerSponsorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(SponsorModel sponsorModel) {
            Context context = binding.getRoot().getContext();
            // The size query is appended to the URL, for example ".../logo.png" becomes
            // ".../logo.png?width=85&height=85". The loading image shows while it fetches and
            // no_photo shows if the fetch fails. Without a logo URL, no_photo is loaded directly
            // so a recycled row does not keep the previous sponsor's logo.
            if (sponsorModel.getLogo() != null && sponsorModel.getLogo().getUrl() != null) {
                Glide.with(context)
                        .load(sponsorModel.getLogo().getUrl()
                                + "?width=85&height=85")
                        .placeholder(R.drawable.loading)
                        .error(R.drawable.no_photo)
                        .into(binding.itemSponsorLogoIv);
            } else {
                Glide.with(context)
                        .load(R.drawable.no_photo)
                        .into(binding.itemSponsorLogoIv);
            }
            binding.itemSponsorNameTv.setText(sponsorModel.getOrganizationName());
        }
    }
}
