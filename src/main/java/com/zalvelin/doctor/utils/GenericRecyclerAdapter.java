package com.zalvelin.doctor.utils;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter over a list of items. Subclasses supply the view holder and the binding of one item.
 * The list is kept by reference, so subclasses may replace or edit it directly.
 */
public abstract class GenericRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected ArrayList<T> list;

    public GenericRecyclerAdapter(Context context, ArrayList<T> list) {
        this.list = list;
    }

    public GenericRecyclerAdapter(ArrayList<T> list) {
        this.list = list;
    }

    public abstract RecyclerView.ViewHolder setViewHolder(ViewGroup parent);

    public abstract void onBindData(RecyclerView.ViewHolder holder, T item);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return setViewHolder(parent);
    }

    /**
     * RecyclerView always binds through this overload. The item is bound here first, because the
     * subclasses override the two-argument onBindViewHolder for click and expand handling only and
     * never call onBindData themselves; super then runs that two-argument override.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        onBindData(holder, list.get(position));
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
