/*
 * Immutable holder for an employee id, seven identity-card strings (type, other, series, number,
 * issue date, issuer, subdivision code) and an algorithm string. The constructor rejects null for
 * all eight strings, and the employee id is a primitive long that needs no check.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class EmployeeCertIssueSettingsBody {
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
     * EmployeeCertIssueSettingsRequest passes its arguments here positionally in this same order,
     * so moving a parameter here shifts values between fields there.
     */
    public EmployeeCertIssueSettingsBody(long employeeId, String idCardType, String idCardOther, String idCardSeries, String idCardNumber, String idCardIssueDate, String idCardIssuer, String idCardCodeSubdivision, String algorithm) {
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
    }
}
