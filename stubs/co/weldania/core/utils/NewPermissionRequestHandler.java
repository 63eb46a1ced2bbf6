// Stand-in for co.weldania.core.utils.NewPermissionRequestHandler (chat framework, which can't be
// had). requestWriteExternalStorage completes when the app may write to shared storage: at once on
// Android 10 and later (MediaStore needs no permission there) or when WRITE_EXTERNAL_STORAGE is
// already granted; otherwise it asks the user through a headless fragment and completes if granted,
// or fails with an error saying the permission was denied.
package co.weldania.core.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;

public class NewPermissionRequestHandler {

    private static final String FRAGMENT_TAG = "co.weldania.permission_request";

    public static Completable requestWriteExternalStorage(Activity activity) {
        return requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static Completable requestPermission(Activity activity, String permission) {
        return Completable.create(emitter -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                emitter.onComplete();
                return;
            }
            PermissionFragment fragment = new PermissionFragment();
            fragment.permission = permission;
            fragment.emitter = emitter;
            activity.getFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        });
    }

    /** Asks for one permission when added, reports the answer to the emitter, then removes itself. */
    public static class PermissionFragment extends Fragment {

        private static final int REQUEST_CODE = 4801;
        String permission;
        CompletableEmitter emitter;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permission == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(new String[]{permission}, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                emitter.onComplete();
            } else {
                emitter.onError(new SecurityException("Permission denied: " + permission));
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
