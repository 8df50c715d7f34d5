package app.data.api;

import core.BaseApi;
import lj0.b_2;
import io.reactivex.Notification;
import lj0.q_2;
import lj0.z_2;
import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import kotlin.Pair;
import wizard.WizardType;
import app.account.AccountEvent;
import app.documents.access.DocumentAction;
import eventquery.EventsQuery;

/**
 * Several signatures match FileRepository (isAvailable, isCached, isValid, deleteFile, getFile,
 * getHistory), so one class can implement both interfaces.
 */
public interface DocumentRepository extends BaseApi {
    boolean isAvailable();

    boolean isCached();

    boolean isRemote();

    boolean isSynchronized();

    boolean isValid();

    void reload();

    z_2<Boolean> hasPermission(String key, DocumentAction documentAction);

    /**
     * id is a primitive long here, while the file lookups take String ids.
     */
    void updateProgress(long id, EventsQuery progressListener);

    b_2 deleteFile(String id);

    z_2<File> getFile(String id);

    z_2<File> getFileByDate(String id, String name, Date date);

    z_2<List<WizardType>> getHistory(String id);

    q_2<Notification<List<AccountEvent>>> observeList();

    z_2<Pair<HashMap<String, String>, List<WizardType>>> getMergedData(String id, String name, String value);
}
