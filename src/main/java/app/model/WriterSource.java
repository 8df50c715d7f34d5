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

/**
 * Eleven getters, each returning the api query type that carries its name; this interface exposes
 * no commands.
 */
public interface WriterSource {
    BookmarkQuery getExportDocDs();

    LinkQuery getExpoRequisitesDs();

    AttachmentQuery getExportThesaurusItemDs();

    ReportQuery getExportMachineObdeDexDs();

    ReferenceQuery getExportSbpB2CTransactionDs();

    ChapterMarkQuery getExportInvestmentDs();

    CreditQuery getExportSbpB2BTransactionDs();

    StatusQuery getExportMachineStatementDs();

    UserQuery getExportObdeDexDs();

    SourceListQuery getExportPrintStatementDs();

    ExtraQuery getExportOperationDs();
}
