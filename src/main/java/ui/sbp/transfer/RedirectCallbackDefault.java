/*
 * Holds one shared, stateless callback that takes a redirect URL and only rejects null; the
 * onRedirectClick field of TransferWaitDialog starts out with it.
 */
package ui.sbp.transfer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// No-op callback used until a real one is set.
final class TransferWaitDialog$onRedirectClick$1 extends Lambda<Unit> implements Function1<String, Unit> {
    public static final TransferWaitDialog$onRedirectClick$1 INSTANCE = new TransferWaitDialog$onRedirectClick$1();

    TransferWaitDialog$onRedirectClick$1() {
        super(1);
    }

    @Override
    public Unit invoke(String value) {
        // Delegates to handle and returns Unit.INSTANCE, because Function1 must return a value
        // even for a Unit callback.
        handle(value);
        return Unit.INSTANCE;
    }

    public final void handle(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
