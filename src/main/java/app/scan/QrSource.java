/*
 * Two QR source kinds, with getEntries exposing a list of the constants built once in declaration
 * order.
 */
package app.scan;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QrSource {
    CUSTOMER,
    QR;

    private static final EnumEntries<QrSource> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<QrSource> getEntries() {
        return entries;
    }
}
