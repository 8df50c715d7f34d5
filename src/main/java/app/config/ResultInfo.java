package app.config;

import android.content.Context;
import com.melrinia.mobile.R;

/**
 * Whether a payment link's QR code serves one payment or many, with the label the form shows.
 */
public enum ResultInfo {
    ONE_TIME("ONE_TIME", R.string.qr_usage_one_time),
    REUSABLE("REUSABLE", R.string.qr_usage_reusable);

    public static final Companion Companion = new Companion();

    private final String value;
    private final int labelRes;

    ResultInfo(String value, int labelRes) {
        this.value = value;
        this.labelRes = labelRes;
    }

    public final String getValue() {
        return value;
    }

    public final int getLabelRes() {
        return labelRes;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The entry whose label is text, or null. */
        public final ResultInfo fromText(Context context, String text) {
            for (ResultInfo info : values()) {
                if (context.getString(info.labelRes).equals(text)) {
                    return info;
                }
            }
            return null;
        }
    }
}
