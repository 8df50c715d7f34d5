/*
 * Immutable document record that adds a channel id, a state and a title to the fields kept by
 * BaseDocument. The constructor hands the shared values to the superclass first, then rejects
 * nulls for its own three strings and for docId, statusDoc, ownerId, version and actTime.
 * clientType, oldClientType, nbsRef and nonIfnsDigital are passed on without a check here.
 */
package app.docs.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import app.document.status.BaseDocument;

public final class DocumentActModel extends BaseDocument {
    private final String channelId;
    private final String state;
    private final String title;

    public final String getChannelId() {
        return this.channelId;
    }

    public final String getState() {
        return this.state;
    }

    public final String getTitle() {
        return this.title;
    }

    public DocumentActModel(String channelId, String state, String title, String docId, String statusDoc, String clientType, String oldClientType, String nbsRef, String ownerId, String version, Date actTime, int numDoc, int sheetCount, Boolean nonIfnsDigital) {
        // Java requires the superclass call to come first, so a null channelId, state or title is
        // only reported after BaseDocument has received every argument.
        super(docId, statusDoc, clientType, oldClientType, nbsRef, ownerId, version, actTime, numDoc, sheetCount, nonIfnsDigital);
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(statusDoc, "statusDoc");
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(actTime, "actTime");
        this.channelId = channelId;
        this.state = state;
        this.title = title;
    }
}
