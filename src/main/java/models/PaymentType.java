/*
 * Lists payment kinds, including tax, salary and several SBP operations, and resolves a text name
 * to one of them.
 */
package models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum PaymentType {
    TAX,
    SALARY,
    RECOVERED_AMOUNT_PAYMENT,
    SBP_REGISTRATION,
    SBP_QR_CODE_REG,
    SBP_INVOICE,
    UNKNOWN;

    public static EnumEntries<PaymentType> getEntries() {
        return ENTRIES;
    }

    private static final /* synthetic */ EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Compares the name exactly against each constant in declaration order; "SBP_INVOICE"
         * yields SBP_INVOICE, but "sbp_invoice" or an unlisted type falls through to UNKNOWN. Null
         * is refused up front.
         */
        public final PaymentType fromName(final String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            for (PaymentType paymentType : PaymentType.values()) {
                if (Intrinsics.areEqual(name, paymentType.name())) {
                    return paymentType;
                }
            }
            return UNKNOWN;
        }
    }
}
