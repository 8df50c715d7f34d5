/*
 * Adapts DocFieldMapper's map method into a one-argument Function1, so an RxJava map step can turn
 * a DocMetaResponse into a map of field metadata keyed by string.
 */
package app.docs.usecase;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import api.response.DocMetaResponse;

import document.DocFieldMapper;
import document.DocFieldMeta;

final class DocMetaMapper extends FunctionReferenceImpl implements Function1<DocMetaResponse, Map<String, ? extends DocFieldMeta>> {
    DocMetaMapper(Object receiver) {
        super(1, receiver, DocFieldMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/DocMetaResponse;)Ljava/util/Map;", 0);
    }

    @Override
    public final Map<String, DocFieldMeta> invoke(DocMetaResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver passed to the constructor must be a DocFieldMapper, or this cast fails.
        return ((DocFieldMapper) this.receiver).map(p0);
    }
}
