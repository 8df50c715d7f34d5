// Stand-in: n0.g0_2 is Compose runtime's ProvidableCompositionLocal under a shortened name: a key whose default value
// comes, once, from the factory given to n0.k_2.e.
package n0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class g0_2<T> {
    private final Lazy<T> defaultValue;

    g0_2(Function0<? extends T> defaultFactory) {
        this.defaultValue = LazyKt.lazy(defaultFactory);
    }
}
