// Stand-in for co.weldania.ui.utils.ToastHelper (chat framework UI, which can't be had): shows a
// short toast.
package co.weldania.ui.utils;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class ToastHelper {

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, @StringRes int resourceId) {
        show(context, context.getString(resourceId));
    }
}
