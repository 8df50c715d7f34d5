package com.melrinia.mobile.presentation.feature.payments.wizard.model;

import app.payment.model.BankLookupRequest;

import document.DocFieldMeta;

import java.util.Collections;
import java.util.Map;

/**
 * The document of one wizard run, made from the content that the bank sent for the document type (or an
 * existing document), with its fields observable by the steps' views.
 */
public final class ObservableDocModel extends BankLookupRequest {
    private final Map<String, ?> flags;
    private final String clientComment;

    /**
     * @param docType       the document type (its content alias)
     * @param content       the document content by field key
     * @param flags         the client's flags for the document type
     * @param readOnly      true when the document can't be changed
     * @param pattern       true when the document is a template
     * @param clientComment the client's comment to the document
     * @param account       the account the document is paid from
     */
    public ObservableDocModel(String docType, Map<String, String> content, Map<String, ?> flags, boolean readOnly,
            boolean pattern, String clientComment, String account) {
        super(docType, content, readOnly, pattern);
        this.flags = flags;
        this.clientComment = clientComment;
        getAccount().setText(clientComment);
        if (account != null && account.length() > 0) {
            field("ACCOUNT").setText(account);
        }
    }

    /**
     * The document of a one-screen form made from the bank's new-document content and its field
     * descriptions (each field gets its description: required, format); hasDrafts and title come with the
     * descriptions and are not kept.
     */
    public ObservableDocModel(Map<String, String> content, Map<String, DocFieldMeta> meta, String docType,
            boolean hasDrafts, boolean pattern, String clientComment, String title) {
        this(docType, content, Collections.emptyMap(), false, pattern, clientComment, null);
        if (meta != null) {
            for (Map.Entry<String, DocFieldMeta> entry : meta.entrySet()) {
                field(entry.getKey()).setMeta(entry.getValue());
            }
        }
    }

    public final Map<String, ?> getFlags() {
        return flags;
    }

    public final String getClientComment() {
        return clientComment;
    }
}
