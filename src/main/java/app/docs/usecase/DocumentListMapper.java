/*
 * Function1 that converts a list of DocResponse into a list of ClientInfo of the same size and
 * order, mapping each item with a fresh OrderMapper.
 */
package app.docs.usecase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.document.status.ClientInfo;
import app.mapper.OrderMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import api.response.DocResponse;

import kotlin.collections.CollectionsKt;

final class DocumentListMapper extends Lambda implements Function1 {
    public static final DocumentListMapper INSTANCE = new DocumentListMapper();

    DocumentListMapper() {
        super(1);
    }

    public final List<ClientInfo> invoke(List<DocResponse> docs) {
        Intrinsics.checkNotNullParameter(docs, "docs");
        Iterable<DocResponse> $this$map$iv = docs;
        // Pre-sizes the result to the input size when the input is a Collection, and to 10
        // otherwise; an empty input gives an empty list.
        Collection<ClientInfo> destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        Iterator<DocResponse> it = $this$map$iv.iterator();
        while (it.hasNext()) {
            DocResponse item$iv$iv = it.next();
            destination$iv$iv.add(new OrderMapper().map(item$iv$iv));
        }
        return (List) destination$iv$iv;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
