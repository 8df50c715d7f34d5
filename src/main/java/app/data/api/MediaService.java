package app.data.api;

import android.net.Uri;
import api.response.FilteredStatement;
import app.account.ClientInfo;
import core.BaseApi;
import document.DocumentFilter;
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
    lj0.z_2<ClientInfo> getClientInfo();

    lj0.z_2<Uri> downloadStatement(ClientInfo.Account.StatementAccount account, DocumentFilter filter);

    lj0.z_2<kotlin.Pair<HashMap<String, String>, List<WizardType>>> getOperationDocContent(String accountId, String operDate, String operId);

    lj0.z_2<FilteredStatement> loadStatement(String bic, String account, DocumentFilter filter);

    lj0.z_2<File> getFileForPrintOperation(String operationId, String accountId, Date operationDate);

    boolean hasOperationsPermission();

    boolean isPaymentOptionsEnabled();

    boolean hasPaymentPermission();

    default boolean isAvailable() {
        return hasOperationsPermission();
    }

    default lj0.z_2<Uri> getMediaUri(ClientInfo.Account.StatementAccount item, DocumentFilter filter) {
        return downloadStatement(item, filter);
    }

    /** Whether a statement's operations may be repeated as payments. */
    default boolean isCached() {
        return hasPaymentPermission();
    }

    default boolean isEnabled() {
        return isPaymentOptionsEnabled();
    }

    default lj0.z_2<ClientInfo> getSettings() {
        return getClientInfo();
    }

    default lj0.z_2<FilteredStatement> fetchMedia(String bic, String account, DocumentFilter filter) {
        return loadStatement(bic, account, filter);
    }

    default lj0.z_2<kotlin.Pair<HashMap<String, String>, List<WizardType>>> loadHeaders(String accountId, String operDate, String operId) {
        return getOperationDocContent(accountId, operDate, operId);
    }

    default lj0.z_2<File> createFile(String operationId, String accountId, Date operationDate) {
        return getFileForPrintOperation(operationId, accountId, operationDate);
    }
}
