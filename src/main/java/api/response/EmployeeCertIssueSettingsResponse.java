/*
 * Describes how a certificate is issued for an employee category. It holds two flags: whether
 * scans are required and whether remote issue is allowed. It also holds instruction texts in
 * Russian and English, for scans and for a bank visit. The fields are only read in this class.
 * equals compares all seven fields in the same order that hashCode folds them and toString prints
 * them.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

public final class EmployeeCertIssueSettingsResponse {
    /**
     * Both flags are primitive booleans, so they read as false when nothing assigns them and can
     * never be null.
     */
    private boolean allowRemoteIssue;
    private String employeeCategory;
    /**
     * Instruction texts come in Ru and En pairs; equals treats a null text as equal only to
     * another null.
     */
    private String scansInstructionEn;
    private String scansInstructionRu;
    private boolean scansRequired;
    private String visitBankInstructionEn;
    private String visitBankInstructionRu;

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

    public final boolean getAllowRemoteIssue() {
        return this.allowRemoteIssue;
    }

    public final String getVisitBankInstructionRu() {
        return this.visitBankInstructionRu;
    }

    public final String getVisitBankInstructionEn() {
        return this.visitBankInstructionEn;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmployeeCertIssueSettingsResponse)) {
            return false;
        }
        EmployeeCertIssueSettingsResponse employeeCertIssueSettingsResponse = (EmployeeCertIssueSettingsResponse) obj;
        if (!Intrinsics.areEqual(this.employeeCategory, employeeCertIssueSettingsResponse.employeeCategory)) {
            return false;
        }
        // The flags are compared with != because primitives have no null case.
        if (this.scansRequired != employeeCertIssueSettingsResponse.scansRequired) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scansInstructionRu, employeeCertIssueSettingsResponse.scansInstructionRu)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scansInstructionEn, employeeCertIssueSettingsResponse.scansInstructionEn)) {
            return false;
        }
        if (this.allowRemoteIssue != employeeCertIssueSettingsResponse.allowRemoteIssue) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visitBankInstructionRu, employeeCertIssueSettingsResponse.visitBankInstructionRu)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visitBankInstructionEn, employeeCertIssueSettingsResponse.visitBankInstructionEn)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // employeeCategory is hashed without a null check, so hashCode needs it set.
        // Boolean.hashCode gives 1231 for true and 1237 for false. Example: a category hash h and
        // scansRequired true give h × 31 + 1231 before the next multiply.
        int result = (this.employeeCategory.hashCode() * 31 + Boolean.hashCode(this.scansRequired)) * 31;
        String scansInstructionRu = this.scansInstructionRu;
        int result2 = (result + (scansInstructionRu == null ? 0 : scansInstructionRu.hashCode())) * 31;
        String scansInstructionEn = this.scansInstructionEn;
        // allowRemoteIssue is folded in between the English scans text and the Russian visit text,
        // the same position it has in equals.
        int result3 = ((result2 + (scansInstructionEn == null ? 0 : scansInstructionEn.hashCode())) * 31 + Boolean.hashCode(this.allowRemoteIssue)) * 31;
        String visitBankInstructionRu = this.visitBankInstructionRu;
        int result4 = (result3 + (visitBankInstructionRu == null ? 0 : visitBankInstructionRu.hashCode())) * 31;
        String visitBankInstructionEn = this.visitBankInstructionEn;
        // The last text is added without a further multiply; a null adds 0.
        return result4 + (visitBankInstructionEn != null ? visitBankInstructionEn.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EmployeeCertIssueSettingsResponse(employeeCategory=" + this.employeeCategory + ", scansRequired=" + this.scansRequired + ", scansInstructionRu=" + this.scansInstructionRu + ", scansInstructionEn=" + this.scansInstructionEn + ", allowRemoteIssue=" + this.allowRemoteIssue + ", visitBankInstructionRu=" + this.visitBankInstructionRu + ", visitBankInstructionEn=" + this.visitBankInstructionEn + ')';
    }
}
