package app.data.api;

import app.documents.access.DocumentAction;
import app.accounts.select.SelectAccountDelegateAdapterItem;
import createmode.SendLetterParam;
import kotlin.Pair;
import core.BaseApi;

import document.DocFieldMeta;
import java.util.List;
import java.util.Map;
import app.bank.mailboxes.BankWithMailboxesItemModel;
import app.account.ClientInfo;
import io.reactivex.Completable;
import lj0.z_2;

public interface BeneficiaryApi extends BaseApi {

    z_2<app.document.status.ClientInfo> getBeneficiary(String id);

    /**
     * Takes a long, while getBeneficiary takes a String id.
     */
    Completable removeBeneficiary(long cardId);

    z_2<List<BankWithMailboxesItemModel>> getBeneficiaries();

    /**
     * id is a boxed Long here and can hold null.
     */
    Completable updateBeneficiaries(Long id, List<String> status);

    z_2<Boolean> verifyAccess(String accessToken, DocumentAction documentAction);

    z_2<List<SelectAccountDelegateAdapterItem>> findBeneficiaries(String id, String source);

    z_2<Long> getBeneficiaryLimit(SendLetterParam beneficiaryFilters);

    /**
     * customerId is a primitive long; minAmount is a boxed Long among four Strings.
     */
    z_2<Integer> countBeneficiaries(long customerId, String status, Long minAmount, String maxAmount, String key, String id);

    /**
     * The pair holds a field-metadata map and a String.
     */
    z_2<Pair<Map<String, DocFieldMeta>, String>> getBeneficiaryDetails(String id);

    boolean isBeneficiaryValid(String key);

    z_2<ClientInfo> getBeneficiarySettings();
}
