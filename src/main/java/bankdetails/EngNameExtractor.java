/*
 * Reduces a COUNTRY thesaurus row to its eng_name column, returning an empty string instead of
 * null when the row lacks it.
 */
package bankdetails;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

final class EngNameExtractor extends Lambda implements Function1 {
    public static final EngNameExtractor INSTANCE = new EngNameExtractor();

    EngNameExtractor() {
        super(1);
    }

    public final String invoke(Map<String, String> thesaurusModel) {
        Intrinsics.checkNotNullParameter(thesaurusModel, "thesaurusModel");
        String engName = (String) thesaurusModel.get("eng_name");
        return engName == null ? "" : engName;
    }

    @Override
    public Object invoke(Object value) {
        // The generic entry point casts to Map, so any other argument type throws
        // ClassCastException.
        return invoke((Map<String, String>) value);
    }
}
