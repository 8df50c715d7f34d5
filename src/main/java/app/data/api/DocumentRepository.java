/*
 * Declares document access as five synchronous flags, two void commands, id-keyed file deletion
 * and retrieval with a dated variant, a WizardType history, and a merged result pairing a String
 * map with a WizardType list. observeList is the one stream: it wraps each AccountEvent list in a
 * Notification, so every item can carry a value, an error or completion as data.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Completable;
import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import kotlin.Pair;
import wizard.WizardType;
import app.account.AccountEvent;
import app.documents.access.DocumentAction;
import eventquery.EventsQuery;

public interface DocumentRepository extends BaseApi {
    boolean isAvailable();

    boolean isCached();

    boolean isRemote();

    boolean isSynchronized();

    boolean isValid();

    void reload();

    Single<Boolean> hasPermission(String key, DocumentAction documentAction);

    void updateProgress(long id, EventsQuery progressListener);

    Completable deleteFile(String id);

    Single<File> getFile(String id);

    Single<File> getFileByDate(String id, String name, Date date);

    Single<List<WizardType>> getHistory(String id);

    Observable<Notification<List<AccountEvent>>> observeList();

    Single<Pair<HashMap<String, String>, List<WizardType>>> getMergedData(String id, String name, String value);
}
