// Stand-in for co.weldania.ui.twilio.activity.VideoActivity, the chat framework's video/phone call
// screen (the framework and its Twilio calls can't be had). A plain screen built in code that shows
// the call it was opened for (extras call_type, call_mode, caller_info, consultation_id) and a
// button that closes it. BaseBroadcastHandler and IncomingCallNotificationService open it by name.
package co.weldania.ui.twilio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class VideoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);

        TextView callInfo = new TextView(this);
        callInfo.setGravity(Gravity.CENTER);
        callInfo.setTextSize(18);
        String callType = getIntent().getStringExtra("call_type");
        String callMode = getIntent().getStringExtra("call_mode");
        String callerInfo = getIntent().getStringExtra("caller_info");
        String callId = getIntent().getStringExtra("consultation_id");
        callInfo.setText((callType != null ? callType : "Call") + (callMode != null ? " (" + callMode + ")" : "")
                + (callerInfo != null ? "\n" + callerInfo : "")
                + (callId != null ? "\n#" + callId : ""));
        root.addView(callInfo);

        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> finish());
        root.addView(close);

        setContentView(root);
    }
}
