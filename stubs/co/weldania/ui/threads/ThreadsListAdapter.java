// Stand-in for co.weldania.ui.threads.ThreadsListAdapter (chat framework UI, which can't be had): a
// RecyclerView adapter with rows built in code, one per thread: its name, its last message (or
// "<text>" while someone types), the message's date and the unread count. A tap is emitted on
// onClickObservable().
package co.weldania.ui.threads;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.utils.Strings;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThreadsListAdapter extends RecyclerView.Adapter<ThreadsListAdapter.ThreadViewHolder> {

    protected final Activity activity;
    protected final List<Thread> threads = new ArrayList<>();
    private final Map<String, String> typing = new HashMap<>();
    private final PublishSubject<Thread> onClickSubject = PublishSubject.create();

    public ThreadsListAdapter(Activity activity) {
        this.activity = activity;
    }

    static class ThreadViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView lastMessageView;
        final TextView dateView;
        final TextView unreadView;

        ThreadViewHolder(LinearLayout row, TextView nameView, TextView lastMessageView, TextView dateView, TextView unreadView) {
            super(row);
            this.nameView = nameView;
            this.lastMessageView = lastMessageView;
            this.dateView = dateView;
            this.unreadView = unreadView;
        }
    }

    @NonNull
    @Override
    public ThreadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView nameView = new TextView(activity);
        nameView.setTypeface(Typeface.DEFAULT_BOLD);
        nameView.setTextSize(16);
        TextView lastMessageView = new TextView(activity);
        lastMessageView.setSingleLine(true);
        LinearLayout bottom = new LinearLayout(activity);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        TextView dateView = new TextView(activity);
        TextView unreadView = new TextView(activity);
        unreadView.setTypeface(Typeface.DEFAULT_BOLD);
        bottom.addView(dateView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bottom.addView(unreadView);

        row.addView(nameView);
        row.addView(lastMessageView);
        row.addView(bottom);
        return new ThreadViewHolder(row, nameView, lastMessageView, dateView, unreadView);
    }

    @Override
    public void onBindViewHolder(@NonNull ThreadViewHolder holder, int position) {
        Thread thread = threads.get(position);
        holder.nameView.setText(thread.getDisplayName());

        Message lastMessage = thread.lastMessage();
        String typingText = typing.get(thread.getEntityID());
        if (typingText != null) {
            holder.lastMessageView.setText(typingText);
        } else {
            holder.lastMessageView.setText(lastMessage != null ? Strings.payloadAsString(lastMessage) : "");
        }
        holder.dateView.setText(lastMessage != null ? Strings.dateTime(lastMessage.getDate().toDate()) : "");

        int unread = thread.getUnreadMessagesCount();
        holder.unreadView.setText(unread > 0 ? String.valueOf(unread) : "");
        holder.unreadView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(v -> onClickSubject.onNext(thread));
    }

    @Override
    public int getItemCount() {
        return threads.size();
    }

    public Observable<Thread> onClickObservable() {
        return onClickSubject;
    }

    /** Shows text (e.g. "typing...") in place of the thread's last message; null clears it. */
    public void setTyping(Thread thread, String text) {
        if (text != null) {
            typing.put(thread.getEntityID(), text);
        } else {
            typing.remove(thread.getEntityID());
        }
    }

    /** Appends the threads not already shown. */
    public void updateThreads(List<Thread> newThreads) {
        for (Thread thread : newThreads) {
            if (!threads.contains(thread)) {
                threads.add(thread);
            }
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        threads.clear();
        notifyDataSetChanged();
    }
}
