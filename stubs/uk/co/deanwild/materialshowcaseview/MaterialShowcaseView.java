// Stand-in for uk.co.deanwild.materialshowcaseview.MaterialShowcaseView (MaterialShowcaseView
// library, not served by any registry here). An overlay laid over the whole activity window: it
// dims everything except a circle (or, withRectangleShape(), a rectangle) around the target view,
// shows the content text and the dismiss text beside it, and after its delay tells its listeners
// it is displayed. Tapping the dismiss text removes it and tells the listeners it is dismissed.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MaterialShowcaseView extends FrameLayout {

    private static final int MASK_COLOUR = Color.parseColor("#dd335075");

    private final List<IShowcaseListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final LinearLayout contentBox;
    private final TextView contentTextView;
    private final TextView dismissTextView;
    private View target;
    private boolean rectangleShape;
    private long delay = 0;
    private final int padding;

    public MaterialShowcaseView(Context context) {
        super(context);
        padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        maskPaint.setColor(MASK_COLOUR);
        setClickable(true);
        setWillNotDraw(false);

        contentBox = new LinearLayout(context);
        contentBox.setOrientation(LinearLayout.VERTICAL);
        contentBox.setPadding(padding, padding, padding, padding);
        contentTextView = new TextView(context);
        contentTextView.setTextColor(Color.WHITE);
        contentTextView.setTextSize(16);
        dismissTextView = new TextView(context);
        dismissTextView.setTextColor(Color.WHITE);
        dismissTextView.setTextSize(18);
        dismissTextView.setTypeface(Typeface.DEFAULT_BOLD);
        dismissTextView.setPadding(0, padding, 0, 0);
        dismissTextView.setOnClickListener(v -> hide());
        contentBox.addView(contentTextView);
        contentBox.addView(dismissTextView);
        addView(contentBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    void setTarget(View target) {
        this.target = target;
    }

    void setContentText(CharSequence text) {
        contentTextView.setText(text);
    }

    void setDismissText(CharSequence text) {
        dismissTextView.setText(text);
    }

    void setDelay(long delayInMillis) {
        this.delay = delayInMillis;
    }

    void setConfig(ShowcaseConfig config) {
        // In this stub, setConfig copies only the delay from the config; the library's setConfig
        // also applies the config's mask colour, text colours and shape.
        setDelay(config.getDelay());
    }

    public void addShowcaseListener(IShowcaseListener listener) {
        listeners.add(listener);
    }

    public void removeShowcaseListener(IShowcaseListener listener) {
        listeners.remove(listener);
    }

    /** Adds the overlay to the activity's window and shows it after the delay. */
    public boolean show(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        setVisibility(INVISIBLE);
        decorView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        handler.postDelayed(() -> {
            placeContent();
            // The overlay becomes visible at once when the delay ends, with no fade, unlike the
            // library, which fades it in.
            setVisibility(VISIBLE);
            for (IShowcaseListener listener : new ArrayList<>(listeners)) {
                listener.onShowcaseDisplayed(this);
            }
        }, delay);
        // This stub always returns true, unlike the library, whose show() returns false and shows
        // nothing when a single-use showcase has already been shown.
        return true;
    }

    public void hide() {
        handler.removeCallbacksAndMessages(null);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        for (IShowcaseListener listener : new ArrayList<>(listeners)) {
            listener.onShowcaseDismissed(this);
        }
    }

    /** The target's bounds in this overlay's coordinates, or null when there is no target. */
    private int[] targetBounds() {
        if (target == null) {
            return null;
        }
        int[] targetLocation = new int[2];
        int[] ownLocation = new int[2];
        target.getLocationInWindow(targetLocation);
        getLocationInWindow(ownLocation);
        int left = targetLocation[0] - ownLocation[0];
        int top = targetLocation[1] - ownLocation[1];
        return new int[]{left, top, left + target.getWidth(), top + target.getHeight()};
    }

    /** Puts the text below a target in the upper half of the screen, above one in the lower half. */
    private void placeContent() {
        int[] bounds = targetBounds();
        LayoutParams params = (LayoutParams) contentBox.getLayoutParams();
        if (bounds == null) {
            params.gravity = Gravity.CENTER_VERTICAL;
            params.topMargin = 0;
            params.bottomMargin = 0;
        } else if ((bounds[1] + bounds[3]) / 2 < getHeight() / 2) {
            params.gravity = Gravity.TOP;
            params.topMargin = bounds[3] + padding;
            params.bottomMargin = 0;
        } else {
            params.gravity = Gravity.BOTTOM;
            params.topMargin = 0;
            params.bottomMargin = getHeight() - bounds[1] + padding;
        }
        contentBox.setLayoutParams(params);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Path mask = new Path();
        mask.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        int[] bounds = targetBounds();
        if (bounds != null) {
            if (rectangleShape) {
                mask.addRect(bounds[0], bounds[1], bounds[2], bounds[3], Path.Direction.CW);
            } else {
                float radius = Math.max(bounds[2] - bounds[0], bounds[3] - bounds[1]) / 2f + padding;
                mask.addCircle((bounds[0] + bounds[2]) / 2f, (bounds[1] + bounds[3]) / 2f, radius, Path.Direction.CW);
            }
        }
        canvas.drawPath(mask, maskPaint);
        super.dispatchDraw(canvas);
    }

    public static class Builder {

        private final Activity activity;
        private final MaterialShowcaseView showcaseView;

        public Builder(Activity activity) {
            this.activity = activity;
            showcaseView = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            showcaseView.setTarget(target);
            return this;
        }

        public Builder setDismissText(int resId) {
            return setDismissText(activity.getString(resId));
        }

        public Builder setDismissText(CharSequence dismissText) {
            showcaseView.setDismissText(dismissText);
            return this;
        }

        public Builder setContentText(int resId) {
            return setContentText(activity.getString(resId));
        }

        public Builder setContentText(CharSequence text) {
            showcaseView.setContentText(text);
            return this;
        }

        public Builder setDelay(int delayInMillis) {
            showcaseView.setDelay(delayInMillis);
            return this;
        }

        public Builder setListener(IShowcaseListener showcaseListener) {
            showcaseView.addShowcaseListener(showcaseListener);
            return this;
        }

        public Builder withRectangleShape() {
            showcaseView.rectangleShape = true;
            return this;
        }

        public MaterialShowcaseView build() {
            return showcaseView;
        }

        public MaterialShowcaseView show() {
            showcaseView.show(activity);
            return showcaseView;
        }
    }
}
