// Stand-in: xk0.b_2 is kotlin.enums.EnumEntriesKt under a shortened name; a hands on to enumEntries.
package xk0;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class b_2 {
    private b_2() {
    }

    /** enumEntries */
    public static <E extends Enum<E>> EnumEntries<E> a(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
