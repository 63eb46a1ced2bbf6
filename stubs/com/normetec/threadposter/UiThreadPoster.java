// Stand-in for com.normetec.threadposter.UiThreadPoster (ThreadPoster library, not served by any
// registry here): runs each posted Runnable on the main (UI) thread.
package com.normetec.threadposter;

import android.os.Handler;
import android.os.Looper;

public class UiThreadPoster {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
