// Stand-in: wb0.a_2 is a library class under a shortened name whose companion (a) makes a kotlin.Lazy from a
// function (c); it hands on to kotlin.LazyKt.lazy.
package wb0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    public static final Companion a = new Companion();

    private a_2() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** A value computed once, on first use, by the given function. */
        public <T> Lazy<T> c(Function0<? extends T> initializer) {
            return LazyKt.lazy(initializer);
        }
    }
}
