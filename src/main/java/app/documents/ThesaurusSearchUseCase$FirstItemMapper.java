/*
 * Picks the first map out of a list of string maps; ThesaurusSearchUseCase uses it to reduce a
 * search result to one entry. CollectionsKt.first throws NoSuchElementException on an empty list,
 * which fails the surrounding Single.
 */
package app.documents;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ThesaurusSearchUseCase$FirstItemMapper extends Lambda implements Function1 {
    public static final ThesaurusSearchUseCase$FirstItemMapper INSTANCE = new ThesaurusSearchUseCase$FirstItemMapper();

    ThesaurusSearchUseCase$FirstItemMapper() {
        super(1);
    }

    public final Map<String, String> invoke(List<? extends Map<String, String>> content) {
        Intrinsics.checkNotNullParameter(content, "content");
        return (Map) CollectionsKt.first((List) content);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
