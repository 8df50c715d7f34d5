/*
 * Array helpers: binary searches that report a miss as the bitwise complement of the insertion
 * point, shared empty arrays, and size rounding for new arrays.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class PrimitiveArrays {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Searches only the first size elements, which must be sorted ascending; returns the index of
     * some equal element, or ~insertionPoint, which is always negative on a miss.
     */
    public static final int binarySearchInts(int[] array, int size, int value) {
        Intrinsics.checkNotNullParameter(array, "array");
        int low = 0;
        int high = size - 1;

        while (low <= high) {
            // Addition binds tighter than >>>, so this is (low + high) >>> 1; the unsigned shift
            // keeps the midpoint correct even if the sum overflows into the sign bit.
            int mid = low + high >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else {
                if (midValue <= value) {
                    return mid;
                }

                high = mid - 1;
            }
        }

        // Example: for {1, 3, 5}, size 3 and value 4, low ends at 2, so the result is ~2 = -3, and
        // ~(-3) gives back insertion point 2.
        return ~low;
    }

    public static final int binarySearchLongs(long[] array, int size, long value) {
        Intrinsics.checkNotNullParameter(array, "array");
        int low = 0;
        int high = size - 1;

        while (low <= high) {
            int mid = low + high >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else {
                if (midValue <= value) {
                    return mid;
                }

                high = mid - 1;
            }
        }

        return ~low;
    }

    public static final boolean objectEquals(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /**
     * Rounds need up to the first value 2^i - 12 for i from 4 upward that is large enough: 20
     * stays 20 (32 - 12), while 21 becomes 52 (64 - 12); if no i up to 31 fits, need is returned
     * unchanged.
     */
    public static final int idealByteArraySize(int need) {
        for (int i = 4; i < 32; ++i) {
            if (need <= (1 << i) - 12) {
                return (1 << i) - 12;
            }
        }

        return need;
    }

    public static final int idealIntArraySize(int need) {
        // Rounds in bytes and converts back to elements: 6 ints are 24 bytes, rounded to 52,
        // giving 13.
        return idealByteArraySize(need * 4) / 4;
    }

    public static final int idealLongArraySize(int need) {
        return idealByteArraySize(need * 8) / 8;
    }
}
