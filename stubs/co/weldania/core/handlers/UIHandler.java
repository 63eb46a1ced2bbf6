// Stand-in for the chat framework's UI handler (the framework can't be had): ChatSDK.ui(). Opens the
// plain chat screen (co.weldania.ui.chat.ChatActivity) for a thread, and gives the notification
// display handler.
package co.weldania.core.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import co.weldania.core.utils.NotificationDisplayHandler;
import co.weldania.ui.chat.ChatActivity;

public class UIHandler {

    private final NotificationDisplayHandler notificationDisplayHandler = new NotificationDisplayHandler();

    public NotificationDisplayHandler notificationDisplayHandler() {
        return notificationDisplayHandler;
    }

    /** The intent that opens the chat screen of this thread (for startActivity or startActivityForResult). */
    public Intent getChatActivityIntent(Context context, String threadEntityID) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(ChatActivity.THREAD_ENTITY_ID, threadEntityID);
        return intent;
    }

    public void startChatActivityForID(Context context, String threadEntityID) {
        Intent intent = getChatActivityIntent(context, threadEntityID);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
