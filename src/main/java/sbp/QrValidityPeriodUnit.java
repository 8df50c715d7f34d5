package sbp;

import com.melrinia.mobile.R;

/**
 * The unit of a fast-payment QR code's validity period, as its field QR_VALIDITY_PERIOD_UNIT holds it.
 */
public enum QrValidityPeriodUnit {
    MINUTE("MINUTE", R.string.qr_validity_unit_minute_short),
    HOUR("HOUR", R.string.qr_validity_unit_hour_short),
    DAY("DAY", R.string.qr_validity_unit_day_short);

    public static final Companion Companion = new Companion();

    private final String code;
    private final int shortNameResId;

    QrValidityPeriodUnit(String code, int shortNameResId) {
        this.code = code;
        this.shortNameResId = shortNameResId;
    }

    public final String getCode() {
        return code;
    }

    public final int getShortNameResId() {
        return shortNameResId;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The unit whose code is code, or null. */
        public final QrValidityPeriodUnit fromCode(String code) {
            for (QrValidityPeriodUnit unit : values()) {
                if (unit.code.equals(code)) {
                    return unit;
                }
            }
            return null;
        }
    }
}
