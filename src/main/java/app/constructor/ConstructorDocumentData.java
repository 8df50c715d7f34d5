package app.constructor;

import app.document.status.DefaultFormatResolver;
import app.document.status.DocumentStatus;
import app.style.ItemStyle;

import attachment.model.AttachmentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A constructed document as its screens show it: the saved document's id (empty for a new one), the form's title,
 * subtitle and style, whether files may be attached (and shown), whether only a qualified signature signs it, the
 * form's components, the files, the document's status (null for a new one), whether the bank has locked it, and the
 * document type that the type's meta names.
 */
public final class ConstructorDocumentData {
    private final String docId;
    private final String title;
    private final String subtitle;
    private final boolean hasAttachment;
    private final boolean attachmentsEnabled;
    private final boolean signOnlyQualified;
    private final ItemStyle style;
    private final List<BankFieldModel> fields;
    private final ArrayList<AttachmentModel> attachments;
    private final DocumentStatus status;
    private final boolean locked;
    private final String type;

    public ConstructorDocumentData(String docId, String title, String subtitle, boolean hasAttachment,
                                   boolean attachmentsEnabled, boolean signOnlyQualified, ItemStyle style,
                                   List<BankFieldModel> fields, ArrayList<AttachmentModel> attachments,
                                   DocumentStatus status, boolean locked, String type) {
        this.docId = docId;
        this.title = title;
        this.subtitle = subtitle;
        this.hasAttachment = hasAttachment;
        this.attachmentsEnabled = attachmentsEnabled;
        this.signOnlyQualified = signOnlyQualified;
        this.style = style;
        this.fields = fields;
        this.attachments = attachments;
        this.status = status;
        this.locked = locked;
        this.type = type;
    }

    public final String getDocId() {
        return docId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final boolean getHasAttachment() {
        return hasAttachment;
    }

    public final boolean isAttachmentsEnabled() {
        return attachmentsEnabled;
    }

    public final boolean isSignOnlyQualified() {
        return signOnlyQualified;
    }

    public final ItemStyle getStyle() {
        return style;
    }

    public final List<BankFieldModel> getFields() {
        return fields;
    }

    /** The files; null for a new document or a copy. */
    public final ArrayList<AttachmentModel> getAttachments() {
        return attachments;
    }

    public final DocumentStatus getStatus() {
        return status;
    }

    public final boolean isLocked() {
        return locked;
    }

    public final String getType() {
        return type;
    }

    /** Not saved yet. */
    public final boolean isLocal() {
        return docId.length() == 0;
    }

    /** A saved document can be exported (printed, shared). */
    public final boolean isExportAvailable() {
        return !isLocal();
    }

    /** The document's status lets it be signed. */
    public final boolean isSignable() {
        return status != null && DocumentStatus.Companion.canBeSigned(status);
    }

    /** The document's type as its right is named (doc/&lt;type&gt;): the form asks by it whether the document may be signed. */
    public final String getDocNumber() {
        return DefaultFormatResolver.INSTANCE.toRightCode(type);
    }
}
