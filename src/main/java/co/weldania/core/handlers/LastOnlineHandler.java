/*
 * Declares reactive operations to record a user's last-online time, read it back, or report
 * whether the user is online.
 */
package co.weldania.core.handlers;

import co.weldania.core.dao.User;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Date;

public interface LastOnlineHandler {
    Completable setLastOnline(User user);

    Single<Date> getLastOnline(User user);

    Single<Boolean> getIsOnline(User user);
}
