/*
 * One page of the full-screen viewer: it loads the image at url into a zoomable PhotoView off the
 * main thread and lets the user save it to the device gallery. newInstance packs the page label
 * and url into arguments, and onCreate unpacks them. onResume pushes the label to
 * ImageLargeActivity, and onCreateView starts the bitmap load whose result is kept in bitmap for
 * saving. The save button stays hidden until that load succeeds. Saving goes through an
 * EasyPermissions storage check that runs again once the permission is granted.
 */
package com.zalvelin.doctor.activity.image_large;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import co.weldania.core.utils.NewDisposableMap;
import co.weldania.ui.utils.ToastHelper;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvelin.doctor.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ImageLargeFragment extends Fragment implements EasyPermissions.PermissionCallbacks {

    /**
     * ARG_PARAM1 holds the page label and ARG_PARAM2 holds the image url.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String pageNum;
    private String url;
    /**
     * Set only by a successful load; checkStoragePermission saves nothing while it is null.
     */
    private Bitmap bitmap;
    private final String[] permissionStorage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    NewDisposableMap dm = new NewDisposableMap();
    private Disposable imageDisposable;

    /**
     * The system recreates fragments through this empty constructor, so the label and url must
     * come back from the arguments bundle.
     */
    public ImageLargeFragment() {

    }

    public static ImageLargeFragment newInstance(String pageNum, String url) {
        ImageLargeFragment fragment = new ImageLargeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, pageNum);
        args.putString(ARG_PARAM2, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageNum = getArguments().getString(ARG_PARAM1);
            url = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only ImageLargeActivity has a page counter; in any other host the label is ignored.
        if (pageNum != null && !pageNum.isEmpty()) {
            if (getActivity() != null) {
                if (getActivity() instanceof ImageLargeActivity) {
                    ((ImageLargeActivity) getActivity()).updatePageNum(pageNum);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_large, container, false);

        PhotoView photoView = view.findViewById(R.id.photo_view);
        ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        FloatingActionButton saveImageFab = view.findViewById(R.id.floating_button_save);

        // With a null or empty url nothing loads, and the save button never gets a click listener.
        if (url != null && !url.isEmpty()) {
            saveImageFab.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);

            // submit().get() blocks until Glide finishes, which is why this runs on the io
            // scheduler. A failed load throws here and goes to the error handler; once
            // onDestroyView has disposed the load, which interrupts get(), tryOnError drops it.
            Single<Bitmap> backgroundImageSingle = Single.create(emitter -> {
                try {
                    emitter.onSuccess(Glide.with(ImageLargeFragment.this)
                            .asBitmap()
                            .load(url)
                            .submit()
                            .get());
                } catch (Exception e) {
                    emitter.tryOnError(e);
                }
            });

            imageDisposable = backgroundImageSingle
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bitmap -> {
                        this.bitmap = bitmap;
                        photoView.setImageBitmap(bitmap);
                        progressBar.setVisibility(View.INVISIBLE);
                        saveImageFab.setVisibility(View.VISIBLE);
                        // The listener is attached only here, so saving can only be reached once a
                        // bitmap is held.
                        saveImageFab.setOnClickListener(v -> checkStoragePermission());

                    }, error -> {
                        // After a failure, the progress bar stays visible and the save button
                        // stays hidden.
                        ToastHelper.show(getContext(), R.string.unable_to_fetch_image);
                    });
            dm.add(imageDisposable);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposing stops a load still running when the view goes away, so the success handler
        // never touches views of a destroyed layout.
        if (imageDisposable != null) {
            imageDisposable.dispose();
            imageDisposable = null;
        }
        super.onDestroyView();
    }

    /**
     * Code 123 ties this method to the requestPermissions call below and to the case in
     * onPermissionsDenied. After a grant, EasyPermissions calls this method again, so
     * onPermissionsGranted can stay empty.
     */
    @AfterPermissionGranted(123)
    private void checkStoragePermission() {
        if (EasyPermissions.hasPermissions(getContext(), permissionStorage)) {
            if (bitmap != null) {
                try {
                    // insertImage returns the new entry's URI as a string, or null when the insert
                    // fails. The title is IMG_ followed by the value of
                    // System.currentTimeMillis().
                    String image = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, "IMG_" + System.currentTimeMillis(), "");
                    if(image != null) {
                        ToastHelper.show(getContext(), getString(R.string.image_saved));
                    } else {
                        ToastHelper.show(getContext(), getString(R.string.image_save_failed));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastHelper.show(getContext(), getString(R.string.something_went_wrong));
                }
            }
        } else {
            // Asks for both storage permissions under code 123, showing the given rationale text
            // when EasyPermissions needs one.
            EasyPermissions.requestPermissions(this, getString(R.string.storage_permission_is_required_to_save_image), 123, permissionStorage);
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        switch (requestCode) {
            case 123:
                Toast.makeText(getContext(), getString(R.string.give_storage_permission), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwarding the result is what lets EasyPermissions call onPermissionsDenied or the
        // @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
