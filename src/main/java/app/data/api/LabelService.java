/*
 * Lists labels as Client objects and adds labels from a list of strings. It queries notifications
 * by id, an int tag, a list of Long values, a thread id and a name.
 */
package app.data.api;

import app.account.Client;
import core.BaseApi;
import app.notifications.Notification;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.List;

public interface LabelService extends BaseApi {
    Single<List<Client>> listLabels();

    Completable addLabels(List<String> list);

    Single<List<Notification>> queryLabels(String id, int tag, List<Long> list, String threadId, String name);
}
