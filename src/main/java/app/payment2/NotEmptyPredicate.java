/*
 * Singleton predicate that is true only for strings of nonzero length. BankSelectorPresenter uses
 * it to drop empty reload-trigger values. A null argument fails checkNotNullParameter instead of
 * yielding false.
 */
package app.payment2;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class NotEmptyPredicate extends FunctionReferenceImpl implements Function1<String, Boolean> {
    public static final NotEmptyPredicate INSTANCE = new NotEmptyPredicate();

    NotEmptyPredicate() {
        super(1, StringsKt.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);
    }

    @Override
    public final Boolean invoke(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return p0.length() > 0;
    }
}
