/*
 * Singleton test that returns true for any string of length above zero and drops empty rate
 * values; " " passes because it has one character, and null throws.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NonEmptyStringPredicate extends Lambda<Boolean> implements Function1<String, Boolean> {
    public static final NonEmptyStringPredicate INSTANCE = new NonEmptyStringPredicate();

    NonEmptyStringPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.length() > 0;
    }

}
