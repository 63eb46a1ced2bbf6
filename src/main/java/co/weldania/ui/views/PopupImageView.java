/*
 * Shows a zoomable image fetched from a URL and offers a button that saves it to the device
 * gallery. Construction inflates the layout with the spinner showing and the button hidden. setUrl
 * loads the bitmap through Glide on an IO thread, then on the main thread swaps the spinner for
 * the image and shows the button. A click asks for write-storage permission, inserts the bitmap
 * into MediaStore and reports the result in a toast; dispose() releases the load subscription kept
 * in dm.
 */
package co.weldania.ui.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import co.weldania.core.utils.NewDisposableMap;
import co.weldania.core.utils.NewPermissionRequestHandler;
import co.weldania.ui.R;
import co.weldania.ui.utils.ToastHelper;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PopupImageView extends RelativeLayout {

    protected PhotoView photoView;
    protected ProgressBar progressBar;
    protected FloatingActionButton fab;
    protected RelativeLayout popupView;

    /**
     * Holds the Disposable of each setUrl load so that dispose() can cancel a fetch still in
     * flight.
     */
    NewDisposableMap dm = new NewDisposableMap();

    /**
     * Every constructor calls initViews, so the children exist however the view is created.
     */
    public PopupImageView(Context context) {
        super(context);
        initViews();
    }

    public PopupImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PopupImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The layout must define photoView, progressBar, fab and popupView; a missing id leaves its
     * field null and the visibility calls below throw.
     */
    public void initViews(){
        LayoutInflater.from(getContext()).inflate(R.layout.view_popup_image, this);

        photoView = findViewById(R.id.photoView);
        progressBar = findViewById(R.id.progressBar);
        fab = findViewById(R.id.fab);
        popupView = findViewById(R.id.popupView);

        // The button stays hidden until a bitmap arrives, so nothing can be saved before then.
        fab.setVisibility(INVISIBLE);
        progressBar.setVisibility(VISIBLE);
    }

    /**
     * The activity supplies the permission request, content resolver, strings and toasts; onError
     * runs on the main thread after the error toast.
     */
    public void setUrl(Activity activity, String url, Runnable onError) {

        Single<Bitmap> single = Single
                .create((SingleOnSubscribe<Bitmap>) emitter -> {

                    // submit().get() blocks until Glide finishes, which is why the work is
                    // subscribed on Schedulers.io(); a failed load throws here, and Single.create
                    // sends that to the error branch.
                    Bitmap bitmap = Glide.with(this)
                            .asBitmap()
                            .load(url)
                            .submit()
                            .get();

                    emitter.onSuccess(bitmap);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        dm.add(single.subscribe(bitmap -> {

            photoView.setImageBitmap(bitmap);
            progressBar.setVisibility(INVISIBLE);

            fab.setVisibility(VISIBLE);
            // Each successful load replaces the click listener with one bound to that load's
            // bitmap.
            fab.setOnClickListener(v -> {

                NewPermissionRequestHandler
                        .requestWriteExternalStorage(activity)
                        .subscribe(() -> {

                            if (bitmap != null) {

                                try {
                                    // The title is "IMG_" plus the current milliseconds, so two
                                    // saves in the same millisecond share a title.
                                    String uniqueId = "IMG_" + System.currentTimeMillis();
                                    // insertImage returns the new image's URL string, or null when
                                    // the insert fails.
                                    String insertedUrl = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, uniqueId, "");

                                    if (insertedUrl != null){
                                        ToastHelper.show(activity, activity.getString(co.weldania.ui.R.string.image_saved));
                                    } else {
                                        ToastHelper.show(activity, activity.getString(co.weldania.ui.R.string.image_save_failed));
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastHelper.show(activity, activity.getString(co.weldania.ui.R.string.something_went_wrong));
                                }
                            }

                        }, throwable -> {
                            // Shows the throwable's localized message when permission is refused
                            // or the request fails.
                            ToastHelper.show(activity, throwable.getLocalizedMessage());
                        });

            });

        }, throwable -> {
            ToastHelper.show(activity, throwable.getLocalizedMessage());
            onError.run();
        }));
    }

    public void dispose(){
        dm.dispose();
    }

}
