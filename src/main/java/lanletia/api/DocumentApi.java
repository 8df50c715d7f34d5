package lanletia.api;

import com.melrinia.mobile.lanletia.api.model.NotificationInfo;
import com.melrinia.mobile.lanletia.api.model.NotificationReply;

import java.util.HashMap;

import lj0.b_2;
import lj0.z_2;

public interface DocumentApi {
    /**
     * Maps each id to a name for the given content and version, using the bearer token.
     */
    z_2<HashMap<Long, String>> getNames(long contentId, long versionId, String bearerToken);

    z_2<NotificationInfo> getDocumentDetails(long documentId, Long configurationProjectId, String bearerToken);

    /**
     * Unlike the other calls, create and update take no bearer token.
     */
    b_2 createDocument(long projectId, NotificationReply notificationReply);

    b_2 updateDocument(long recordId, long recordTypeId, long projectId, String content, String recordCreator);

    b_2 deleteDocument(long documentId, Long configurationProjectId, String bearerToken);
}
