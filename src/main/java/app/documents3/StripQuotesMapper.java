package app.documents3;

import functions.Function1;
import internal.Intrinsics;
import internal.Lambda;
import text.StringsKt;

final class StripQuotesMapper extends Lambda<String> implements Function1<String, String> {
    public static final StripQuotesMapper INSTANCE = new StripQuotesMapper();

    StripQuotesMapper() {
        super(1);
    }

    @Override
    public final String invoke(String it) {
        Intrinsics.f(it, "it");
        return StringsKt.C(it, "\"", "", false, 4, null);
    }
}
