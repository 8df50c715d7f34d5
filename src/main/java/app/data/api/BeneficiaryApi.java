package app.data.api;

import app.documents.access.DocumentAction;
import app.accounts.select.SelectAccountDelegateAdapterItem;
import beneficiary.BeneficiaryFilter;
import kotlin.Pair;
import core.BaseApi;
import document.DocumentInfo;
import document.DocFieldMeta;
import java.util.List;
import java.util.Map;
import app.bank.mailboxes.BankWithMailboxesItemModel;
import model.ClientInfo;
import io.reactivex.Completable;
import reactive.Observable2;

public interface BeneficiaryApi extends BaseApi {

    Observable2<DocumentInfo> getBeneficiary(String id);

    /**
     * Takes a long, while getBeneficiary takes a String id.
     */
    Completable removeBeneficiary(long cardId);

    Observable2<List<BankWithMailboxesItemModel>> getBeneficiaries();

    /**
     * id is a boxed Long here and can hold null.
     */
    Completable updateBeneficiaries(Long id, List<String> status);

    Observable2<Boolean> verifyAccess(String accessToken, DocumentAction documentAction);

    Observable2<List<SelectAccountDelegateAdapterItem>> findBeneficiaries(String id, String source);

    Observable2<Long> getBeneficiaryLimit(BeneficiaryFilter beneficiaryFilters);

    /**
     * customerId is a primitive long; minAmount is a boxed Long among four Strings.
     */
    Observable2<Integer> countBeneficiaries(long customerId, String status, Long minAmount, String maxAmount, String key, String id);

    /**
     * The pair holds a field-metadata map and a String.
     */
    Observable2<Pair<Map<String, DocFieldMeta>, String>> getBeneficiaryDetails(String id);

    boolean isBeneficiaryValid(String key);

    Observable2<ClientInfo> getBeneficiarySettings();
}
