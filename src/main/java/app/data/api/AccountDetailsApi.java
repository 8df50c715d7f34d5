package app.data.api;

import app.documents.access.DocumentAction;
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
import lj0.z_2;
import app.thesaurus.ThesaurusRussianSwiftModel;

public interface AccountDetailsApi extends BaseApi {

    /**
     * startDate travels as a String here.
     */
    z_2<app.document.status.ClientInfo> findAccount(String id, String startDate);

    boolean isAccountReady();

    z_2<Long> createAccount(String accountType, String accountStatus, Map<String, ? extends Object> currentBalance);

    /**
     * An int amount sits beside two model arguments; the Pair adds a map to the preview.
     */
    z_2<Pair<ValidationResult, Map<String, Object>>> getAccountStatement(CreditFormData data, ProductItem creditFormData, int amount);

    z_2<ClientInfo> getAccountInfo();

    boolean isAccountBlocked(String accountId);

    z_2<Boolean> verifyAccess(String accessToken, DocumentAction documentAction);

    /**
     * The Result (kotlin.Result, qk0.o_2) lets the stream carry an absent ThesaurusRussianSwiftModel.
     */
    z_2<o_2<ThesaurusRussianSwiftModel>> getAccountHistory(String accountId);

    z_2<Map<String, DocFieldMeta>> getAccountBalances(String accountIdL);

    z_2<ProductData> getAccountById(long id);

    boolean isAccountOpen();

    boolean hasAccounts();

    z_2<Boolean> hasAccountLimits();

    z_2<ClientInfo.Account> getAccountDetails(String accountId);

    /**
     * Eight arguments, mostly Strings, so order matters; docId is a boxed Long and can hold null.
     */
    z_2<Pair<DocumentStatus, String>> createAccountRequest(String category, String source, Map<String, ? extends Object> creditLimit, String paymentOrder, Long docId, String customerName, String id, String creationAmount);
}
