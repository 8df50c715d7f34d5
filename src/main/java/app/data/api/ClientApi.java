package app.data.api;

import app.documents.access.DocumentAction;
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
import lj0.z_2;
import api.response.SbpB2bTransactionReportResponse;
import api.response.ConfirmTypesResponse;
import api.response.SbpB2CTransactionsResponse;
import rights.AddServicesRight;
import app.account.types.AccountType;
import wizard.WizardType;

public interface ClientApi extends BaseApi {

    // Calls checkDocumentRight, leaving accountType null when bit 4 of mask is set
    static z_2 checkDocumentRight$default(ClientApi api, String documentId, DocumentAction action, String accountType, int mask, Object handler) {
        // Any non-null handler makes the helper throw instead of calling.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkDocumentRight");
        }
        // Same mask rule as DocumentApi: mask 4 passes null for accountType, and mask 0 passes it
        // through.
        return api.checkDocumentRight(documentId, action, (mask & 4) != 0 ? null : accountType);
    }

    /**
     * Can receive a null accountType through the helper above.
     */
    z_2<Boolean> checkDocumentRight(String documentId, DocumentAction action, String accountType);

    z_2<List<WizardType>> getDocumentHistory(ClientInfo documentStatus);

    z_2<String> getDocumentStatus(ClientInfo documentStatus);

    z_2<String> getDocumentTitle(ClientInfo documentStatus, String documentId);

    z_2<SbpB2CTransactionsResponse> getClientInfo(String id);

    boolean isClientVerified();

    AddServicesRight getClientStorage();

    z_2<File> getClientDocument(String fileId);

    z_2<Boolean> checkClientPin(String id, String amount);

    /**
     * Takes only two parameters, unlike LimitApi.getClientAccounts, which takes five.
     */
    z_2<List<StatementAccount>> getClientAccounts(boolean docType, List<? extends AccountType> accountTypes);

    z_2<ClientInfo> findClient(String lastName, String firstName);

    z_2<Operation> getClientTariff(String clientId);

    z_2<File> getClientFile(String clientId, String backUrl);

    z_2<IndicatorLicense> getClientCategories();

    z_2<Pair<HashMap<String, String>, List<WizardType>>> getClientInfoMap(String id, String name, String templateId);

    Completable updateClient(String id, long hashCode);

    z_2<String> getClientNote(String clientId);

    z_2<IndicatorCheckModel> getClientCard(String id);

    z_2<Operation> getClientSchedule(String id, String type, Date startDate);

    z_2<ConfirmTypesResponse> getClientProfile();

    z_2<SbpB2bTransactionReportResponse> getClientSettings(String id);

    /**
     * Seven arguments with several adjacent Strings; type is a boxed Long and can hold null.
     */
    z_2<Integer> countClientRequests(String name, long documentId, String accountId, Long type, String amount, String deptCode, String date);

    z_2<File> downloadClientFile(String fileId);

    /**
     * startDate is a String while endDate is a Date.
     */
    z_2<File> exportClientReport(String clientId, String startDate, Date endDate);

    /**
     * amount is a Map, not a number; status is a boxed Long.
     */
    z_2<String> generateClientToken(String clientId, Map<String, ? extends Object> amount, String query, String userId, Long status, String deptCode, String templateId, String email);

    z_2<Boolean> isFirstLogin();

    boolean isClientActive();

    boolean isClientLocked();

    boolean isClientBlocked(String accountId);

    z_2<String> getClientByPhone(String id);

    z_2<Boolean> hasClientConsent();

    /**
     * Returns the HashMap directly rather than through a stream.
     */
    HashMap<String, String> mapClientParams(DocumentMode requestParams);
}
