/*
 * Turns a document metadata response into a triple: the field metadata mapped by DocFieldMapper, a
 * flag for whether the response properties contain a "hasDrafts" key, and the response title. The
 * single shared instance serves as the map step of getPaymentFees.
 */
package app.documents3;

import api.response.DocMetaResponse;

import document.DocFieldMapper;
import document.DocFieldMeta;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

import kotlin.Triple;

final class DocMetaMapper extends Lambda<Triple<? extends Map<String, DocFieldMeta>, ? extends Boolean, ? extends String>>
        implements Function1<DocMetaResponse, Triple<? extends Map<String, DocFieldMeta>, ? extends Boolean, ? extends String>> {

    public static final DocMetaMapper INSTANCE = new DocMetaMapper();

    DocMetaMapper() { super(1); }

    @Override
    public final Triple<Map<String, DocFieldMeta>, Boolean, String> invoke(DocMetaResponse meta) {
        Intrinsics.checkNotNullParameter(meta, "meta");
        // Only the presence of the key counts, so a "hasDrafts" entry whose value is false still
        // gives true.
        boolean hasDrafts = meta.getProperties().containsKey("hasDrafts");
        return new Triple<>(DocFieldMapper.INSTANCE.mapMeta(meta), hasDrafts, meta.getTitle());
    }
}
