/*
 * Immutable pending-document record that carries a channel id, a state and a title alongside the
 * BaseDocument fields. Its constructor signature and null checks match DocumentActModel exactly,
 * so both can be built from the same arguments. Nulls are rejected for the three own strings and
 * for docId, statusDoc, ownerId, version and actTime.
 */
package app.docs.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import app.document.status.BaseDocument;

public final class DocumentPendingModel extends BaseDocument {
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

    public DocumentPendingModel(String channelId, String state, String title, String docId, String statusDoc, String clientType, String oldClientType, String nbsRef, String ownerId, String version, Date actTime, int numDoc, int sheetCount, Boolean nonIfnsDigital) {
        super(docId, statusDoc, clientType, oldClientType, nbsRef, ownerId, version, actTime, numDoc, sheetCount, nonIfnsDigital);
        // These checks run only after the superclass constructor has already been given every
        // argument.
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
