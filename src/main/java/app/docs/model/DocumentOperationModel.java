/*
 * Immutable operation record that adds a channel id, an operation type, a state and a title on top
 * of BaseDocument. The constructor passes eleven shared values to the superclass by position, so
 * callers must follow this exact parameter order. The four own strings are checked for null, along
 * with docId, statusDoc, ownerId and version; the remaining arguments go to the superclass without
 * a check here.
 */
package app.docs.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import app.document.status.BaseDocument;

public final class DocumentOperationModel extends BaseDocument {
    private final String channelId;
    private final String operType;
    private final String state;
    private final String title;

    public final String getChannelId() {
        return this.channelId;
    }

    public final String getOperType() {
        return this.operType;
    }

    public final String getState() {
        return this.state;
    }

    public final String getTitle() {
        return this.title;
    }

    public DocumentOperationModel(String channelId, String state, String operType, String title, String docId, String statusDoc, String type, String senderClient, String receiverClient, String ownerId, String version, Date operDate, int numDoc, int sheetCount, Boolean nonIfns) {
        // By position, type, senderClient and receiverClient fill the same superclass slots that
        // the act and pending models fill with clientType, oldClientType and nbsRef.
        super(docId, statusDoc, type, senderClient, receiverClient, ownerId, version, operDate, numDoc, sheetCount, nonIfns);
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(operType, "operType");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(statusDoc, "statusDoc");
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        Intrinsics.checkNotNullParameter(version, "version");
        this.channelId = channelId;
        this.state = state;
        this.operType = operType;
        this.title = title;
    }
}
