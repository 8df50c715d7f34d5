package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class EmployeeCertIssueSettingsModel {
    private final String employeeCategory;
    private final boolean allowRemoteIssue;
    private final String scansInstructionEn;
    private final boolean scansRequired;
    private final String scansInstructionRu;
    private final String visitBankInstructionEn;
    private final String visitBankInstructionRu;

    /**
     * Parameter order is category, scansRequired, the two scan texts, allowRemoteIssue, then the
     * two visit-bank texts. Because the two booleans are separated by strings, swapping them at a
     * call site will not compile unless the strings move too. Any null string stops construction
     * with an exception naming that parameter.
     */
    public EmployeeCertIssueSettingsModel(String employeeCategory, boolean scansRequired, String scansInstructionRu, String scansInstructionEn, boolean allowRemoteIssue, String visitBankInstructionRu, String visitBankInstructionEn) {
        Intrinsics.checkNotNullParameter(employeeCategory, "employeeCategory");
        Intrinsics.checkNotNullParameter(scansInstructionRu, "scansInstructionRu");
        Intrinsics.checkNotNullParameter(scansInstructionEn, "scansInstructionEn");
        Intrinsics.checkNotNullParameter(visitBankInstructionRu, "visitBankInstructionRu");
        Intrinsics.checkNotNullParameter(visitBankInstructionEn, "visitBankInstructionEn");
        this.employeeCategory = employeeCategory;
        this.scansRequired = scansRequired;
        this.scansInstructionRu = scansInstructionRu;
        this.scansInstructionEn = scansInstructionEn;
        this.allowRemoteIssue = allowRemoteIssue;
        this.visitBankInstructionRu = visitBankInstructionRu;
        this.visitBankInstructionEn = visitBankInstructionEn;
    }

    public final String getEmployeeCategory() {
        return this.employeeCategory;
    }

    public final boolean getScansRequired() {
        return this.scansRequired;
    }

    public final String getScansInstructionRu() {
        return this.scansInstructionRu;
    }

    public final String getScansInstructionEn() {
        return this.scansInstructionEn;
    }

    public final boolean isAllowRemoteIssue() {
        return this.allowRemoteIssue;
    }

    public final String getVisitBankInstructionRu() {
        return this.visitBankInstructionRu;
    }

    public final String getVisitBankInstructionEn() {
        return this.visitBankInstructionEn;
    }

    /**
     * Compares field by field and returns false at the first difference. Booleans are compared by
     * value and strings by content, so two separately built objects with the same texts and flags
     * are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmployeeCertIssueSettingsModel)) {
            return false;
        }
        EmployeeCertIssueSettingsModel employeeCertIssueSettingsModel = (EmployeeCertIssueSettingsModel) obj;
        if (!Intrinsics.areEqual(this.employeeCategory, employeeCertIssueSettingsModel.employeeCategory)) {
            return false;
        }
        if (this.scansRequired != employeeCertIssueSettingsModel.scansRequired) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scansInstructionRu, employeeCertIssueSettingsModel.scansInstructionRu)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scansInstructionEn, employeeCertIssueSettingsModel.scansInstructionEn)) {
            return false;
        }
        if (this.allowRemoteIssue != employeeCertIssueSettingsModel.allowRemoteIssue) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visitBankInstructionRu, employeeCertIssueSettingsModel.visitBankInstructionRu)) {
            return false;
        }
        return Intrinsics.areEqual(this.visitBankInstructionEn, employeeCertIssueSettingsModel.visitBankInstructionEn);
    }

    public int hashCode() {
        // The booleans enter the 31-chain through Boolean.hashCode, which gives 1231 for true and
        // 1237 for false. scansRequired is the second of seven terms, so it is multiplied by 31 to
        // the fifth power. Flipping it alone therefore shifts the hash by 6 × 28,629,151 =
        // 171,774,906.
        return (((((((((((this.employeeCategory.hashCode() * 31) + Boolean.hashCode(this.scansRequired)) * 31) + this.scansInstructionRu.hashCode()) * 31) + this.scansInstructionEn.hashCode()) * 31) + Boolean.hashCode(this.allowRemoteIssue)) * 31) + this.visitBankInstructionRu.hashCode()) * 31) + this.visitBankInstructionEn.hashCode();
    }

    public String toString() {
        String employeeCategory = this.employeeCategory;
        boolean scansRequired = this.scansRequired;
        String scansInstructionRu = this.scansInstructionRu;
        String scansInstructionEn = this.scansInstructionEn;
        boolean allowRemoteIssue = this.allowRemoteIssue;
        String visitBankInstructionRu = this.visitBankInstructionRu;
        String visitBankInstructionEn = this.visitBankInstructionEn;
        // Prints both language variants of each instruction in full, so long texts make this
        // string long.
        return "EmployeeCertIssueSettingsModel(employeeCategory=" + employeeCategory + ", scansRequired=" + scansRequired + ", scansInstructionRu=" + scansInstructionRu + ", scansInstructionEn=" + scansInstructionEn + ", allowRemoteIssue=" + allowRemoteIssue + ", visitBankInstructionRu=" + visitBankInstructionRu + ", visitBankInstructionEn=" + visitBankInstructionEn + ")";
    }
}
