// Stand-in for co.weldania.core.utils.AppBackgroundMonitor (chat framework, which can't be had).
// inBackground(): no activity of the app is started, as ProcessLifecycleOwner sees it (it needs
// androidx.startup's InitializationProvider in the manifest; without it the app always counts as
// in the background). isChatActivityBackground(): the chat screen (ChatActivity) is not resumed.
package co.weldania.core.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

public class AppBackgroundMonitor {

    private static final AppBackgroundMonitor instance = new AppBackgroundMonitor();

    private volatile boolean chatActivityInForeground;

    public static AppBackgroundMonitor shared() {
        return instance;
    }

    public boolean inBackground() {
        return !ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    public boolean isChatActivityBackground() {
        return !chatActivityInForeground;
    }

    /** Called by the chat screen when it is resumed (true) and paused (false). */
    public void setChatActivityInForeground(boolean inForeground) {
        chatActivityInForeground = inForeground;
    }
}
