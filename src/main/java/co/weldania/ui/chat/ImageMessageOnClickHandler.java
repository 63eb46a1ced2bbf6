/*
 * Opens an image message full screen. After hiding the keyboard, a non-blank URL is loaded into a
 * PopupImageView inside a focusable, full-size PopupWindow centred over the given root view.
 * Dismissing the popup disposes the view, and the view can close the popup itself through the
 * dismiss callback given to setUrl.
 */
package co.weldania.ui.chat;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import co.weldania.ui.R;
import co.weldania.ui.main.BaseActivity;
import co.weldania.ui.views.PopupImageView;

public class ImageMessageOnClickHandler {
    public static void onClick(Activity activity, View rootView, String text) {

        BaseActivity.hideKeyboard(activity);

        // Only spaces are stripped before the check, so text made only of spaces opens nothing,
        // while a tab or newline alone still opens the popup.
        if (!text.replace(" ", "").isEmpty()) {
            PopupImageView imageView = new PopupImageView(activity);
            PopupWindow popWindow = new PopupWindow(imageView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
            popWindow.setOnDismissListener(imageView::dispose);
            popWindow.setContentView(imageView);
            // A background drawable together with outside-touchable lets a touch outside the image
            // dismiss the popup.
            popWindow.setBackgroundDrawable(new BitmapDrawable());
            popWindow.setOutsideTouchable(true);
            popWindow.setAnimationStyle(R.style.ImagePopupAnimation);
            imageView.setUrl(activity, text, popWindow::dismiss);
            popWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        }
    }
}
