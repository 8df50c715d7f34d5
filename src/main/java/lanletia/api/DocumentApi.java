/*
 * Reactive document operations: fetching a name map by content and version, fetching details, and
 * creating, updating or deleting documents. Reads emit one value through Single, while writes only
 * signal completion through Completable.
 */
package lanletia.api;

import com.melrinia.mobile.lanletia.api.model.NotificationInfo;
import com.melrinia.mobile.lanletia.api.model.NotificationReply;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.HashMap;


public interface DocumentApi {
    Single<HashMap<Long, String>> getNames(long contentId, long versionId, String bearerToken);

    Single<NotificationInfo> getDocumentDetails(long documentId, Long configurationProjectId, String bearerToken);

    Completable createDocument(long projectId, NotificationReply notificationReply);

    Completable updateDocument(long recordId, long recordTypeId, long projectId, String content, String recordCreator);

    Completable deleteDocument(long documentId, Long configurationProjectId, String bearerToken);
}
