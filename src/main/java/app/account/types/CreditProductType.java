/*
 * Kinds of credit product with no extra data per constant; the entries list gives them in
 * declaration order.
 */
package app.account.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CreditProductType {
    CREDIT,
    CREDIT_LINE,
    TRANCHE,
    OVERDRAFT;

    private static final EnumEntries<CreditProductType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CreditProductType> getEntries() {
        return ENTRIES;
    }
}
