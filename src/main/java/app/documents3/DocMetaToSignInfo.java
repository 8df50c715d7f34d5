/*
 * Reduces a type's metadata to what the form needs: two flags from the parameter map, the field
 * metadata mapped by FieldMetaMapper, and the document id, in the order MenuItemsCombiner unpacks
 * them.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.tuple.Quadruple;

import app.document.status.DocMetaModel;

import document.DocFieldMeta;
import app.fields.FieldMetaMapper;

final class DocMetaToSignInfo extends Lambda<Quadruple<Boolean, Boolean, List<DocFieldMeta>, String>> implements Function1<DocMetaModel, Quadruple<Boolean, Boolean, List<DocFieldMeta>, String>> {

    public static final DocMetaToSignInfo instance = new DocMetaToSignInfo();

    DocMetaToSignInfo() {
        super(1);
    }

    @Override
    public final Quadruple<Boolean, Boolean, List<DocFieldMeta>, String> invoke(DocMetaModel meta) {

        // Only key presence is tested, so a "hasAttachments" entry with a false value still yields
        // true.
        return new Quadruple<>(
                meta.getParams().containsKey("hasAttachments"),
                meta.getParams().containsKey("signOnlyQualifiedEs"),
                FieldMetaMapper.INSTANCE.map(meta.getFields()),
                meta.getDocumentId()
        );
    }
}
