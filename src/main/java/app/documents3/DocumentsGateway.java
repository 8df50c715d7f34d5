package app.documents3;

import android.net.Uri;

import app.account.ClientInfo;
import app.base.BaseRepository;
import app.checks.ParamChecks;
import app.config.DocumentFlags;
import app.config.SystemProperties;
import app.docs.usecase.DocsUseCase;
import app.document.status.DeliveryDocTypes;
import app.documents.GetClientInfoUseCase;
import app.documents.OperationPdfLoader;
import app.documents.PrintUriLoader;
import app.account.types.DocumentFilter;
import app.model.ClockSource;
import app.model.ScreenSource;
import app.request.BankAccountRequest;
import app.request.BankBody;
import app.data.api.MediaService;
import lj0.z_2;
import app.scenario.usecase.ObservableUseCase;
import app.sbp.remote.RequestSender;
import app.tuple.ResultPair;
import app.util.DateUtils;
import wizard.WizardType;
import api.response.DocumentResponse;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Exposes document, statement and client data by delegating to the injected use cases and sources.
 * Each public method checks its arguments before delegating.
 */
public final class DocumentsGateway extends BaseRepository implements MediaService {
    private final GetClientInfoUseCase getClientInfoUseCase;
    private final PrintUriLoader downloadStatementAsFileUseCase;
    private final OperationPdfLoader getFileForPrintOperUseCase;
    private final DocsUseCase getOperationDocContentUseCase;
    private final DocumentFlags systemPermissions;
    private final ClockSource obdeDexRepository;
    private final ScreenSource statementRepository;
    private final SystemProperties systemProperties;

    /**
     * Every collaborator is checked before any field is set.
     */
    public DocumentsGateway(GetClientInfoUseCase getClientInfoUseCase, PrintUriLoader downloadStatementAsFileUseCase, OperationPdfLoader getFileForPrintOperUseCase, DocsUseCase getOperationDocContentUseCase, DocumentFlags systemPermissions, ClockSource obdeDexRepository, ScreenSource statementRepository, SystemProperties systemProperties) {
        ParamChecks.checkNotNull(getClientInfoUseCase, "getClientInfoUseCase");
        ParamChecks.checkNotNull(downloadStatementAsFileUseCase, "downloadStatementAsFileUseCase");
        ParamChecks.checkNotNull(getFileForPrintOperUseCase, "getFileForPrintOperUseCase");
        ParamChecks.checkNotNull(getOperationDocContentUseCase, "getOperationDocContentUseCase");
        ParamChecks.checkNotNull(systemPermissions, "systemPermissions");
        ParamChecks.checkNotNull(obdeDexRepository, "obdeDexRepository");
        ParamChecks.checkNotNull(statementRepository, "statementRepository");
        ParamChecks.checkNotNull(systemProperties, "systemProperties");
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.downloadStatementAsFileUseCase = downloadStatementAsFileUseCase;
        this.getFileForPrintOperUseCase = getFileForPrintOperUseCase;
        this.getOperationDocContentUseCase = getOperationDocContentUseCase;
        this.systemPermissions = systemPermissions;
        this.obdeDexRepository = obdeDexRepository;
        this.statementRepository = statementRepository;
        this.systemProperties = systemProperties;
    }

    @Override
    public z_2<ClientInfo> getClientInfo() {
        return ObservableUseCase.executeWithDefaults(this.getClientInfoUseCase, null, 1, null);
    }

    @Override
    public z_2<Uri> downloadStatement(ClientInfo.Account.StatementAccount account, DocumentFilter filter) {
        ParamChecks.checkNotNull(account, "account");
        ParamChecks.checkNotNull(filter, "filter");
        // The account and filter are bundled into one parameter object for the loader.
        return this.downloadStatementAsFileUseCase.execute(new PrintUriLoader.PrintParams(account, filter));
    }

    @Override
    public z_2<ResultPair<HashMap<String, String>, List<WizardType>>> getOperationDocContent(String accountId, String operDate, String operId) {
        ParamChecks.checkNotNull(accountId, "accountId");
        ParamChecks.checkNotNull(operDate, "operDate");
        ParamChecks.checkNotNull(operId, "operId");
        return (z_2<ResultPair<HashMap<String, String>, List<WizardType>>>) (z_2) this.getOperationDocContentUseCase.execute(new DocsUseCase.Param(accountId, operDate, null, operId, 4, null));
    }

    @Override
    public z_2<DocumentResponse> loadStatement(String bic, String account, DocumentFilter filter) {
        ParamChecks.checkNotNull(bic, "bic");
        ParamChecks.checkNotNull(account, "account");
        ParamChecks.checkNotNull(filter, "filter");
        // Unlike the other methods, statements are fetched straight through the statement API
        // rather than a use case. The filter fields are copied one by one into the request body.
        RequestSender requestSender = this.statementRepository.getApi();
        int offset = filter.getOffset();
        int limit = filter.getLimit();
        String direction = filter.getDirection();
        String counterparty = filter.getCounterparty();
        Date from = filter.getPeriod().getFrom();
        String formattedTo = null;
        // A missing period bound stays null instead of being formatted, so the request body
        // carries no date on that side. Both bounds use the same DateUtils format.
        String formattedFrom = from != null ? DateUtils.format(from, null, 1, null) : null;
        Date to = filter.getPeriod().getTo();
        if (to != null) {
            formattedTo = DateUtils.format(to, null, 1, null);
        }
        String dateTo = formattedTo;
        String query = filter.getQuery();
        BankBody.Info info = new BankBody.Info(filter.getInfo());
        // The argument order must match the BankBody constructor: offset, limit, direction,
        // counterparty, from, to, query, info.
        BankBody bankBody = new BankBody(offset, limit, direction, counterparty, formattedFrom, dateTo, query, info);
        z_2 observable2 = (z_2) requestSender.send(new BankAccountRequest(bic, account, bankBody));
        return observable2;
    }

    @Override
    public z_2<File> getFileForPrintOperation(String operationId, String accountId, Date operationDate) {
        ParamChecks.checkNotNull(operationId, "operationId");
        ParamChecks.checkNotNull(accountId, "accountId");
        ParamChecks.checkNotNull(operationDate, "operationDate");
        return this.getFileForPrintOperUseCase.execute(new OperationPdfLoader.Param(operationId, accountId, operationDate));
    }

    @Override
    public boolean hasOperationsPermission() {
        return this.systemPermissions.hasPermission("opers");
    }

    // True when any of the extra payment options is switched on in the system properties.
    @Override
    public boolean isPaymentOptionsEnabled() {
        // Boolean.parseBoolean gives false for null and for any text other than "true" in any
        // letter case, so a missing or misspelt property counts as switched off.
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    @Override
    public boolean hasPaymentPermission() {
        // The payment permission is looked up through the resolver for the "payment" type, while
        // operations use a plain string key.
        return this.systemPermissions.isGranted(DeliveryDocTypes.DefaultFormatResolver.forType("payment"));
    }
}
