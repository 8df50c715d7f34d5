package app.fields;

import api.response.DocFieldsResponse;

import document.DocFieldMapper;
import document.DocFieldMeta;

import java.util.ArrayList;
import java.util.List;

/** The descriptions of a document type's fields as their metadata (name, required, format), in the answer's order. */
public final class FieldMetaMapper {
    public static final FieldMetaMapper INSTANCE = new FieldMetaMapper();

    private FieldMetaMapper() {
    }

    public List<DocFieldMeta> map(List<DocFieldsResponse.Field> fields) {
        return new ArrayList<>(DocFieldMapper.INSTANCE.map(new DocFieldsResponse(fields)).values());
    }
}
