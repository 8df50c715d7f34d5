package app.data.api;

import app.documents.access.DocumentAction;
import common.Maybe;
import kotlin.Pair;
import core.BaseApi;
import document.DocumentInfo;
import app.document.status.DocumentStatus;
import document.PaymentPreview;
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
    z_2<DocumentInfo> findAccount(String id, String startDate);

    boolean isAccountReady();

    z_2<Long> createAccount(String accountType, String accountStatus, Map<String, ? extends Object> currentBalance);

    /**
     * An int amount sits beside two model arguments; the Pair adds a map to the preview.
     */
    z_2<Pair<PaymentPreview, Map<String, Object>>> getAccountStatement(CreditFormData data, ProductItem creditFormData, int amount);

    z_2<ClientInfo> getAccountInfo();

    boolean isAccountBlocked(String accountId);

    z_2<Boolean> verifyAccess(String accessToken, DocumentAction documentAction);

    /**
     * Maybe lets the stream carry an absent ThesaurusRussianSwiftModel.
     */
    z_2<Maybe<ThesaurusRussianSwiftModel>> getAccountHistory(String accountId);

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
