/*
 * Adapts DocMetaMapper.map to a one-argument function so loadDocSignState can turn a metadata
 * response into the DocMetaModel, built from its properties, fields and name, that
 * DocMetaToSignInfo reads.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

import app.document.status.DocMetaModel;

import app.mapper.DocMetaMapper;

import api.response.DocMetaResponse;

final class DocMetaMapper2 extends FunctionReferenceImpl implements Function1<DocMetaResponse, DocMetaModel> {

    DocMetaMapper2(Object receiver) {
        super(1, receiver, DocMetaMapper.class, "map", "map(Lcom/example/mobile/data/model/response/DocMetaResponse;)Lcom/example/mobile/domain/model/doc/DocMetaModel;", 0);
    }

    @Override
    public final DocMetaModel invoke(DocMetaResponse p0) {
        return ((DocMetaMapper) this.receiver).map(p0);
    }
}
