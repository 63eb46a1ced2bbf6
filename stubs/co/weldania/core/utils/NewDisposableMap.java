// Stand-in for co.weldania.core.utils.NewDisposableMap (chat framework, which can't be had): collects
// Rx subscriptions so they can be disposed of together; it can be reused afterwards.
package co.weldania.core.utils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class NewDisposableMap {

    private final List<Disposable> disposables = new ArrayList<>();

    public synchronized void add(Disposable disposable) {
        disposables.add(disposable);
    }

    public synchronized void dispose() {
        for (Disposable disposable : disposables) {
            disposable.dispose();
        }
        disposables.clear();
    }
}
