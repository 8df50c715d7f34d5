/*
 * Declares client and document calls on BaseApi; most return RxJava Single or Completable, and a
 * few answer synchronously. ClientInfo here is app.document.status.ClientInfo: it is fed into the
 * document history, status and title calls and returned by findClient, while StatementAccount
 * comes nested from app.account.ClientInfo. One static helper supplies a default for
 * checkDocumentRight's accountType.
 */
package app.data.api;

import app.documents.access.DocumentAction;
import io.reactivex.Single;
import kotlin.Pair;
import core.BaseApi;
import app.document.status.ClientInfo;
import app.document.status.DocumentMode;
import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.account.ClientInfo.Account.StatementAccount;
import app.account.IndicatorCheckModel;
import app.account.IndicatorLicense;
import app.account.Operation;
import io.reactivex.Completable;
import api.response.SbpB2bTransactionReportResponse;
import api.response.ConfirmTypesResponse;
import api.response.SbpB2CTransactionsResponse;
import rights.AddServicesRight;
import app.account.types.AccountType;
import wizard.WizardType;

public interface ClientApi extends BaseApi {

    // Calls checkDocumentRight, leaving accountType null when bit 4 of mask is set
    static Single checkDocumentRight$default(ClientApi api, String documentId, DocumentAction action, String accountType, int mask, Object handler) {
        // A non-null handler throws UnsupportedOperationException before any call is made, so null
        // is the only value that lets the helper forward.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkDocumentRight");
        }
        // Only bit 4 is tested, so documentId and action always pass through unchanged. Mask 6
        // nulls accountType exactly as mask 4 does, and mask 3 leaves it as given. The raw Single
        // return type gives callers an unchecked type.
        return api.checkDocumentRight(documentId, action, (mask & 4) != 0 ? null : accountType);
    }

    Single<Boolean> checkDocumentRight(String documentId, DocumentAction action, String accountType);

    Single<List<WizardType>> getDocumentHistory(ClientInfo documentStatus);

    Single<String> getDocumentStatus(ClientInfo documentStatus);

    Single<String> getDocumentTitle(ClientInfo documentStatus, String documentId);

    Single<SbpB2CTransactionsResponse> getClientInfo(String id);

    boolean isClientVerified();

    AddServicesRight getClientStorage();

    Single<File> getClientDocument(String fileId);

    Single<Boolean> checkClientPin(String id, String amount);

    /**
     * accountTypes accepts a List of any AccountType subtype. The boolean comes before the list
     * here, the reverse of the order in DocumentApi.filterDocuments.
     */
    Single<List<StatementAccount>> getClientAccounts(boolean docType, List<? extends AccountType> accountTypes);

    Single<ClientInfo> findClient(String lastName, String firstName);

    Single<Operation> getClientTariff(String clientId);

    Single<File> getClientFile(String clientId, String backUrl);

    Single<IndicatorLicense> getClientCategories();

    /**
     * Pairs a string-to-string HashMap with a WizardType list in one emission.
     */
    Single<Pair<HashMap<String, String>, List<WizardType>>> getClientInfoMap(String id, String name, String templateId);

    Completable updateClient(String id, long hashCode);

    Single<String> getClientNote(String clientId);

    Single<IndicatorCheckModel> getClientCard(String id);

    Single<Operation> getClientSchedule(String id, String type, Date startDate);

    Single<ConfirmTypesResponse> getClientProfile();

    Single<SbpB2bTransactionReportResponse> getClientSettings(String id);

    /**
     * type is a boxed Long that admits null, while documentId is a primitive long.
     */
    Single<Integer> countClientRequests(String name, long documentId, String accountId, Long type, String amount, String deptCode, String date);

    Single<File> downloadClientFile(String fileId);

    Single<File> exportClientReport(String clientId, String startDate, Date endDate);

    Single<String> generateClientToken(String clientId, Map<String, ? extends Object> amount, String query, String userId, Long status, String deptCode, String templateId, String email);

    Single<Boolean> isFirstLogin();

    boolean isClientActive();

    boolean isClientLocked();

    boolean isClientBlocked(String accountId);

    Single<String> getClientByPhone(String id);

    Single<Boolean> hasClientConsent();

    HashMap<String, String> mapClientParams(DocumentMode requestParams);
}
