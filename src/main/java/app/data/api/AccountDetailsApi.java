/*
 * Declares account calls on top of BaseApi that mix synchronous boolean checks with RxJava Single
 * results. Two different ClientInfo types appear: findAccount emits
 * app.document.status.ClientInfo, while getAccountInfo emits app.account.ClientInfo and
 * getAccountDetails emits its nested Account.
 */
package app.data.api;

import app.documents.access.DocumentAction;
import io.reactivex.Single;
import qk0.o_2;
import kotlin.Pair;
import core.BaseApi;
import app.document.status.DocumentStatus;
import app.document.status.ValidationResult;
import document.DocFieldMeta;
import java.util.Map;
import app.account.ClientInfo;
import app.account.CreditFormData;
import app.account.ProductData;
import app.product.ProductItem;
import app.thesaurus.ThesaurusRussianSwiftModel;

public interface AccountDetailsApi extends BaseApi {

    Single<app.document.status.ClientInfo> findAccount(String id, String startDate);

    boolean isAccountReady();

    /**
     * The wildcard value type accepts any Map<String, X>, such as a Map<String, String> or a
     * Map<String, Long>, and the Single yields a Long.
     */
    Single<Long> createAccount(String accountType, String accountStatus, Map<String, ? extends Object> currentBalance);

    /**
     * Emits a ValidationResult paired with a field map, so a caller reads both from one Pair
     * instead of making two calls.
     */
    Single<Pair<ValidationResult, Map<String, Object>>> getAccountStatement(CreditFormData data, ProductItem creditFormData, int amount);

    Single<ClientInfo> getAccountInfo();

    boolean isAccountBlocked(String accountId);

    Single<Boolean> verifyAccess(String accessToken, DocumentAction documentAction);

    /**
     * The Result (kotlin.Result, qk0.o_2) lets the stream carry an absent ThesaurusRussianSwiftModel.
     */
    Single<o_2<ThesaurusRussianSwiftModel>> getAccountHistory(String accountId);

    Single<Map<String, DocFieldMeta>> getAccountBalances(String accountIdL);

    Single<ProductData> getAccountById(long id);

    boolean isAccountOpen();

    boolean hasAccounts();

    Single<Boolean> hasAccountLimits();

    Single<ClientInfo.Account> getAccountDetails(String accountId);

    Single<Pair<DocumentStatus, String>> createAccountRequest(String category, String source, Map<String, ? extends Object> creditLimit, String paymentOrder, Long docId, String customerName, String id, String creationAmount);
}
