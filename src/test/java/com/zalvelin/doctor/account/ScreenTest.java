package com.zalvelin.doctor.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvelin.doctor.AppTest;
import com.zalvelin.doctor.R;

import org.robolectric.shadows.ShadowDialog;

/** Taps and reads of the account and home tests: typing, clicking, errors, the message dialog. */
public abstract class ScreenTest extends AppTest {

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static String error(Activity activity, int id) {
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String str(int id) {
        return context().getString(id);
    }

    /** The message of the app's message dialog (dialog_message) shown last. */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(R.id.lab_message);
        return message == null ? null : message.getText().toString();
    }

    /** Waits for the activity to start another one, then builds that one. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        waitFor(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return startedActivity(from, type);
    }

    /** Taps the item at the position in the list of the dialog showing last. */
    protected static void pick(int position) {
        ListView list = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        list.performItemClick(null, position, position);
        idle();
    }

    /** Taps the positive button of the dialog showing last. */
    protected static void ok() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        idle();
    }

    /**
     * Taps the view until it shows a list dialog: the lists (countries, regions, options) come
     * from the server, and until then the screen only says they are loading.
     */
    protected static void openList(Activity activity, int id) {
        waitFor("the list behind " + activity.getResources().getResourceEntryName(id), () -> {
            activity.findViewById(id).performClick();
            idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && listIn(dialog.getWindow().getDecorView()) != null;
        });
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = listIn(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }
}
