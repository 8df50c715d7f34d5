/*
 * Reads a count as a Single of Long, looks up a message id from a version and a path, and sends a
 * message built from three strings.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface MessageService extends BaseApi {
    Single<Long> getCount();

    Single<String> getMessageId(String version, String path);

    Completable sendMessage(String str, String str2, String str3);
}
