/*
 * Adapts a Kotlin no-argument function so that invoke runs the wrapped function and always returns
 * Unit, discarding whatever the wrapped function returned.
 */
package bank.account.field;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class BankClickReference extends FunctionReferenceImpl implements Function0 {
    BankClickReference(Object p0) {
        super(0, p0, Function0.class, "invoke", "invoke()Ljava/lang/Object;", 0);
    }

    public final void callInvoke() {
        ((Function0) this.receiver).invoke();
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        callInvoke();
        return Unit.INSTANCE;
    }
}
