/*
 * Do-nothing two-argument callback used as ClientFilterAdapter's default check listener, so a tick
 * made before setCheckListener is called has no effect.
 */
package clientfilter;

import app.client.filter.ClientFilterModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpCheckedListener extends Lambda implements Function2 {
    public static final NoOpCheckedListener INSTANCE = new NoOpCheckedListener();

    NoOpCheckedListener() {
        super(2);
    }

    public final void onCheckChanged(ClientFilterModel model, boolean checked) {
        Intrinsics.checkNotNullParameter(model, "<anonymous parameter 0>");
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Always returns Unit; a null model still throws through the not-null check in
        // onCheckChanged.
        onCheckChanged((ClientFilterModel) obj, ((Boolean) obj2).booleanValue());
        return Unit.INSTANCE;
    }
}
