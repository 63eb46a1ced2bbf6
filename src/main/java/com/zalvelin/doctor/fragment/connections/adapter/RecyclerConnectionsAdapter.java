/*
 * Shows connection users as cards and turns taps on each card into callbacks on a listener given
 * at construction. The adapter owns one mutable list. Callers replace, append, clear, update or
 * remove entries through its public methods, and each of these notifies the RecyclerView so the
 * affected cards rebind. Binding chooses the text layout from the user type and loads the photo
 * with Glide. It hides the divider on the last row and shows the action icons or the friend label
 * that match the connection's approval status. Click callbacks receive the bound position and the
 * model found at that position in the list.
 */
package com.zalvelin.doctor.fragment.connections.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvelin.app_api_and_models.model.ConnectionOrgUnitModel;
import com.zalvelin.app_api_and_models.model.ConnectionStatusModel;
import com.zalvelin.app_api_and_models.model.ConnectionUserModel;
import com.zalvelin.app_api_and_models.utils.AppUtil;
import com.zalvelin.doctor.R;
import com.zalvelin.doctor.databinding.CardConnectionsBinding;

import java.util.ArrayList;
import java.util.List;

public class RecyclerConnectionsAdapter extends RecyclerView.Adapter<RecyclerConnectionsAdapter.ConnectionsViewHolder> {
    /**
     * Receives every card tap and icon tap; being final, it is set once in the constructor and
     * never replaced.
     */
    private final OnAdapterItemClickListener onAdapterItemClickListener;
    /**
     * Backing list for all rows; its order is the display order, and positions passed to the
     * listener index into it.
     */
    private final List<ConnectionUserModel> users = new ArrayList<>();

    public RecyclerConnectionsAdapter(OnAdapterItemClickListener onAdapterItemClickListener) {
        this.onAdapterItemClickListener = onAdapterItemClickListener;
    }

    /**
     * Appends a page of users. A null or empty list does nothing. If the first incoming user is
     * already present (by the model's equals), the whole page is treated as a repeat and skipped,
     * so a page delivered twice is not shown twice.
     */
    public void addList(List<ConnectionUserModel> list) {
        if (!AppUtil.isNullOrEmpty(list)) {
            if (users.contains(list.get(0))) {
                return;
            }
            users.addAll(list);
            notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void replaceList(List<ConnectionUserModel> list) {
        // Clearing before adding makes the adapter show exactly the given list; the argument must
        // not be null, since addAll rejects it.
        users.clear();
        users.addAll(list);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearList() {
        users.clear();
        notifyDataSetChanged();
    }

    /**
     * Sets the new status on the model at that position and rebinds only that row; the position
     * must lie within 0 to size-1 or get throws.
     */
    public void updateFriendStatus(ConnectionStatusModel status, int adapterPosition) {
        ConnectionUserModel model = users.get(adapterPosition);
        model.setConnectionStatus(status);
        // Removing and reinserting puts the same object back at the same index, so the list's
        // order and size are unchanged.
        users.remove(adapterPosition);
        users.add(adapterPosition, model);
        notifyItemChanged(adapterPosition);
    }

    /**
     * Removes one row and tells the RecyclerView about the removal and about the rows after it,
     * whose positions have shifted down by one.
     */
    public void removeFromList(int adapterPosition) {
        users.remove(adapterPosition);
        notifyItemRemoved(adapterPosition);
        // Rows from the removed index onward now hold different items; rebinding them refreshes
        // the positions captured in their click listeners.
        notifyItemRangeChanged(adapterPosition, users.size());
        // When the removed row was the last one, the new last row must rebind so that bind hides
        // its divider. For example, removing index 4 of 5 leaves size 4, so row 3 is refreshed,
        // because the range change above starts at 4.
        if (adapterPosition > 0 && adapterPosition == users.size()) {
            notifyItemChanged(adapterPosition - 1);
        }
    }

    @NonNull
    @Override
    public ConnectionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the card without attaching it to the parent, because the RecyclerView attaches
        // item views itself.
        CardConnectionsBinding binding = CardConnectionsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ConnectionsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ConnectionsViewHolder holder, int position) {
        holder.bind(users.get(position));
        // Listeners are set again on every bind, so each card reports the position it was last
        // bound at; the model is looked up from the list when the click happens.
        holder.itemView.setOnClickListener(view -> onAdapterItemClickListener.onItemClicked(position, users.get(position)));
        holder.binding.addFriendIv.setOnClickListener(view -> onAdapterItemClickListener.onAddClicked(position, users.get(position)));
        holder.binding.acceptRequestIv.setOnClickListener(view -> onAdapterItemClickListener.onAcceptClicked(position, users.get(position)));
        // Reject and cancel share one listener. The reject icon shows for received requests and
        // the sent icon for sent requests, and both lead to onRejectOrCancelClicked.
        View.OnClickListener listener = view -> onAdapterItemClickListener.onRejectOrCancelClicked(position, users.get(position));
        holder.binding.rejectRequestIv.setOnClickListener(listener);
        holder.binding.requestSentIv.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Hides all four action icons so that each status branch in bind starts blank and then shows
     * only its own icons; otherwise a recycled card could keep icons from an earlier user.
     */
    private void hideAllConnectionViews(CardConnectionsBinding binding) {
        binding.addFriendIv.setVisibility(View.GONE);
        binding.rejectRequestIv.setVisibility(View.GONE);
        binding.acceptRequestIv.setVisibility(View.GONE);
        binding.requestSentIv.setVisibility(View.GONE);
    }

    /**
     * Declared as an inner class so that bind can read the adapter's users list to detect the last
     * row.
     */
    class ConnectionsViewHolder extends RecyclerView.ViewHolder {
        private final CardConnectionsBinding binding;

        public ConnectionsViewHolder(CardConnectionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        public void bind(ConnectionUserModel connection) {
            if (binding != null) {
                Context context = binding.getRoot().getContext();
                // getUserType must be non-null here; the comparison ignores case.
                if (connection.getUserType().equalsIgnoreCase("doctor")) {
                    binding.userTypeTv.setVisibility(View.VISIBLE);
                    binding.degreeTv.setVisibility(View.VISIBLE);
                    binding.nameTv.setText(connection.getTitle() + " " + connection.getDoctorName());
                    binding.userTypeTv.setText("Doctor");
                    binding.degreeTv.setText(connection.getSpeciality());
                    binding.orgTv.setVisibility(View.GONE);
                } else {
                    binding.nameTv.setText(connection.getUserName());
                    if (!AppUtil.isNullOrEmpty(connection.getJobDescription())) {
                        binding.userTypeTv.setVisibility(View.VISIBLE);
                        binding.userTypeTv.setText(connection.getJobDescription());
                    } else {
                        binding.userTypeTv.setVisibility(View.GONE);
                    }
                    if (!AppUtil.isNullOrEmpty(connection.getCompany())) {
                        binding.degreeTv.setVisibility(View.VISIBLE);
                        binding.degreeTv.setText(connection.getCompany());
                    } else {
                        binding.degreeTv.setVisibility(View.GONE);
                    }
                    if (!AppUtil.isNullOrEmpty(connection.getOrgUnitList())) {
                        List<ConnectionOrgUnitModel> list = new ArrayList<>(connection.getOrgUnitList());
                        // Up to four units are shown in full; with five or more, only the first
                        // three are kept. For example, 4 units show all 4, while 5 units show
                        // units 0, 1 and 2.
                        if (connection.getOrgUnitList().size() > 4) {
                            list.clear();
                            List subList = connection.getOrgUnitList().subList(0, 3);
                            list.addAll(subList);
                        }
                        // Joins the non-empty unit names with ", " and skips blanks, so no doubled
                        // separators appear; for example, names "A", "" and "B" give "A, B".
                        String units = "";
                        for (ConnectionOrgUnitModel model : list) {
                            if (!AppUtil.isNullOrEmpty(model.getUnitName())) {
                                if (units.isEmpty()) {
                                    units = model.getUnitName();
                                } else {
                                    units += ", " + model.getUnitName();
                                }
                            }
                        }

                        // If every unit name was empty, the joined text stays empty and the org
                        // line is hidden.
                        if (!AppUtil.isNullOrEmpty(units)) {
                            binding.orgTv.setVisibility(View.VISIBLE);
                            binding.orgTv.setText(units);
                        } else {
                            binding.orgTv.setVisibility(View.GONE);
                        }
                    } else {
                        binding.orgTv.setVisibility(View.GONE);
                    }
                }

                // Appends width and height query parameters of 65 to the photo URL. Glide shows
                // the loading drawable while the image loads and the no-photo drawable if loading
                // fails. A missing photo or URL goes straight to the no-photo drawable.
                if (connection.getPhoto() != null && connection.getPhoto().getUrl() != null) {
                    Glide.with(context).load(connection.getPhoto().getUrl() + "?width=65&height=65")
                            .placeholder(R.drawable.loading).error(R.drawable.no_photo).into(binding.photoIv);
                } else {
                    Glide.with(context).load(R.drawable.no_photo).into(binding.photoIv);
                }
                // The last row hides its divider, and a doctor in that row gets 10 px of bottom
                // padding under the degree line. Every other case resets the padding to 0, because
                // recycled views keep earlier padding.
                if (getAbsoluteAdapterPosition() == (users.size() - 1)) {
                    binding.view.setVisibility(View.GONE);
                    if (connection.getUserType().equalsIgnoreCase("doctor")) {
                        binding.degreeTv.setPadding(0, 0, 0, 10);
                    } else {
                        binding.degreeTv.setPadding(0, 0, 0, 0);
                    }
                } else {
                    binding.view.setVisibility(View.VISIBLE);
                    binding.degreeTv.setPadding(0, 0, 0, 0);
                }
                // The approval status decides the action area. Pending shows the sent icon when
                // requestedBy is "me" or "doctor", and accept plus reject otherwise. Accepted
                // shows only the friend label. Any other status, or no status at all, shows the
                // add icon.
                if (connection.getConnectionStatus() != null && !AppUtil.isNullOrEmpty(connection.getConnectionStatus().getApprovalStatus())) {
                    switch (connection.getConnectionStatus().getApprovalStatus()) {
                        case "pending":
                            hideAllConnectionViews(binding);
                            binding.friendTv.setVisibility(View.GONE);
                            // getRequestedBy must be non-null whenever the status is pending.
                            if (connection.getConnectionStatus().getRequestedBy().equalsIgnoreCase("me") || connection.getConnectionStatus().getRequestedBy().equalsIgnoreCase("doctor")) {
                                binding.requestSentIv.setVisibility(View.VISIBLE);
                            } else {
                                binding.rejectRequestIv.setVisibility(View.VISIBLE);
                                binding.acceptRequestIv.setVisibility(View.VISIBLE);
                            }
                            break;
                        case "accepted":
                            hideAllConnectionViews(binding);
                            binding.friendTv.setVisibility(View.VISIBLE);
                            break;
                        default:
                            hideAllConnectionViews(binding);
                            binding.friendTv.setVisibility(View.GONE);
                            binding.addFriendIv.setVisibility(View.VISIBLE);
                            break;
                    }
                } else {
                    hideAllConnectionViews(binding);
                    binding.friendTv.setVisibility(View.GONE);
                    binding.addFriendIv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Callbacks for a card tap and for the three action icons; pos is the position the card was
     * bound at when the click was wired.
     */
    public interface OnAdapterItemClickListener {
        void onItemClicked(int pos, ConnectionUserModel model);

        void onAddClicked(int pos, ConnectionUserModel model);

        void onAcceptClicked(int pos, ConnectionUserModel model);

        void onRejectOrCancelClicked(int pos, ConnectionUserModel model);
    }
}
