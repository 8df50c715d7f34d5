package api.response;

import java.util.List;
import java.util.Map;

/**
 * GET docs/{type}/meta: the document type's title and name, its properties (flags such as hasAttachments,
 * hasDrafts, signOnlyQualifiedEs: only their presence counts) and the descriptions of its fields.
 */
public final class DocMetaResponse {
    private String title;
    private String name;
    private Map<String, Object> properties;
    private List<DocFieldsResponse.Field> fields;

    public DocMetaResponse(String title, String name, Map<String, Object> properties, List<DocFieldsResponse.Field> fields) {
        this.title = title;
        this.name = name;
        this.properties = properties;
        this.fields = fields;
    }

    public Map<String, Object> getProperties() {
        return properties == null ? java.util.Collections.emptyMap() : properties;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public List<DocFieldsResponse.Field> getFields() {
        return fields == null ? java.util.Collections.emptyList() : fields;
    }
}
