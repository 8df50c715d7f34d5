/*
 * Declares eleven export getters and ten default aliases that forward one-to-one, and
 * getExportThesaurusItemDs alone has no alias. The export-named aliases accountsExport and
 * corporateCardExport reach the two Machine getters, while the print-named aliases reach the rest.
 */
package app.model;

import api.AttachmentQuery;
import api.BookmarkQuery;
import api.ChapterMarkQuery;
import api.CreditQuery;
import api.LinkQuery;
import api.ReferenceQuery;
import api.ReportQuery;
import api.StatusQuery;
import api.UserQuery;
import api.SourceListQuery;
import api.ExtraQuery;

public interface WriterSource {
    BookmarkQuery getExportDocDs();

    LinkQuery getExpoRequisitesDs();

    AttachmentQuery getExportThesaurusItemDs();

    ReportQuery getExportMachineCorporateCardDs();

    ReferenceQuery getExportSbpB2CTransactionDs();

    ChapterMarkQuery getExportInvestmentDs();

    CreditQuery getExportSbpB2BTransactionDs();

    StatusQuery getExportMachineStatementDs();

    UserQuery getExportCorporateCardDs();

    SourceListQuery getExportPrintStatementDs();

    ExtraQuery getExportOperationDs();

    // The names the export repositories ask for these sources by (each by the request it sends).
    default SourceListQuery printFormStatement() {
        return getExportPrintStatementDs();
    }

    default StatusQuery accountsExport() {
        // accountsExport reaches the machine statement StatusQuery; printFormStatement above gives
        // the print statement SourceListQuery instead.
        return getExportMachineStatementDs();
    }

    default ReportQuery corporateCardExport() {
        return getExportMachineCorporateCardDs();
    }

    default UserQuery printFormCorporateCard() {
        // printFormCorporateCard is the non-machine UserQuery, while corporateCardExport above
        // returns the ReportQuery.
        return getExportCorporateCardDs();
    }

    default ChapterMarkQuery printInvestment() {
        return getExportInvestmentDs();
    }

    default ExtraQuery printOperation() {
        return getExportOperationDs();
    }

    default BookmarkQuery printDoc() {
        return getExportDocDs();
    }

    default LinkQuery printRequisites() {
        return getExpoRequisitesDs();
    }

    default ReferenceQuery printSbpB2C() {
        // printSbpB2C and printSbpB2B go to separate objects, a ReferenceQuery and a CreditQuery.
        return getExportSbpB2CTransactionDs();
    }

    default CreditQuery printSbpB2B() {
        return getExportSbpB2BTransactionDs();
    }
}
