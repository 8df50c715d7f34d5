/*
 * Decides whether the client may convert currency, sends online rate requests and reads conversion
 * settings from system properties. getConfigPair loads accounts through the bank accounts use
 * case, groups them by bank BIC and checks each group. It yields the first group that passes, or
 * else a denial with a resource message. createConfig packs its arguments into a
 * CurrencyRateOnlineRequest, runs it through the repository's online-rates source and maps the
 * response to a CurrencyRateOnlineModel. The remaining methods read properties directly, and the
 * class keeps no mutable state between calls.
 */
package app.documents3;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import app.data.api.ConfigRepository;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import mapper2.CurrencyRateOnlineMapper;
import app.account.ClientInfo;
import app.account.CurrencyRateOnlineModel;
import app.config.SystemProperties;
import kotlin.Pair;
import kotlin.TuplesKt;
import app.model.PairSource;
import app.request.CurrencyRateOnlineRequest;
import com.melrinia.mobile.R;
import app.resources.ResourceManager;
import kotlin.collections.CollectionsKt;
import app.account.types.AccountStatus;
import app.account.types.AccountType;
import app.documents.BankAccountsUseCase;
import app.util.StringUtils;

public final class CurrencyConversionInteractor implements ConfigRepository {

    private final BankAccountsUseCase bankAccountsUseCase;
    /**
     * Source of the online-rates operation used by createConfig; getOnlineRates() is fetched again
     * on every call.
     */
    private final PairSource currencyConversionRepository;
    private final SystemProperties clientProperties;
    private final ResourceManager resourceManager;

    public CurrencyConversionInteractor(
        BankAccountsUseCase getParticularBankAccountsUseCase,
        PairSource currencyConversionRepository,
        SystemProperties clientProperties,
        ResourceManager rm
    ) {
        Intrinsics.checkNotNullParameter(getParticularBankAccountsUseCase, "getParticularBankAccountsUseCase");
        Intrinsics.checkNotNullParameter(currencyConversionRepository, "currencyConversionRepository");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        Intrinsics.checkNotNullParameter(rm, "rm");
        bankAccountsUseCase = getParticularBankAccountsUseCase;
        this.currencyConversionRepository = currencyConversionRepository;
        this.clientProperties = clientProperties;
        resourceManager = rm;
    }

    @Override // app.data.api.ConfigRepository
    public Single<Pair<Boolean, String>> getConfigPair() {
        // Turns the loaded account list into one (available, message) pair. A pass carries the
        // StringUtils.empty text, and a denial carries a localized resource string.
        final class AccountCheckMapper extends Lambda implements Function1 {
            AccountCheckMapper() {
                super(1);
            }

            // A client group may convert only if the accounts hold at least two currencies and the group has an
            // active non-rouble account; with roubles and exactly one other currency it also needs an active rouble account.
            public final Pair<Boolean, String> invoke(List<ClientInfo.Account.StatementAccount> accounts) {
                Intrinsics.checkNotNullParameter(accounts, "accounts");
                // Accounts are grouped by getClientBankBic. LinkedHashMap keeps the groups in the
                // order each BIC first appears, and that order decides which denial is returned at
                // the end.
                Map<String, List<ClientInfo.Account.StatementAccount>> accountsByClient = new LinkedHashMap<>();
                for (ClientInfo.Account.StatementAccount account : accounts) {
                    String clientId = account.getClientBankBic();
                    List<ClientInfo.Account.StatementAccount> clientAccounts = accountsByClient.get(clientId);
                    if (clientAccounts == null) {
                        clientAccounts = new ArrayList<>();
                        accountsByClient.put(clientId, clientAccounts);
                    }
                    clientAccounts.add(account);
                }
                ArrayList<Pair<Boolean, String>> results = new ArrayList<>(accountsByClient.size());
                for (Map.Entry<String, List<ClientInfo.Account.StatementAccount>> entry : accountsByClient.entrySet()) {
                    List<ClientInfo.Account.StatementAccount> clientAccounts = entry.getValue();
                    // The currency set spans only this client's accounts.
                    Collection<String> currencyCodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(clientAccounts, 10));
                    for (ClientInfo.Account.StatementAccount account : clientAccounts) {
                        currencyCodes.add(account.getCurrency());
                    }
                    // toSet drops repeated codes, so accounts in RUB, USD and USD give {RUB, USD},
                    // which has size 2 and moves on to the activity checks.
                    Set<String> currencies = CollectionsKt.toSet(currencyCodes);
                    Boolean available;
                    String message;
                    if (currencies.isEmpty()) {
                        available = Boolean.FALSE;
                        message = resourceManager.getString(R.string.currency_conversion_no_accounts);
                    } else if (currencies.size() == 1) {
                        available = Boolean.FALSE;
                        message = resourceManager.getFormattedString(R.string.currency_conversion_single_currency,
                                CollectionsKt.first(currencies));
                    } else {
                        boolean hasActiveForeignAccount = false;
                        for (ClientInfo.Account.StatementAccount account : clientAccounts) {
                            // An account counts as foreign only when its code is not exactly
                            // "RUB". Its status must also be ACTIVE, and one such account is
                            // enough to stop the loop.
                            if (!Intrinsics.areEqual(account.getCurrency(), "RUB") && currencies.contains(account.getCurrency())
                                    && account.getStatus() == AccountStatus.ACTIVE) {
                                hasActiveForeignAccount = true;
                                break;
                            }
                        }
                        if (hasActiveForeignAccount) {
                            // The extra rouble check runs only for exactly RUB plus one other
                            // code. For example, {RUB, USD} with an active USD account but no
                            // active RUB account is denied, while {RUB, USD, EUR} and {USD, EUR}
                            // pass on the foreign check alone.
                            if (currencies.size() == 2 && currencies.contains("RUB")) {
                                boolean hasActiveRubAccount = false;
                                for (ClientInfo.Account.StatementAccount account : clientAccounts) {
                                    if (Intrinsics.areEqual(account.getCurrency(), "RUB") && account.getStatus() == AccountStatus.ACTIVE) {
                                        hasActiveRubAccount = true;
                                        break;
                                    }
                                }
                                if (!hasActiveRubAccount) {
                                    available = Boolean.FALSE;
                                    message = resourceManager.getString(R.string.currency_conversion_no_active_rub_account);
                                } else {
                                    available = Boolean.TRUE;
                                    message = StringUtils.empty(StringCompanionObject.INSTANCE);
                                }
                            } else {
                                available = Boolean.TRUE;
                                message = StringUtils.empty(StringCompanionObject.INSTANCE);
                            }
                        } else {
                            // Reached when every non-RUB account in the group is inactive, for
                            // example {RUB, USD} where the USD account is not ACTIVE.
                            available = Boolean.FALSE;
                            message = resourceManager.getString(R.string.currency_conversion_no_active_currency_account);
                        }
                    }
                    results.add(TuplesKt.to(available, message));
                }
                // The first group whose flag is true wins. If none is true, the returned pair is
                // taken from the collected denials, or is a no-accounts denial when there are no groups.
                Pair<Boolean, String> firstAvailable = null;
                for (Pair<Boolean, String> result : results) {
                    // The flag is unboxed here; each branch above sets it to TRUE or FALSE, so it
                    // is never null.
                    if ((Boolean) result.component1()) {
                        firstAvailable = result;
                        break;
                    }
                }
                // Results are empty only when the incoming account list was empty, because each
                // group holds at least one account.
                if (results.isEmpty()) {
                    return TuplesKt.to(Boolean.FALSE, resourceManager.getString(R.string.currency_conversion_no_accounts));
                }
                // Example: group A is denied for a single currency and group B passes, so B's pair
                // is returned. If both are denied, A's denial is returned because A was grouped
                // first.
                return firstAvailable == null ? (Pair<Boolean, String>) CollectionsKt.first(results) : firstAvailable;
            }

            @Override
            public Object invoke(Object o) {
                // Untyped entry point used by the Rx map below; it casts its argument to the
                // account list.
                return invoke((List<ClientInfo.Account.StatementAccount>) o);
            }
        }

        // Requests accounts of the conversion operation account types, passing ACTIVE as the only
        // status in the filter.
        Single accountsObservable = bankAccountsUseCase.observable(new BankAccountsUseCase.BankAccountsParam(null, AccountType.Companion.getConversionOperationAccountTypes(), CollectionsKt.listOf(AccountStatus.ACTIVE), CollectionsKt.emptyList(), CollectionsKt.emptyList(), 1, null));
        Function1 accountMapper = new AccountCheckMapper();
        // The check runs on the emitted account list, and an error from loading accounts passes
        // through without reaching the mapper.
        Single map = accountsObservable.map(o -> (Pair) accountMapper.invoke(o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override // app.data.api.ConfigRepository
    public boolean isEnabledConfig() {
        // Boolean.parseBoolean is true only for "true" in any letter case; a missing (null) or
        // other value gives false.
        return Boolean.parseBoolean(clientProperties.getProperty("DOCUMENTS.CURRENCY_CONVERT_ONLINE.AUTOMATIC_REQUEST_FOR_RATE"));
    }

    @Override // app.data.api.ConfigRepository
    public boolean isReadOnly() {
        // Uses the same parse rule as isEnabledConfig, so only "true" in any case enables it.
        return Boolean.parseBoolean(clientProperties.getProperty("CURRENCY_RATES_ONLINE.SHOW_RATE_DEADLINE"));
    }

    @Override // app.data.api.ConfigRepository
    public Single<CurrencyRateOnlineModel> createConfig(String amount, boolean isSellAmountType, String docDate, String bic, String saleCurrency, String saleAccount, String purchaseCurrency, String purchaseAccount, String commissionAccount, String executeDate) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(docDate, "docDate");
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(saleCurrency, "saleCurrency");
        Intrinsics.checkNotNullParameter(saleAccount, "saleAccount");
        Intrinsics.checkNotNullParameter(purchaseCurrency, "purchaseCurrency");
        Intrinsics.checkNotNullParameter(purchaseAccount, "purchaseAccount");
        Intrinsics.checkNotNullParameter(commissionAccount, "commissionAccount");
        Intrinsics.checkNotNullParameter(executeDate, "executeDate");
        // The ten arguments go into the request in the same order they arrive; the result of
        // execute is cast to Single.
        Single rateObservable = (Single) currencyConversionRepository.getOnlineRates().execute(new CurrencyRateOnlineRequest(amount, isSellAmountType, docDate, bic, saleCurrency, saleAccount, purchaseCurrency, purchaseAccount, commissionAccount, executeDate));
        Function1 rateMapper = new RateOnlineMapAdapter(CurrencyRateOnlineMapper.INSTANCE);
        // Each rate response is converted into a CurrencyRateOnlineModel by the adapter built over
        // CurrencyRateOnlineMapper.INSTANCE.
        Single map = rateObservable.map(o -> (CurrencyRateOnlineModel) rateMapper.invoke(o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override // app.data.api.ConfigRepository
    public Single<Pair<String, String>> getConfigNames() {
        // Both properties are read when this method is called, not when the Single is subscribed.
        // The pair holds (begin time, end time) in that order.
        Single just = Single.just(TuplesKt.to(clientProperties.getProperty("DOCUMENTS.CURRENCY_CONVERT_ONLINE.T+1_T+2.BEGIN_TIME"), clientProperties.getProperty("DOCUMENTS.CURRENCY_CONVERT_ONLINE.T+1_T+2.END_TIME")));
        Intrinsics.checkNotNullExpressionValue(just, "just(...)");
        return just;
    }
}
