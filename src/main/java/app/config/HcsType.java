package app.config;

import com.melrinia.mobile.R;

/**
 * The identifier kinds of a housing and utilities payment: the payment document identifier,
 * the housing-services identifier and the single personal account. hcsName is what the
 * document field holds.
 */
public enum HcsType {
    IPD("ИПД", R.string.hcs_type_ipd, "12АБ345678-01-2024", "\\d{2}[А-ЯЁ]{2}\\d{6}-\\d{2}-\\d{4}", R.string.hcs_error_ipd),
    ZHKU("ЖКУ", R.string.hcs_type_zhku, "12АБ345678-01", "\\d{2}[А-ЯЁ]{2}\\d{6}-\\d{2}", R.string.hcs_error_zhku),
    ELS("ЕЛС", R.string.hcs_type_els, "12АБ345678", "\\d{2}[А-ЯЁ]{2}\\d{6}", R.string.hcs_error_els);

    public static final Companion Companion = new Companion();

    private final String hcsName;
    private final int hcsValueResId;
    /** A sample identifier of the kind (shown in the field's help). */
    private final String hcsExample;
    /** The whole identifier must match this pattern: region digits, two letters, account digits and the kind's tail. */
    private final String hcsPattern;
    private final int hcsErrorMessageResId;

    HcsType(String hcsName, int hcsValueResId, String hcsExample, String hcsPattern, int hcsErrorMessageResId) {
        this.hcsName = hcsName;
        this.hcsValueResId = hcsValueResId;
        this.hcsExample = hcsExample;
        this.hcsPattern = hcsPattern;
        this.hcsErrorMessageResId = hcsErrorMessageResId;
    }

    public final String getHcsName() {
        return hcsName;
    }

    public final int getHcsValueResId() {
        return hcsValueResId;
    }

    public final String getHcsExample() {
        return hcsExample;
    }

    public final String getHcsPattern() {
        return hcsPattern;
    }

    public final int getHcsErrorMessageResId() {
        return hcsErrorMessageResId;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The type whose hcsName is value, or null. */
        public final HcsType fromValue(String value) {
            for (HcsType type : values()) {
                if (type.hcsName.equals(value)) {
                    return type;
                }
            }
            return null;
        }
    }
}
