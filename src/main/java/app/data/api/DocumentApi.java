package app.data.api;

import app.documents.access.DocumentAction;
import kotlin.Pair;
import core.BaseApi;
import java.util.List;
import app.account.ClientInfo.Account.StatementAccount;
import app.account.Investment;
import app.account.PaymentItemModel;
import app.account.ProductData;
import lj0.z_2;
import app.account.types.AccountType;

public interface DocumentApi extends BaseApi {

    // Calls checkDocumentRight, leaving accountType null when bit 4 of mask is set
    static z_2 checkDocumentRight$default(DocumentApi api, String documentId, DocumentAction action, String accountType, int mask, Object handler) {
        // A non-null handler is rejected, so this helper supports only plain calls, never super
        // calls.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkDocumentRight");
        }
        // Only bit 4 is read, so mask 4 or 7 passes null and mask 3 passes accountType.
        return api.checkDocumentRight(documentId, action, (mask & 4) != 0 ? null : accountType);
    }

    /**
     * Receives a null accountType when reached through the helper above.
     */
    z_2<Boolean> checkDocumentRight(String documentId, DocumentAction action, String accountType);

    z_2<List<StatementAccount>> filterDocuments(List<? extends AccountType> accountTypes, boolean allAccounts);

    z_2<List<Pair<ProductData, List<PaymentItemModel>>>> getGroupedDocuments();

    z_2<List<Investment>> getInvestments();
}
