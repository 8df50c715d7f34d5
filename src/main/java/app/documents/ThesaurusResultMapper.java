/*
 * Singleton function that turns a thesaurus result, a list of row maps, into an AccountItemInfo
 * built from the first row.
 */
package app.documents;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.account.AccountItemInfo;

final class ThesaurusResultMapper extends Lambda<AccountItemInfo> implements Function1<List<? extends Map<String, String>>, AccountItemInfo> {
    public static final ThesaurusResultMapper INSTANCE = new ThesaurusResultMapper();

    ThesaurusResultMapper() {
        super(1);
    }

    /**
     * Only the first row is read and any extra rows are ignored. An empty list makes first() throw
     * NoSuchElementException.
     */
    @Override
    public final AccountItemInfo invoke(List<? extends Map<String, String>> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        return AccountItemInfo.Companion.fromMap(CollectionsKt.first(result));
    }
}
