/*
 * Holds one shared, stateless callback for redirect URLs that only rejects null; onDismiss of
 * TransferWaitDialog puts it into onRedirectClick.
 */
package ui.sbp.transfer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// No-op callback installed when the dialog is dismissed.
final class TransferWaitDialog$reset$2 extends Lambda<Unit> implements Function1<String, Unit> {
    public static final TransferWaitDialog$reset$2 INSTANCE = new TransferWaitDialog$reset$2();

    TransferWaitDialog$reset$2() {
        super(1);
    }

    @Override
    public Unit invoke(String value) {
        handle(value);
        return Unit.INSTANCE;
    }

    public final void handle(String it) {
        // Throws if passed null; for any other string it has no effect.
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
