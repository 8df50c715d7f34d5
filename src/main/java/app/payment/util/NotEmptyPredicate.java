package app.payment.util;

import dl0.Function1;

import el0.FunctionReferenceImpl;
import el0.Intrinsics;

import nl0.StringsKt;

/**
 * Passes strings of length one or more. Whitespace-only strings still pass.
 */
final class NotEmptyPredicate extends FunctionReferenceImpl implements Function1<String, Boolean> {
    public static final NotEmptyPredicate INSTANCE = new NotEmptyPredicate();

    NotEmptyPredicate() {
        super(1, StringsKt.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);
    }

    @Override
    public final Boolean invoke(String p0) {
        Intrinsics.f(p0, "p0");
        return Boolean.valueOf(p0.length() > 0);
    }
}
