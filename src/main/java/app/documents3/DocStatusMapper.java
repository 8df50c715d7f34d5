/*
 * Reduces a loaded document's client info to its status, so that a stream of loaded documents can
 * be mapped to statuses through the one shared instance.
 */
package app.documents3;

import app.document.status.ClientInfo;
import app.document.status.DocumentStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DocStatusMapper extends Lambda<DocumentStatus>
        implements Function1<ClientInfo, DocumentStatus> {

    public static final DocStatusMapper INSTANCE = new DocStatusMapper();

    DocStatusMapper() { super(1); }

    @Override
    public final DocumentStatus invoke(ClientInfo it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getStatus();
    }
}
