/*
 * Declares beneficiary calls on BaseApi that return RxJava Single or Completable results, plus one
 * synchronous validity check. Lists come back as BankWithMailboxesItemModel or
 * SelectAccountDelegateAdapterItem items.
 */
package app.data.api;

import app.documents.access.DocumentAction;
import app.accounts.select.SelectAccountDelegateAdapterItem;
import createmode.SendLetterParam;
import io.reactivex.Single;
import kotlin.Pair;
import core.BaseApi;

import document.DocFieldMeta;
import java.util.List;
import java.util.Map;
import app.bank.mailboxes.BankWithMailboxesItemModel;
import app.account.ClientInfo;
import io.reactivex.Completable;

public interface BeneficiaryApi extends BaseApi {

    /**
     * Returns app.document.status.ClientInfo, a type distinct from the imported
     * app.account.ClientInfo that getBeneficiarySettings emits.
     */
    Single<app.document.status.ClientInfo> getBeneficiary(String id);

    Completable removeBeneficiary(long cardId);

    Single<List<BankWithMailboxesItemModel>> getBeneficiaries();

    Completable updateBeneficiaries(Long id, List<String> status);

    Single<Boolean> verifyAccess(String accessToken, DocumentAction documentAction);

    Single<List<SelectAccountDelegateAdapterItem>> findBeneficiaries(String id, String source);

    Single<Long> getBeneficiaryLimit(SendLetterParam beneficiaryFilters);

    /**
     * minAmount is a boxed Long, so null is a legal argument, while customerId is a primitive long
     * that cannot be null.
     */
    Single<Integer> countBeneficiaries(long customerId, String status, Long minAmount, String maxAmount, String key, String id);

    Single<Pair<Map<String, DocFieldMeta>, String>> getBeneficiaryDetails(String id);

    boolean isBeneficiaryValid(String key);

    Single<ClientInfo> getBeneficiarySettings();
}
