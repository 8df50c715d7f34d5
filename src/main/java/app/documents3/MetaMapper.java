/*
 * Turns a document metadata response into a pair made of its field metadata, built by
 * DocFieldMapper, and the response name. getBeneficiaryDetails maps its metadata Single through
 * the shared INSTANCE, and a null response fails the parameter check.
 */
package app.documents3;

import document.DocFieldMapper;
import document.DocFieldMeta;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import api.response.DocMetaResponse;

import java.util.Map;

final class MetaMapper extends Lambda<Pair<? extends Map<String, ? extends DocFieldMeta>, ? extends String>> implements Function1<DocMetaResponse, Pair<? extends Map<String, ? extends DocFieldMeta>, ? extends String>> {

    @Override
    public final Pair<Map<String, DocFieldMeta>, String> invoke(final DocMetaResponse meta) {
        Intrinsics.checkNotNullParameter(meta, "meta");
        final Map fields = DocFieldMapper.INSTANCE.map(meta);
        final String it = meta.getName();
        return TuplesKt.to(fields, it);
    }

    public static final MetaMapper INSTANCE = new MetaMapper();

    MetaMapper() {
        super(1);
    }
}
