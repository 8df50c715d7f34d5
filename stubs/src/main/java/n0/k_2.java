// Stand-in: n0.k_2 is Compose runtime's CompositionLocalKt under a shortened name (e = staticCompositionLocalOf).
package n0;

import kotlin.jvm.functions.Function0;

public final class k_2 {
    private k_2() {
    }

    public static <T> g0_2<T> e(Function0<? extends T> defaultFactory) {
        return new g0_2<>(defaultFactory);
    }
}
