// Stand-in for com.normetec.threadposter.BackgroundThreadPoster (ThreadPoster library, not served by
// any registry here): runs each posted Runnable on a background thread.
package com.normetec.threadposter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundThreadPoster {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public void post(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
