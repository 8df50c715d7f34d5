/*
 * Function object that reports whether a ThesaurusFilteredResponse holds at least one content row.
 * SbpQrCodeRepositoryImpl.hasMore maps its merchant query through the shared INSTANCE.
 */
package app.documents3;

import api.response.ThesaurusFilteredResponse;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ContentNonEmptyChecker extends Lambda<Boolean> implements Function1<ThesaurusFilteredResponse, Boolean> {
    public static final ContentNonEmptyChecker INSTANCE = new ContentNonEmptyChecker();

    ContentNonEmptyChecker() {
        super(1);
    }

    @Override
    public final Boolean invoke(ThesaurusFilteredResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List<Map<String, String>> content = it.getContent();
        // Null content counts as empty and gives false.
        return content != null ? !content.isEmpty() : false;
    }
}
