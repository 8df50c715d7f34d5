/*
 * A stateless shared function that removes every double quote from a string and parses the rest as
 * a Long, so "\"57\"" gives 57, while text such as "abc" throws NumberFormatException.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class ContractorIdParser extends Lambda<Long> implements Function1<String, Long> {
    public static final ContractorIdParser INSTANCE = new ContractorIdParser();

    ContractorIdParser() {
        super(1);
    }

    @Override
    public final Long invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");

        return Long.parseLong(StringsKt.replace(it, "\"", "", false));
    }
}
