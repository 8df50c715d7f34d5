package app.data.api;

import android.net.Uri;
import api.response.FilteredStatement;
import app.account.ClientInfo;
import core.BaseApi;
import document.DocumentFilter;
import io.reactivex.Single;
import wizard.WizardType;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * What an account statement asks of the bank (StatementPresenter's interactor, DocumentsGateway): the
 * client's accounts, a page of the statement, the statement as a file, an operation as a file, what a
 * new document from an operation is made of, and the rights that go with them. The abstract methods
 * are the gateway's names; the presenter's names hand on to them.
 */
public interface MediaService extends BaseApi {
    Single<ClientInfo> getClientInfo();

    Single<Uri> downloadStatement(ClientInfo.Account.StatementAccount account, DocumentFilter filter);

    Single<kotlin.Pair<HashMap<String, String>, List<WizardType>>> getOperationDocContent(String accountId, String operDate, String operId);

    Single<FilteredStatement> loadStatement(String bic, String account, DocumentFilter filter);

    Single<File> getFileForPrintOperation(String operationId, String accountId, Date operationDate);

    boolean hasOperationsPermission();

    boolean isPaymentOptionsEnabled();

    boolean hasPaymentPermission();

    default boolean isAvailable() {
        return hasOperationsPermission();
    }

    default Single<Uri> getMediaUri(ClientInfo.Account.StatementAccount item, DocumentFilter filter) {
        return downloadStatement(item, filter);
    }

    /** Whether a statement's operations may be repeated as payments. */
    default boolean isCached() {
        return hasPaymentPermission();
    }

    default boolean isEnabled() {
        return isPaymentOptionsEnabled();
    }

    default Single<ClientInfo> getSettings() {
        return getClientInfo();
    }

    default Single<FilteredStatement> fetchMedia(String bic, String account, DocumentFilter filter) {
        return loadStatement(bic, account, filter);
    }

    default Single<kotlin.Pair<HashMap<String, String>, List<WizardType>>> loadHeaders(String accountId, String operDate, String operId) {
        return getOperationDocContent(accountId, operDate, operId);
    }

    default Single<File> createFile(String operationId, String accountId, Date operationDate) {
        return getFileForPrintOperation(operationId, accountId, operationDate);
    }
}
