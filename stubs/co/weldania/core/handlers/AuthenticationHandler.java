// Stand-in for the chat framework's authentication handler (the framework and its chat backend
// can't be had): ChatSDK.auth(). login(...) signs a chat user in, in memory, with no server;
// logout() signs out and forgets the users and threads.
package co.weldania.core.handlers;

import co.weldania.core.dao.User;
import co.weldania.core.session.ChatSDK;

import io.reactivex.Completable;

public class AuthenticationHandler {

    private volatile User currentUser;
    private volatile boolean authenticatedThisSession;

    /** Signs this user in and makes it ChatSDK.currentUser(). name may be null. */
    public User login(String entityID, String email, String name) {
        currentUser = ChatSDK.db().fetchOrCreateUser(entityID, email, name);
        authenticatedThisSession = true;
        return currentUser;
    }

    public User currentUser() {
        return currentUser;
    }

    public boolean isAuthenticated() {
        return currentUser != null;
    }

    /** True once login(...) has run in this app process, until logout. */
    public boolean isAuthenticatedThisSession() {
        return authenticatedThisSession;
    }

    public Completable logout() {
        return Completable.fromAction(() -> {
            currentUser = null;
            authenticatedThisSession = false;
            ChatSDK.db().clear();
        });
    }
}
