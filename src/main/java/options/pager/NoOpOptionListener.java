/*
 * Do-nothing one-argument callback that OptionPagerAdapter uses as its default option-click
 * handler, so a menu choice made before setOnOptionClick is called has no effect.
 */
package options.pager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpOptionListener extends Lambda implements Function1 {
    public static final NoOpOptionListener INSTANCE = new NoOpOptionListener();

    NoOpOptionListener() {
        super(1);
    }

    public final void onOptionClicked(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        // Always returns Unit; a null string still fails the not-null check.
        onOptionClicked((String) obj);
        return Unit.INSTANCE;
    }
}
