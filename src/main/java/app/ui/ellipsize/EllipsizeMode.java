package app.ui.ellipsize;

import android.text.TextUtils;

/**
 * The values of the ellipsize attribute (as android:ellipsize numbers them) and the TruncateAt each stands for.
 */
public enum EllipsizeMode {
    START(1, TextUtils.TruncateAt.START),
    MIDDLE(2, TextUtils.TruncateAt.MIDDLE),
    END(3, TextUtils.TruncateAt.END),
    MARQUEE(4, TextUtils.TruncateAt.MARQUEE);

    public static final Companion Companion = new Companion();

    private final int code;
    private final TextUtils.TruncateAt value;

    EllipsizeMode(int code, TextUtils.TruncateAt value) {
        this.code = code;
        this.value = value;
    }

    public final TextUtils.TruncateAt getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** Null for a code that names no mode (none is 0). */
        public final EllipsizeMode fromValue(int code) {
            for (EllipsizeMode mode : values()) {
                if (mode.code == code) {
                    return mode;
                }
            }
            return null;
        }
    }
}
