/*
 * Exposes document groups, field lists, statement accounts, restrictions and a per-document right
 * check. A static helper calls checkDocumentRight and replaces the group with null when a bitmask
 * marks it as omitted.
 */
package app.data.api;

import app.account.ClientInfo;
import app.account.Investment;
import app.account.PaymentItemModel;
import app.account.ProductData;
import app.account.RestrictionsModel;
import app.account.types.AccountType;
import core.BaseApi;
import app.documents.access.DocumentAction;

import io.reactivex.Single;
import java.util.List;

public interface DocumentRights extends BaseApi {
    // Default-argument bridge: bit 4 of the mask marks the third argument as omitted.
    static Single checkDocumentRightWithDefaults(DocumentRights rights, String documentId, DocumentAction permission, String group, int mask, Object superMarker) {
        // A non-null superMarker signals a super call. The helper refuses it by throwing before
        // checkDocumentRight is reached.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkDocumentRight");
        }
        // For example, mask 4 gives 4 & 4 = 4, which is nonzero, so group becomes null. Mask 0 or
        // 3 gives 0, so group is passed unchanged.
        return rights.checkDocumentRight(documentId, permission, (mask & 4) != 0 ? null : group);
    }

    Single<List<kotlin.Pair<ProductData, List<PaymentItemModel>>>> getGroups();

    Single<Boolean> checkDocumentRight(String documentId, DocumentAction permission, String group);

    boolean isAvailable();

    Single<List<Investment>> listFields();

    Single<Boolean> isReady();

    boolean hasUpdates();

    /**
     * The wildcard lets a list of any AccountType subtype be passed. refresh is handed on
     * unchanged.
     */
    Single<List<ClientInfo.Account.StatementAccount>> getStatementAccounts(List<? extends AccountType> types, boolean refresh);

    Single<RestrictionsModel> getRestrictions();
}
