/*
 * Collects twelve export query sources and exposes each one unchanged through WriterSource. Every
 * field is final and set once in the constructor, and every getter returns its field directly. The
 * bundle therefore holds no state beyond these references, and callers share the same instances.
 */
package app.datasource;

import api.AttachmentQuery;
import api.BookmarkQuery;
import api.ChapterMarkQuery;
import api.CreditQuery;
import api.ExtraQuery;
import api.LinkQuery;
import api.ReferenceQuery;
import api.ReportQuery;
import api.SourceListQuery;
import api.StatusQuery;
import api.TokenQuery;
import api.UserQuery;
import app.model.WriterSource;

public final class ExportBundle implements WriterSource {

    /**
     * Each field pairs with the getter of the same name, for example exportSbpB2BTransactionDs
     * with getExportSbpB2BTransactionDs. The twelve types all differ, so each getter's return type
     * also identifies its field.
     */
    private final BookmarkQuery exportDocDs;
    private final ExtraQuery exportOperationDs;
    private final LinkQuery expoRequisitesDs;
    private final SourceListQuery exportPrintStatementDs;
    private final StatusQuery exportMachineStatementDs;
    private final TokenQuery exportCreditInfoDs;
    private final ChapterMarkQuery exportInvestmentDs;
    private final AttachmentQuery exportThesaurusItemDs;
    private final UserQuery exportCorporateCardDs;
    private final ReportQuery exportMachineCorporateCardDs;
    private final CreditQuery exportSbpB2BTransactionDs;
    private final ReferenceQuery exportSbpB2CTransactionDs;

    /**
     * Parameters are positional and follow field order, from exportDocDs to
     * exportSbpB2CTransactionDs; each is assigned as given, with no checks.
     */
    public ExportBundle(BookmarkQuery exportDocDs,
                        ExtraQuery exportOperationDs,
                        LinkQuery expoRequisitesDs,
                        SourceListQuery exportPrintStatementDs,
                        StatusQuery exportMachineStatementDs,
                        TokenQuery exportCreditInfoDs,
                        ChapterMarkQuery exportInvestmentDs,
                        AttachmentQuery exportThesaurusItemDs,
                        UserQuery exportCorporateCardDs,
                        ReportQuery exportMachineCorporateCardDs,
                        CreditQuery exportSbpB2BTransactionDs,
                        ReferenceQuery exportSbpB2CTransactionDs) {
        this.exportDocDs = exportDocDs;
        this.exportOperationDs = exportOperationDs;
        this.expoRequisitesDs = expoRequisitesDs;
        this.exportPrintStatementDs = exportPrintStatementDs;
        this.exportMachineStatementDs = exportMachineStatementDs;
        this.exportCreditInfoDs = exportCreditInfoDs;
        this.exportInvestmentDs = exportInvestmentDs;
        this.exportThesaurusItemDs = exportThesaurusItemDs;
        this.exportCorporateCardDs = exportCorporateCardDs;
        this.exportMachineCorporateCardDs = exportMachineCorporateCardDs;
        this.exportSbpB2BTransactionDs = exportSbpB2BTransactionDs;
        this.exportSbpB2CTransactionDs = exportSbpB2CTransactionDs;
    }

    /**
     * Getters below are in a different order from the fields, so find a getter by name rather than
     * by position.
     */
    @Override
    public BookmarkQuery getExportDocDs() {
        return this.exportDocDs;
    }

    @Override
    public LinkQuery getExpoRequisitesDs() {
        return this.expoRequisitesDs;
    }

    /**
     * Returns the eighth constructor argument, the AttachmentQuery.
     */
    @Override
    public AttachmentQuery getExportThesaurusItemDs() {
        return this.exportThesaurusItemDs;
    }

    @Override
    public ReportQuery getExportMachineCorporateCardDs() {
        return this.exportMachineCorporateCardDs;
    }

    /**
     * Returns the twelfth and last constructor argument.
     */
    @Override
    public ReferenceQuery getExportSbpB2CTransactionDs() {
        return this.exportSbpB2CTransactionDs;
    }

    @Override
    public ChapterMarkQuery getExportInvestmentDs() {
        return this.exportInvestmentDs;
    }

    /**
     * Returns the eleventh constructor argument. The B2B and B2C getters use different query
     * types, CreditQuery and ReferenceQuery.
     */
    @Override
    public CreditQuery getExportSbpB2BTransactionDs() {
        return this.exportSbpB2BTransactionDs;
    }

    /**
     * Returns the fifth constructor argument, the StatusQuery.
     */
    @Override
    public StatusQuery getExportMachineStatementDs() {
        return this.exportMachineStatementDs;
    }

    @Override
    public UserQuery getExportCorporateCardDs() {
        return this.exportCorporateCardDs;
    }

    @Override
    public SourceListQuery getExportPrintStatementDs() {
        return this.exportPrintStatementDs;
    }

    /**
     * Returns the second constructor argument, the ExtraQuery.
     */
    @Override
    public ExtraQuery getExportOperationDs() {
        return this.exportOperationDs;
    }
}
