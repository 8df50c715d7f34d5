package app.document.status;

import api.response.DocFieldsResponse;

import java.util.List;
import java.util.Map;

/**
 * A document type's metadata (GET docs/{type}/meta) as the constructed documents read it: its properties (flags such
 * as hasAttachments or signOnlyQualifiedEs, present or not), the descriptions of its fields, and the type's name.
 */
public final class DocMetaModel {
    private final Map<String, Object> params;
    private final List<DocFieldsResponse.Field> fields;
    private final String documentId;

    public DocMetaModel(Map<String, Object> params, List<DocFieldsResponse.Field> fields, String documentId) {
        this.params = params;
        this.fields = fields;
        this.documentId = documentId;
    }

    public final Map<String, Object> getParams() {
        return params;
    }

    public final List<DocFieldsResponse.Field> getFields() {
        return fields;
    }

    public final String getDocumentId() {
        return documentId;
    }
}
