/*
 * Supplies the last step of document preparation as a shared instance whose typed invoke leaves
 * the request unchanged. The generic invoke casts its argument and returns Unit.
 */
package app.payment.document;

import app.payment.model.BankLookupRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpFinalize extends Lambda implements Function1 {
    public static final NoOpFinalize INSTANCE = new NoOpFinalize();

    NoOpFinalize() {
        super(1);
    }

    public final void invoke(BankLookupRequest bankLookupRequest) {
    }

    @Override
    public Object invoke(Object o) {
        invoke((BankLookupRequest) o);
        return Unit.INSTANCE;
    }
}
