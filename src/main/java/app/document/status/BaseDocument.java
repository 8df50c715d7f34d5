package app.document.status;

import java.util.Date;

/**
 * The fields that every document in the bank's lists carries (DOC_ID, STATUS_DOC, STATUS_DOC_EXTRA,
 * COMMENTS, CLIENT_COMMENTS, OWNER_ID, VERSION, ACT_TIME, ATT_CNT, READED, MARKED); the settings and
 * notification documents extend it with their own.
 */
public class BaseDocument {
    private final String id;
    private final String statusDoc;
    private final String statusDocExtra;
    private final String comments;
    private final String clientComments;
    private final String ownerId;
    private final String version;
    private final Date actTime;
    private final int attachmentsCount;
    private final int readed;
    private final Boolean marked;

    public BaseDocument(String id, String statusDoc, String statusDocExtra, String comments, String clientComments,
                        String ownerId, String version, Date actTime, int attachmentsCount, int readed, Boolean marked) {
        this.id = id;
        this.statusDoc = statusDoc;
        this.statusDocExtra = statusDocExtra;
        this.comments = comments;
        this.clientComments = clientComments;
        this.ownerId = ownerId;
        this.version = version;
        this.actTime = actTime;
        this.attachmentsCount = attachmentsCount;
        this.readed = readed;
        this.marked = marked;
    }

    public final String getId() {
        return id;
    }

    public final String getStatusDoc() {
        return statusDoc;
    }

    /** The status as the app knows it. */
    public final DocumentStatus getStatus() {
        return DocumentStatus.Companion.fromValue(DocumentStatus.COMPANION, statusDoc, null, null, null, null, 30, null);
    }

    public final String getStatusDocExtra() {
        return statusDocExtra;
    }

    public final String getComments() {
        return comments;
    }

    public final String getClientComments() {
        return clientComments;
    }

    public final String getOwnerId() {
        return ownerId;
    }

    public final String getVersion() {
        return version;
    }

    public final Date getActTime() {
        return actTime;
    }

    public final int getAttachmentsCount() {
        return attachmentsCount;
    }

    public final int getReaded() {
        return readed;
    }

    public final Boolean getMarked() {
        return marked;
    }
}
