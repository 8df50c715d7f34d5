/*
 * A single shared no-op callback that ContractorSelectAdapter uses as its item click handler until
 * one is set. invoke casts the argument to String, fails with NullPointerException on null, and
 * returns Unit.
 */
package contractor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// No-op default for the item click callback
final class DefaultStringCallback extends Lambda implements Function1 {
    public static final DefaultStringCallback INSTANCE = new DefaultStringCallback();

    DefaultStringCallback() {
        super(1);
    }

    public final void handle(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object str) {
        handle((String) str);
        return Unit.INSTANCE;
    }
}
