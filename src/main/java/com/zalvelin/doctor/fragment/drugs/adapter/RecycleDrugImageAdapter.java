/*
 * Displays a list of product images, loading each item's URL into its ImageView with Glide and
 * showing the no_photo drawable when a load fails; the item count is the size of the list given at
 * construction.
 */
package com.zalvelin.doctor.fragment.drugs.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvelin.app_api_and_models.model.MedicalProductImageModel;
import com.zalvelin.doctor.R;

import java.util.ArrayList;
import java.util.List;

public class RecycleDrugImageAdapter extends RecyclerView.Adapter<RecycleDrugImageAdapter.DrugViewHolder>{
    private List<MedicalProductImageModel> images = new ArrayList<>();

    /**
     * The given list is stored as is, not copied, so it must not be null, since getItemCount reads
     * its size.
     */
    public RecycleDrugImageAdapter(List<MedicalProductImageModel> images){
        this.images = images;
    }

    @NonNull
    @Override
    public DrugViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_drug_image, parent, false);
        return new DrugViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DrugViewHolder holder, int position) {
        // Glide ties the request to the item view's context and replaces any earlier request on
        // the same recycled ImageView, so a reused row does not show the previous image once
        // loaded.
        Glide.with(holder.itemView.getContext())
                .load(images.get(position).getUrl())
                .error(R.drawable.no_photo)
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class DrugViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;

        public DrugViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.drug_image_iv);
        }
    }
}
