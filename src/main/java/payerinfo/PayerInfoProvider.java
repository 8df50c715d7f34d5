/*
 * Completes a payment form map with payer details. getPayerInfo loads client info through the use
 * case and copies the given map. It then finds the client account whose statement accounts include
 * the map's PAYER_ACCOUNT, writes bank and client fields into the copy and emits it.
 */
package payerinfo;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.documents.GetClientInfoUseCase;

import app.scenario.usecase.ObservableUseCase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.NoSuchElementException;

import app.account.ClientInfo;

import app.util.StringUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;


public final class PayerInfoProvider {
    private final GetClientInfoUseCase getClientInfoUseCase;

    public PayerInfoProvider(final GetClientInfoUseCase getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.getClientInfoUseCase = getClientInfoUseCase;
    }


    public final Single<Map<String, String>> getPayerInfo(final Map<String, String> model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return ((Single<ClientInfo>) ObservableUseCase.observable$default(this.getClientInfoUseCase, null, 1, null))
                .map(clientInfo -> {
                    // Works on a copy, so the caller's map is left unchanged and each subscription
                    // starts from the original values.
                    Map<String, String> map = MapsKt.toMutableMap(model);
                    for (ClientInfo.Account account : clientInfo.getAccounts()) {
                        final Iterable iterable = (Iterable) account.getStatementAccounts();
                        // Collects the account numbers of this account's statement accounts; the
                        // size hint falls back to 10 when the iterable's size is unknown.
                        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (Object item : iterable) {
                            collection.add(((ClientInfo.Account.StatementAccount) item).getAccountNumber());
                        }
                        // the payer's bank details come from the account that holds PAYER_ACCOUNT
                        if (CollectionsKt.contains((Iterable<Object>) collection, map.get("PAYER_ACCOUNT"))) {
                            // A missing PAYER_ACCOUNT looks up as null, so it would match only a
                            // statement account whose number is null.
                            map.put("PAYER_BANK_BIC", account.getBic());
                            map.put("PAYER_BANK_NAME", account.getBankName());
                            map.put("PAYER_INN", clientInfo.getClient().getInn());
                            map.put("PAYER_NAME", clientInfo.getClient().getName());
                            map.put("PAYER_SBP_ID", clientInfo.getClient().getSbpId());
                            // NDS_AMOUNT is reset unless HAS_NDS is exactly "1"; "0" and an absent
                            // flag both reset it.
                            if (!Intrinsics.areEqual(map.get("HAS_NDS"), "1")) {
                                map.put("NDS_AMOUNT", StringUtils.empty(StringCompanionObject.INSTANCE));
                            }
                            return map;
                        }
                    }
                    // Reached when no account matches, including when the account list is empty;
                    // because it is thrown inside map, the Single fails with this error.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                });
    }
}
