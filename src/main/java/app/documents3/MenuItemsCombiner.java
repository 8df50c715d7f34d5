/*
 * Combines the stored document (if any), the list-item parameters and the type's metadata into the
 * ConstructorDocumentData behind the document form, with the action deciding attachment handling.
 * getAvatarInfo supplies the three values through Single.zip; FormBuilder builds the form fields
 * from the item's field params, the document, the attachment decision, the action and the metadata
 * fields.
 */
package app.documents3;

import attachment.model.AttachmentModel;
import app.constructor.BankFieldModel;
import app.constructor.ConstructorDocumentData;
import app.document.action.DocumentAction;
import app.document.status.ClientInfo;
import app.document.status.DocumentStatus;
import document.DocFieldMeta;
import requisites.FormBuilder;
import app.style.ItemStyle;
import app.tuple.Quadruple;
import app.ui.params.ComponentParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import io.reactivex.functions.Function3;

final class MenuItemsCombiner implements Function3<Optional<ClientInfo>, ComponentParams, Quadruple<Boolean, Boolean, List<DocFieldMeta>, String>, ConstructorDocumentData> {

    final DocumentAction action;

    MenuItemsCombiner(DocumentAction action) {
        this.action = action;
    }

    @Override
    public final ConstructorDocumentData apply(
            Optional<ClientInfo> optionalClientDoc,
            ComponentParams componentParams,
            Quadruple<Boolean, Boolean, List<DocFieldMeta>, String> quadruple
    ) {

        boolean attachmentsEnabled = quadruple.getFirst();
        boolean signOnlyQualified = quadruple.getSecond();
        List<DocFieldMeta> fields = quadruple.getThird();
        String documentId = quadruple.getFourth();

        // A missing document or a null id both give docId an empty string rather than null.
        ClientInfo document = optionalClientDoc.orElse(null);

        String docId = document != null ? document.getId() : null;
        if (docId == null) {
            docId = "";
        }
        String title = componentParams.getTitle();
        String subtitle = componentParams.getSubtitle();
        boolean hasAttachment = componentParams.hasAttachment();
        ItemStyle style = ItemStyle.Companion.fromValue(componentParams.getStyle());

        FormBuilder formBuilder = FormBuilder.instance;
        List<ComponentParams.ComponentParam> formParams = componentParams.getFields();

        // При просмотре вложения показываются, только если они есть у документа
        boolean showAttachments;
        // Example: with action SHOW and the metadata flag true, a document with no attachments
        // gives false and one with two gives true; any other action uses the flag alone, so it can
        // be true even with no document.
        if (action == DocumentAction.SHOW) {
            if (attachmentsEnabled) {
                List<ClientInfo.Attachment> docAttachments = document != null ? document.getAttachments() : null;
                showAttachments = docAttachments != null && !docAttachments.isEmpty();
            } else {
                showAttachments = false;
            }
        } else {
            showAttachments = attachmentsEnabled;
        }

        List<BankFieldModel> extraFields = formBuilder.buildForm(formParams, document, showAttachments, action, fields);

        ArrayList<AttachmentModel> attachments;

        // Attachments are listed only for an action other than COPY with a stored document whose
        // list isn't null; each becomes an AttachmentModel with id, name, size and type, in the
        // same order, and otherwise the field is null.
        if (action != DocumentAction.COPY) {

            if (document != null) {

                List<ClientInfo.Attachment> docAttachments = document.getAttachments();

                if (docAttachments != null) {
                    attachments = new ArrayList<>(docAttachments.size());

                    for (ClientInfo.Attachment attachment : docAttachments) {
                        attachments.add(new AttachmentModel(attachment.getId(), attachment.getName(), attachment.getSize(), attachment.getType(), null, null, null, 48, null));
                    }
                } else {
                    attachments = null;
                }

            } else {

                attachments = null;

            }

        } else {
            attachments = null;
        }

        DocumentStatus status = document != null ? document.getStatus() : null;
        // Without a stored document the status is null and the form is unlocked.
        boolean locked = document != null ? document.isLocked() : false;

        return new ConstructorDocumentData(docId, title, subtitle, hasAttachment, attachmentsEnabled, signOnlyQualified, style, extraFields, attachments, status, locked, documentId);
    }
}
