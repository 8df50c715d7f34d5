package app.mapper;

import api.response.DocMetaResponse;

import app.document.status.DocMetaModel;
import app.mapper3.Mapper;

/** A document type's metadata answer as the constructed documents read it (its properties, fields and name). */
public final class DocMetaMapper implements Mapper<DocMetaResponse, DocMetaModel> {
    public static final DocMetaMapper INSTANCE = new DocMetaMapper();

    private DocMetaMapper() {
    }

    @Override
    public DocMetaModel map(DocMetaResponse from) {
        return new DocMetaModel(from.getProperties(), from.getFields(), from.getName());
    }
}
