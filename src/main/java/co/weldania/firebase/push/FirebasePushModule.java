/*
 * Installs a new FirebasePushHandler in the push field of ChatSDK.a() each time activate is
 * called.
 */
package co.weldania.firebase.push;

import co.weldania.core.session.ChatSDK;

public class FirebasePushModule {

    public static void activate () {

        ChatSDK.a().push = new FirebasePushHandler();
    }

}
