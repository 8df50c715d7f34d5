/*
 * Enumerates QR payment systems, each carrying a string value; PHONE is the one constant.
 */
package payment.type;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QrPaymentSystem {
    PHONE("MTEL");

    /**
     * Built once from values() at class load, and getEntries returns this same list each time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    QrPaymentSystem(String value) {
        this.value = value;
    }

    public static EnumEntries<QrPaymentSystem> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
