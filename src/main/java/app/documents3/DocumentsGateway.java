/*
 * Forwards document, statement and permission requests to injected use cases, repositories and
 * settings, as the implementation of MediaService. Most methods check their arguments for null,
 * wrap them in the matching use case's parameter object and return that use case's Single
 * unchanged. loadStatement instead unpacks a DocumentFilter into a BankBody and sends a
 * BankAccountRequest through the API object it gets from the statement repository. The permission
 * and option checks read DocumentFlags and SystemProperties on each call. All fields are set once
 * in the constructor and never reassigned, so no state is shared between calls.
 */
package app.documents3;

import android.net.Uri;

import app.account.ClientInfo;
import app.base.BaseRepository;
import app.config.DocumentFlags;
import app.config.SystemProperties;
import app.docs.usecase.DocsUseCase;
import app.document.status.DeliveryDocTypes;
import app.documents.GetClientInfoUseCase;
import app.documents.OperationPdfLoader;
import app.documents.PrintUriLoader;
import document.DocumentFilter;
import app.model.ClockSource;
import app.model.ScreenSource;
import app.request.BankAccountRequest;
import app.request.BankBody;
import app.data.api.MediaService;
import app.scenario.usecase.ObservableUseCase;
import io.reactivex.Single;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.util.DateUtils;
import wizard.WizardType;
import api.ProductInfoApi;
import api.response.FilteredStatement;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class DocumentsGateway extends BaseRepository implements MediaService {
    private final GetClientInfoUseCase getClientInfoUseCase;
    private final PrintUriLoader downloadStatementAsFileUseCase;
    private final OperationPdfLoader getFileForPrintOperUseCase;
    private final DocsUseCase getOperationDocContentUseCase;
    private final DocumentFlags systemPermissions;
    private final ClockSource corporateCardRepository;
    private final ScreenSource statementRepository;
    private final SystemProperties systemProperties;

    /**
     * Each of the eight dependencies is checked for null before any field is stored, so a missing
     * one fails construction immediately rather than failing on first use.
     */
    public DocumentsGateway(GetClientInfoUseCase getClientInfoUseCase, PrintUriLoader downloadStatementAsFileUseCase, OperationPdfLoader getFileForPrintOperUseCase, DocsUseCase getOperationDocContentUseCase, DocumentFlags systemPermissions, ClockSource corporateCardRepository, ScreenSource statementRepository, SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(downloadStatementAsFileUseCase, "downloadStatementAsFileUseCase");
        Intrinsics.checkNotNullParameter(getFileForPrintOperUseCase, "getFileForPrintOperUseCase");
        Intrinsics.checkNotNullParameter(getOperationDocContentUseCase, "getOperationDocContentUseCase");
        Intrinsics.checkNotNullParameter(systemPermissions, "systemPermissions");
        Intrinsics.checkNotNullParameter(corporateCardRepository, "corporateCardRepository");
        Intrinsics.checkNotNullParameter(statementRepository, "statementRepository");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.downloadStatementAsFileUseCase = downloadStatementAsFileUseCase;
        this.getFileForPrintOperUseCase = getFileForPrintOperUseCase;
        this.getOperationDocContentUseCase = getOperationDocContentUseCase;
        this.systemPermissions = systemPermissions;
        this.corporateCardRepository = corporateCardRepository;
        this.statementRepository = statementRepository;
        this.systemProperties = systemProperties;
    }

    @Override
    public Single<ClientInfo> getClientInfo() {
        // The null argument and mask 1 make the use case use its own default for its single
        // parameter, so no input is sent from here.
        return ObservableUseCase.execute$default(this.getClientInfoUseCase, null, 1, null);
    }

    @Override
    public Single<Uri> downloadStatement(ClientInfo.Account.StatementAccount account, DocumentFilter filter) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(filter, "filter");
        // The account and filter travel together in one PrintParams, and the resulting Uri comes
        // straight from the use case.
        return this.downloadStatementAsFileUseCase.execute(new PrintUriLoader.PrintParams(account, filter));
    }

    @Override
    public Single<Pair<HashMap<String, String>, List<WizardType>>> getOperationDocContent(String accountId, String operDate, String operId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operDate, "operDate");
        Intrinsics.checkNotNullParameter(operId, "operId");
        // Mask 4 leaves the third Param slot, passed here as null, at its default value;
        // accountId, operDate and operId fill slots one, two and four. The double cast only
        // retypes the raw Single to the declared pair of field map and wizard types.
        return (Single<Pair<HashMap<String, String>, List<WizardType>>>) (Single) this.getOperationDocContentUseCase.execute(new DocsUseCase.Param(accountId, operDate, null, operId, 4, null));
    }

    @Override
    public Single<FilteredStatement> loadStatement(String bic, String account, DocumentFilter filter) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(filter, "filter");
        // The API object is fetched from the repository on every call, not cached in a field.
        ProductInfoApi requestSender = this.statementRepository.getWindow();
        int offset = filter.getOffset();
        int limit = filter.getLimit();
        String direction = filter.getDirection();
        String counterparty = filter.getCounterparty();
        Date from = filter.getDateRange().getFrom();
        String formattedTo = null;
        // Each date bound is formatted only when the filter has it and is otherwise passed as
        // null. For example, a range with only a start date yields a formatted dateFrom and a null
        // dateTo.
        String formattedFrom = from != null ? DateUtils.format(from, null, 1, null) : null;
        Date to = filter.getDateRange().getTo();
        if (to != null) {
            formattedTo = DateUtils.format(to, null, 1, null);
        }
        String dateTo = formattedTo;
        String query = filter.getQuery();
        BankBody.Info info = new BankBody.Info(filter.getInfo());
        // The positional order offset, limit, direction, counterparty, from, to, query, info must
        // match the BankBody constructor, because the two date strings share a type and would
        // silently swap if reordered.
        BankBody bankBody = new BankBody(offset, limit, direction, counterparty, formattedFrom, dateTo, query, info);
        // send returns an untyped result, so it is cast to a raw Single and returned as the
        // declared FilteredStatement stream.
        Single observable2 = (Single) requestSender.send(new BankAccountRequest(bic, account, bankBody));
        return observable2;
    }

    @Override
    public Single<File> getFileForPrintOperation(String operationId, String accountId, Date operationDate) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operationDate, "operationDate");
        return this.getFileForPrintOperUseCase.execute(new OperationPdfLoader.Param(operationId, accountId, operationDate));
    }

    @Override
    public boolean hasOperationsPermission() {
        // The answer is whatever DocumentFlags reports for the "opers" key through isReadOnly.
        return this.systemPermissions.isReadOnly("opers");
    }

    // True when any of the extra payment options is switched on in the system properties.
    @Override
    public boolean isPaymentOptionsEnabled() {
        // parseBoolean gives true only for the text "true" in any letter case, so an absent (null)
        // or malformed property counts as off. Checking stops at the first enabled option.
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    @Override
    public boolean hasPaymentPermission() {
        // The plain "payment" type is first turned into its right code, and edit rights for that
        // code decide the result.
        return this.systemPermissions.canEdit(DeliveryDocTypes.DefaultFormatResolver.toRightCode("payment"));
    }
}
