/*
 * Shows a grid of image thumbnails in one of two modes fixed at construction. With
 * shouldEnableViewImage set, items come from imageFileList, load from a URL with a size query, and
 * a tap opens ImageLargeActivity at the tapped image. Otherwise items come from list, the picked
 * images set through replaceList, which load from a file path with no caching. In both modes the
 * close button removes the item from whichever list is active, refreshes the grid and then calls
 * the listener.
 */
package com.zalvelin.doctor.activity.comment.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.esafirm.imagepicker.model.Image;
import com.zalvelin.app_api_and_models.model.ImageFileModel;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.activity.image_large.ImageLargeActivity;
import com.zalvelin.doctor.fragment.records.medical_records_expand_view.ImageViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecyclerCommentImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {
    /**
     * Picked images, used only when shouldEnableViewImage is false; replaceList swaps in the
     * caller's list object.
     */
    private List<Image> list = new ArrayList<>();
    /**
     * Holds the caller's list reference, so close-button removals also change the caller's list.
     */
    private List<ImageFileModel> imageFileList = new ArrayList<>();
    private Context context;
    /**
     * Chooses which list drives getItemCount, binding and removal; it cannot change after
     * construction.
     */
    private boolean shouldEnableViewImage = false;
    private ItemClickListener itemClickListener;

    public RecyclerCommentImageAdapter(
            Context context,
            List<ImageFileModel> imageFileList,
            boolean shouldEnableViewImage, // Whether to enable view image large
            ItemClickListener itemClickListener
    ) {
        this.context = context;
        this.imageFileList = imageFileList;
        this.shouldEnableViewImage = shouldEnableViewImage;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Leaves imageFileList as the empty default, so passing true here gives a grid with zero
     * items.
     */
    public RecyclerCommentImageAdapter(
            Context context,
            boolean shouldEnableViewImage,
            ItemClickListener itemClickListener
    ) {
        this.context = context;
        this.shouldEnableViewImage = shouldEnableViewImage;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Keeps the given list object itself, so later close-button removals change the caller's list
     * too.
     */
    public void replaceList(List<Image> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Only empties the picked-image list; imageFileList is left as it is.
     */
    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shouldEnableViewImage ? imageFileList.size() : list.size();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        if (shouldEnableViewImage) {
            Glide.with(context)
                    .load(imageFileList.get(position).getUrl() + "?width=120&height=120")
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.no_photo)
                    .into(holder.image);

            // Open the large image view at the clicked image
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(view.getContext(), ImageLargeActivity.class);
                // Passes the whole list plus the tapped position; the cast needs the runtime list
                // to be Serializable, as an ArrayList is.
                intent.putExtra("record_images", ((Serializable) imageFileList));
                intent.putExtra("adapter_position", position);
                view.getContext().startActivity(intent);
            });
        }else {
            Glide.with(context)
                    .load(list.get(position).getPath())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.no_photo)
                    .into(holder.image);
        }

        // Removes the item at the position captured at bind time; notifyDataSetChanged rebinds
        // every row, so each listener gets its current position again.
        holder.img_close.setOnClickListener(view -> {
            if (shouldEnableViewImage) {
                imageFileList.remove(position);
            }else {
                list.remove(position);
            }
            notifyDataSetChanged();
            // Called after the removal and refresh, so the listener sees the reduced list.
            itemClickListener.onItemRemoved();
        });
    }

    public interface ItemClickListener {
        void onItemRemoved();
    }
}
