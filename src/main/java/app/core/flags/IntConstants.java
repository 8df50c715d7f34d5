/*
 * Holds two int constants, 1 and 2, each passed through of(), which returns its argument
 * unchanged. They are read either through the static getters or through the shared Companion
 * instance, whose getters simply call those statics.
 */
package app.core.flags;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntConstants {

    public static final ConstantsAccessor Companion = new ConstantsAccessor(null);

    private static final int first = of(1);

    private static final int second = of(2);

    public static final class ConstantsAccessor {
        /**
         * The marker argument is ignored; Companion is built with null and this forwards to the
         * private constructor.
         */
        public ConstantsAccessor(DefaultConstructorMarker marker) {
            this();
        }

        private ConstantsAccessor() {}
        public final int getFirst() {
            return IntConstants.getFirst();
        }
        public final int getSecond() {
            return IntConstants.getSecond();
        }
    }

    public IntConstants() {
    }

    public static final int getFirst() {
        return first;
    }

    public static final int getSecond() {
        return second;
    }

    public static int of(int i) {
        return i;
    }
}
