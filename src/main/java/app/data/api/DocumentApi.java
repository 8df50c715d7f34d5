/*
 * Declares document calls that return RxJava Singles, plus a static helper that supplies a null
 * default for checkDocumentRight's accountType. The helper matches ClientApi's line for line.
 */
package app.data.api;

import app.documents.access.DocumentAction;
import io.reactivex.Single;
import kotlin.Pair;
import core.BaseApi;
import java.util.List;
import app.account.ClientInfo.Account.StatementAccount;
import app.account.Investment;
import app.account.PaymentItemModel;
import app.account.ProductData;
import app.account.types.AccountType;

public interface DocumentApi extends BaseApi {

    // Calls checkDocumentRight, leaving accountType null when bit 4 of mask is set
    static Single checkDocumentRight$default(DocumentApi api, String documentId, DocumentAction action, String accountType, int mask, Object handler) {
        // Any non-null handler aborts with UnsupportedOperationException before the call is made.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkDocumentRight");
        }
        // With mask 4 the call receives null for accountType; with mask 0 or mask 3 it receives
        // the argument as given.
        return api.checkDocumentRight(documentId, action, (mask & 4) != 0 ? null : accountType);
    }

    Single<Boolean> checkDocumentRight(String documentId, DocumentAction action, String accountType);

    Single<List<StatementAccount>> filterDocuments(List<? extends AccountType> accountTypes, boolean allAccounts);

    Single<List<Pair<ProductData, List<PaymentItemModel>>>> getGroupedDocuments();

    Single<List<Investment>> getInvestments();
}
