// Stand-in: util.Equality is Kotlin's kotlin.jvm.internal.Intrinsics under another name, as far as
// areEqual goes; it hands on to it.
package util;

import kotlin.jvm.internal.Intrinsics;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
