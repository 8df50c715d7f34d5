/*
 * Turns a loaded document into a DocInfo for the wizard. It copies the document content, overlays
 * any attachments, and keeps the client comment and status only when the mode is EDIT. Used by
 * calculateCommission when a document id is given.
 */
package app.documents3;

import app.document.status.ClientInfo;
import app.document.status.DocumentMode;
import app.document.status.DocumentStatus;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.Map;

final class LoadedDocInfoMapper extends Lambda<DocumentWizardService.DocInfo>
        implements Function1<ClientInfo, DocumentWizardService.DocInfo> {
    private final HashMap<String, String> attach;
    private final DocumentMode mode;

    LoadedDocInfoMapper(HashMap<String, String> attach, DocumentMode mode) {
        super(1);
        this.attach = attach;
        this.mode = mode;
    }

    @Override
    public final DocumentWizardService.DocInfo invoke(ClientInfo doc) {
        Intrinsics.checkNotNullParameter(doc, "doc");
        Map<String, String> content = MapsKt.toMutableMap(doc.getContent());
        if (attach != null) {
            // Attachment entries overwrite content entries with the same key; a null attach map
            // leaves the content untouched.
            content.putAll(attach);
        }
        String comment = doc.getClientComment();
        // The loaded comment and status are only kept when editing the document
        if (mode != DocumentMode.EDIT) {
            comment = null;
        }
        // Outside EDIT, or when the loaded comment is null, the comment becomes the empty string,
        // since DocInfo rejects a null comment.
        String clientComment = comment == null ? "" : comment;
        DocumentStatus status = doc.getStatus();
        return new DocumentWizardService.DocInfo(content, clientComment, mode == DocumentMode.EDIT ? status : null);
    }
}
