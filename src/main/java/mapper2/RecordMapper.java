/*
 * Maps an employee certificate-issue settings response to its model. The employee category and the
 * two booleans are kept as received, and each of the four Russian and English instruction texts
 * defaults to an empty string when null.
 */
package mapper2;

import api.response.EmployeeCertIssueSettingsResponse;
import app.account.EmployeeCertIssueSettingsModel;
import app.mapper3.Mapper;
import kotlin.jvm.internal.Intrinsics;

public final class RecordMapper implements Mapper<EmployeeCertIssueSettingsResponse, EmployeeCertIssueSettingsModel> {

    public static final RecordMapper INSTANCE = new RecordMapper();

    private RecordMapper() {
    }

    @Override
    public EmployeeCertIssueSettingsModel map(EmployeeCertIssueSettingsResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String employeeCategory = from.getEmployeeCategory();
        boolean scansRequired = from.getScansRequired();
        String scansInstructionRu = from.getScansInstructionRu();
        if (scansInstructionRu == null) {
            scansInstructionRu = "";
        }
        String scansInstructionEn = from.getScansInstructionEn();
        if (scansInstructionEn == null) {
            scansInstructionEn = "";
        }
        boolean allowRemoteIssue = from.getAllowRemoteIssue();
        String visitBankInstructionRu = from.getVisitBankInstructionRu();
        if (visitBankInstructionRu == null) {
            visitBankInstructionRu = "";
        }
        String visitBankInstructionEn = from.getVisitBankInstructionEn();
        if (visitBankInstructionEn == null) {
            visitBankInstructionEn = "";
        }
        // Argument order pairs each flag with its texts: scansRequired precedes the two scan
        // instructions, allowRemoteIssue precedes the two visit-bank instructions, and Russian
        // comes before English in each pair.
        return new EmployeeCertIssueSettingsModel(employeeCategory, scansRequired, scansInstructionRu, scansInstructionEn, allowRemoteIssue, visitBankInstructionRu, visitBankInstructionEn);
    }
}
