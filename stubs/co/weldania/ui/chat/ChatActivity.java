// Stand-in for the chat framework's chat screen (the framework and its chat backend can't be had),
// opened by ChatSDK.ui().startChatActivityForID with the thread's entity ID in THREAD_ENTITY_ID.
// A screen built in code: the thread's name, its messages (sender, text, time) and a box to send a
// text message, kept in memory. Messages are marked read while the screen is open.
// While resumed it counts as the chat screen in front (AppBackgroundMonitor) and answers
// BaseBroadcastHandler: for a push about another thread it posts "show_notification_chat_activity"
// so the notification is shown; a push about this thread needs none, as the screen is showing it.
package co.weldania.ui.chat;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.core.events.EventType;
import co.weldania.core.events.NetworkEvent;
import co.weldania.core.session.ChatSDK;
import co.weldania.core.utils.AppBackgroundMonitor;
import co.weldania.core.utils.DisposableList;
import co.weldania.core.utils.Strings;

import com.zalvelin.app_api_and_models.utils.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChatActivity extends Activity {

    public static final String THREAD_ENTITY_ID = "thread_entity_id";

    private final DisposableList disposableList = new DisposableList();
    private Thread thread;
    private LinearLayout messageList;
    private ScrollView scrollView;
    private boolean resumed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String threadEntityID = getIntent().getStringExtra(THREAD_ENTITY_ID);
        thread = threadEntityID != null ? ChatSDK.db().fetchThreadWithEntityID(threadEntityID) : null;
        if (thread == null) {
            Toast.makeText(this, "Chat not found", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        int padding = (int) (16 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText(thread.getDisplayName());
        title.setTextSize(20);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(title);

        scrollView = new ScrollView(this);
        messageList = new LinearLayout(this);
        messageList.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(messageList);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputRow = new LinearLayout(this);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        EditText input = new EditText(this);
        input.setHint("Message");
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty() && ChatSDK.currentUser() != null) {
                ChatSDK.thread().sendMessageWithText(text, thread);
                input.setText("");
            }
        });
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputRow.addView(send);
        root.addView(inputRow);

        setContentView(root);
        showMessages();

        disposableList.add(ChatSDK.events().sourceOnMain()
                .filter(NetworkEvent.filterType(EventType.MessageAdded))
                .filter(event -> event.thread == thread)
                .subscribe(event -> showMessages()));
    }

    private void showMessages() {
        if (resumed) {
            thread.markRead();
        }
        messageList.removeAllViews();
        for (Message message : thread.getMessages()) {
            User sender = message.getSender();
            TextView view = new TextView(this);
            String name = sender == null ? "" : (sender.isMe() ? "Me" : sender.getDisplayName());
            view.setText(name + " (" + Strings.dateTime(message.getDate().toDate()) + ")\n" + message.getText());
            view.setPadding(0, 8, 0, 8);
            messageList.addView(view);
        }
        scrollView.post(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN));
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        thread.markRead();
        showMessages();
        AppBackgroundMonitor.shared().setChatActivityInForeground(true);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        AppBackgroundMonitor.shared().setChatActivityInForeground(false);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposableList.dispose();
    }

    @Subscribe
    public void onPushForChat(Event.StringEvent event) {
        if ("message_notification_base_broadcast_handler".equalsIgnoreCase(event.getCaller())
                && !thread.getEntityID().equals(event.getString())) {
            EventBus.getDefault().post(new Event.StringEvent("show_notification_chat_activity", ""));
        }
    }
}
