/*
 * Accepts only strings of exactly eleven characters; subscribeBankLookup tests BICs with it before
 * the SWIFT lookup, so ABCDEFGH123 passes and ABCDEFGH does not.
 */
package bankdetails;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ElevenCharPredicate extends Lambda<Boolean> implements Function1<String, Boolean> {
    public static final ElevenCharPredicate INSTANCE= new ElevenCharPredicate();
    ElevenCharPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.length() == 11;
    }
}
