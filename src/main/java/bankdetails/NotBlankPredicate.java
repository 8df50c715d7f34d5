/*
 * Function reference to Kotlin's isNotBlank: it gives true when the string has a non-whitespace
 * character, so an all-space code gives false. The country code chain tests codes with it.
 */
package bankdetails;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

final class NotBlankPredicate extends FunctionReferenceImpl implements Function1<String, Boolean> {
    public static final NotBlankPredicate INSTANCE = new NotBlankPredicate();

    NotBlankPredicate() {
        super(1, StringsKt.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);
    }

    @Override
    public final Boolean invoke(String p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return !StringsKt.isBlank(p1);
    }
}
