// Stand-in for the event source of the chat framework (which can't be had): ChatSDK.events().
// Changes to the in-memory chat are posted to source(); subscribers read sourceOnMain(), which
// delivers on the main thread.
package co.weldania.core.events;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class EventSource {

    private final Subject<NetworkEvent> source = PublishSubject.<NetworkEvent>create().toSerialized();

    public Subject<NetworkEvent> source() {
        return source;
    }

    public Observable<NetworkEvent> sourceOnMain() {
        return source.observeOn(AndroidSchedulers.mainThread());
    }
}
