/*
 * Maps a document metadata response to a triple of field metadata, a drafts flag and the title, in
 * that order, for callers that need all three from one request.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import document.DocFieldMeta;

import document.DocFieldMapper;

import kotlin.Triple;

import api.response.DocMetaResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MetaToDraftsMapper extends Lambda<Triple<? extends Map<String, ? extends DocFieldMeta>, ? extends Boolean, ? extends String>> implements Function1<DocMetaResponse, Triple<? extends Map<String, ? extends DocFieldMeta>, ? extends Boolean, ? extends String>> {
    public static final MetaToDraftsMapper INSTANCE = new MetaToDraftsMapper();

    MetaToDraftsMapper() {
        super(1);
    }

    @Override
    public final Triple<Map<String, DocFieldMeta>, Boolean, String> invoke(DocMetaResponse meta) {
        Intrinsics.checkNotNullParameter(meta, "meta");
        // Only the presence of the key counts: a "hasDrafts" entry with any value, even one
        // reading false, yields true.
        boolean hasDrafts = meta.getProperties().containsKey("hasDrafts");
        // Field metadata is built by DocFieldMapper from the whole response, not just its
        // properties.
        Map fields = DocFieldMapper.INSTANCE.map(meta);
        return new Triple<Map<String, DocFieldMeta>, Boolean, String>(fields, hasDrafts, meta.getTitle());
    }
}
