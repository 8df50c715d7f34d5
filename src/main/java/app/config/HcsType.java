package app.config;

import com.melrinia.mobile.R;

/**
 * The identifier kinds of a housing and utilities payment: the payment document identifier,
 * the housing-services identifier and the single personal account. hcsName is what the
 * document field holds.
 */
public enum HcsType {
    IPD("ИПД", R.string.hcs_type_ipd),
    ZHKU("ЖКУ", R.string.hcs_type_zhku),
    ELS("ЕЛС", R.string.hcs_type_els);

    public static final Companion Companion = new Companion();

    private final String hcsName;
    private final int hcsValueResId;

    HcsType(String hcsName, int hcsValueResId) {
        this.hcsName = hcsName;
        this.hcsValueResId = hcsValueResId;
    }

    public final String getHcsName() {
        return hcsName;
    }

    public final int getHcsValueResId() {
        return hcsValueResId;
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
