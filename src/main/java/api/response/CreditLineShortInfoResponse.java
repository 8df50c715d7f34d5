/*
 * Summarizes one credit line as a value object with a numeric id plus limit, contract, currency
 * and tranche details. equals checks the primitive id first, then each remaining field through
 * Intrinsics.areEqual, and hashCode mixes the same eight fields in the same order, so objects that
 * are equal hash the same.
 */
package api.response;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class CreditLineShortInfoResponse {
    /**
     * Compared with BigDecimal.equals, so limits of 5000.0 and 5000.00 are different.
     */
    private BigDecimal availableLimit;

    private String contractBeginDate;

    private String contractNumber;

    private String currency;

    /**
     * Primitive long, so an unset id reads as 0 rather than null and always takes part in
     * equality.
     */
    private long id;

    private String name;

    private String subtype;

    private String trancheIssuingDeadline;

    public final BigDecimal getAvailableLimit() {
        return this.availableLimit;
    }

    public final String getContractBeginDate() {
        return this.contractBeginDate;
    }

    public final String getContractNumber() {
        return this.contractNumber;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final long getId() {
        return this.id;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreditLineShortInfoResponse)) return false;
        CreditLineShortInfoResponse o = (CreditLineShortInfoResponse) other;
        // Comparing the long id first ends the check when ids differ, before any object comparison
        // runs.
        if (this.id != o.id) return false;
        if (!Intrinsics.areEqual(this.availableLimit, o.availableLimit)) return false;
        if (!Intrinsics.areEqual(this.contractNumber, o.contractNumber)) return false;
        if (!Intrinsics.areEqual(this.contractBeginDate, o.contractBeginDate)) return false;
        if (!Intrinsics.areEqual(this.name, o.name)) return false;
        if (!Intrinsics.areEqual(this.currency, o.currency)) return false;
        // The deadline is a plain string, compared as text without any date parsing.
        if (!Intrinsics.areEqual(this.trancheIssuingDeadline, o.trancheIssuingDeadline))
            return false;
        if (!Intrinsics.areEqual(this.subtype, o.subtype)) return false;
        return true;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSubtype() {
        return this.subtype;
    }

    public final String getTrancheIssuingDeadline() {
        return this.trancheIssuingDeadline;
    }

    public int hashCode() {
        // Long.hashCode XORs the two 32-bit halves, so a small id such as 42 hashes to 42.
        int result = Long.hashCode(this.id);
        result = result * 31 + (this.availableLimit == null ? 0 : this.availableLimit.hashCode());
        result = result * 31 + (this.contractNumber == null ? 0 : this.contractNumber.hashCode());
        result = result * 31 + (this.contractBeginDate == null ? 0 : this.contractBeginDate.hashCode());
        // name and currency are hashed without null guards, so hashCode requires both to be
        // non-null; the other object fields add 0 when null.
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.currency.hashCode();
        result = result * 31 + (this.trancheIssuingDeadline == null ? 0 : this.trancheIssuingDeadline.hashCode());
        return result * 31 + (this.subtype == null ? 0 : this.subtype.hashCode());
    }

    public String toString() {
        long id = this.id;
        BigDecimal availableLimit = this.availableLimit;
        String number = this.contractNumber;
        String beginDate = this.contractBeginDate;
        String name = this.name;
        String currency = this.currency;
        String date = this.trancheIssuingDeadline;
        String subtype = this.subtype;
        // Renders as CreditLineShortInfoResponse(id=42, availableLimit=..., ...), with null fields
        // written as null.
        return "CreditLineShortInfoResponse(" +
                "id=" + id + ", " +
                "availableLimit=" + availableLimit + ", " +
                "contractNumber=" + number + ", " +
                "contractBeginDate=" + beginDate + ", " +
                "name=" + name + ", " +
                "currency=" + currency + ", " +
                "trancheIssuingDeadline=" + date + ", " +
                "subtype=" + subtype + ')';
    }
}
