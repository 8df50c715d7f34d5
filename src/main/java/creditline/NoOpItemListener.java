/*
 * Do-nothing one-argument callback that CreditLineAdapter uses as its default onItemClick, so a
 * click made before setOnItemClick is called has no effect.
 */
package creditline;

import com.melrinia.mobile.presentation.feature.payments.common.credit_line.CreditLine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpItemListener extends Lambda implements Function1 {
    public static final NoOpItemListener INSTANCE = new NoOpItemListener();

    NoOpItemListener() {
        super(1);
    }

    public final void onItemClicked(CreditLine it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        // Always returns Unit; a null item still throws through the not-null check.
        onItemClicked((CreditLine) obj);
        return Unit.INSTANCE;
    }
}
