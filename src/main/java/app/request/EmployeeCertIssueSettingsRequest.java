/*
 * Immutable request holding an employee id and eight identity-card and algorithm strings, both as
 * flat fields and as an EmployeeCertIssueSettingsBody built once at the end of the constructor.
 * The flat fields drive equals, hashCode and toString, while getBody is the only accessor. Unlike
 * the ApiRequest types here with the same shape, it does not implement ApiRequest.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class EmployeeCertIssueSettingsRequest {
    public static final int $stable = 8;
    private final EmployeeCertIssueSettingsBody body;
    private final String algorithm;
    private final long employeeId;
    private final String idCardCodeSubdivision;
    private final String idCardIssueDate;
    private final String idCardIssuer;
    private final String idCardNumber;
    private final String idCardOther;
    private final String idCardSeries;
    private final String idCardType;

    /**
     * Every string is checked for null before any field is assigned, and the first null aborts
     * construction with an exception; the body constructor then repeats the same checks on the
     * same values.
     */
    public EmployeeCertIssueSettingsRequest(long employeeId, String idCardType, String idCardOther, String idCardSeries, String idCardNumber, String idCardIssueDate, String idCardIssuer, String idCardCodeSubdivision, String algorithm) {
        Intrinsics.checkNotNullParameter(idCardType, "idCardType");
        Intrinsics.checkNotNullParameter(idCardOther, "idCardOther");
        Intrinsics.checkNotNullParameter(idCardSeries, "idCardSeries");
        Intrinsics.checkNotNullParameter(idCardNumber, "idCardNumber");
        Intrinsics.checkNotNullParameter(idCardIssueDate, "idCardIssueDate");
        Intrinsics.checkNotNullParameter(idCardIssuer, "idCardIssuer");
        Intrinsics.checkNotNullParameter(idCardCodeSubdivision, "idCardCodeSubdivision");
        Intrinsics.checkNotNullParameter(algorithm, "algorithm");
        this.employeeId = employeeId;
        this.idCardType = idCardType;
        this.idCardOther = idCardOther;
        this.idCardSeries = idCardSeries;
        this.idCardNumber = idCardNumber;
        this.idCardIssueDate = idCardIssueDate;
        this.idCardIssuer = idCardIssuer;
        this.idCardCodeSubdivision = idCardCodeSubdivision;
        this.algorithm = algorithm;
        // The body gets the same nine values in the same order, and since every field is final and
        // set once, the body and the flat fields cannot drift apart.
        this.body = new EmployeeCertIssueSettingsBody(employeeId, idCardType, idCardOther, idCardSeries, idCardNumber, idCardIssueDate, idCardIssuer, idCardCodeSubdivision, algorithm);
    }

    public final EmployeeCertIssueSettingsBody getBody() {
        return this.body;
    }

    /**
     * Equality covers the id and all eight strings but not the body, which is derived from them;
     * the body class does not override equals, so comparing it would only test identity.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmployeeCertIssueSettingsRequest)) {
            return false;
        }
        EmployeeCertIssueSettingsRequest that = (EmployeeCertIssueSettingsRequest) other;
        if (this.employeeId != that.employeeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCardType, that.idCardType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCardOther, that.idCardOther)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCardSeries, that.idCardSeries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCardNumber, that.idCardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCardIssueDate, that.idCardIssueDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCardIssuer, that.idCardIssuer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idCardCodeSubdivision, that.idCardCodeSubdivision)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.algorithm, that.algorithm)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Nine terms are folded as h = h*31 + next, starting from Long.hashCode(employeeId); no
        // null guards are needed because the constructor rejects null for every string.
        return (((((((((((((((Long.hashCode(this.employeeId) * 31) + this.idCardType.hashCode()) * 31) + this.idCardOther.hashCode()) * 31) + this.idCardSeries.hashCode()) * 31) + this.idCardNumber.hashCode()) * 31) + this.idCardIssueDate.hashCode()) * 31) + this.idCardIssuer.hashCode()) * 31) + this.idCardCodeSubdivision.hashCode()) * 31) + this.algorithm.hashCode();
    }

    /**
     * Lists all nine flat fields in constructor order; the body is not printed separately.
     */
    public String toString() {
        return "EmployeeCertIssueSettingsRequest(employeeId=" + this.employeeId + ", idCardType=" + this.idCardType + ", idCardOther=" + this.idCardOther + ", idCardSeries=" + this.idCardSeries + ", idCardNumber=" + this.idCardNumber + ", idCardIssueDate=" + this.idCardIssueDate + ", idCardIssuer=" + this.idCardIssuer + ", idCardCodeSubdivision=" + this.idCardCodeSubdivision + ", algorithm=" + this.algorithm + ")";
    }
}
