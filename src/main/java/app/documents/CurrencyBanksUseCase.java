/*
 * Finds the client's banks that can serve a currency pair. It loads client info through
 * applyAccessMode with WITH_ACCESS and takes the bank list. It keeps a bank only when the bank has
 * at least one active payment-type account in the base currency and one in the quote currency.
 * Params are required; null params go to missingParams.
 */
package app.documents;

import app.account.ClientInfo;
import app.account.DocModelSaveProcessor;
import app.account.types.AccountStatus;
import app.account.types.AccountType;
import app.document.status.AccessMode;
import app.scenario.usecase.ObservableUseCase;

import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class CurrencyBanksUseCase extends ObservableUseCase<List<? extends ClientInfo.Account>, CurrencyBanksUseCase.CurrencyParams> {
    private final GetClientInfoUseCase getClientInfoUseCase;

    /**
     * Both currencies must be non-null. The filter treats them alike, so when base equals quote a
     * single matching account is enough.
     */
    public static final class CurrencyParams {
        private final String baseCurrency;
        private final String quoteCurrency;

        public CurrencyParams(String baseCurrency, String quoteCurrency) {
            Intrinsics.checkNotNullParameter(baseCurrency, "baseCurrency");
            Intrinsics.checkNotNullParameter(quoteCurrency, "quoteCurrency");
            this.baseCurrency = baseCurrency;
            this.quoteCurrency = quoteCurrency;
        }

        public final String getBaseCurrency() {
            return this.baseCurrency;
        }

        public final String getQuoteCurrency() {
            return this.quoteCurrency;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CurrencyParams)) {
                return false;
            }
            CurrencyParams currencyParams = (CurrencyParams) obj;
            return Intrinsics.areEqual(this.baseCurrency, currencyParams.baseCurrency) && Intrinsics.areEqual(this.quoteCurrency, currencyParams.quoteCurrency);
        }

        @Override
        public int hashCode() {
            // Both fields are non-null, so no null guard is needed here.
            return (this.baseCurrency.hashCode() * 31) + this.quoteCurrency.hashCode();
        }

        @Override
        public String toString() {
            return "Params(baseCurrency=" + this.baseCurrency + ", quoteCurrency=" + this.quoteCurrency + ")";
        }
    }

    public CurrencyBanksUseCase(GetClientInfoUseCase getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    static final class CurrencyBanksFilter extends Lambda implements Function1 {
        final CurrencyParams params;

        CurrencyBanksFilter(CurrencyParams currencyParams) {
            super(1);
            this.params = currencyParams;
        }

        // Keeps banks that hold active accounts of a supported type in both currencies of the pair.
        public final List<ClientInfo.Account> filterMatchingBanks(List<ClientInfo.Account> banks) {
            Intrinsics.checkNotNullParameter(banks, "banks");
            Iterable iterable = banks;
            CurrencyParams currencyParams = this.params;
            Collection matchingBanks = new ArrayList();
            for (Object bank : iterable) {
                Iterable accounts = ((ClientInfo.Account) bank).getStatementAccounts();
                Collection filteredAccounts = new ArrayList();
                for (Object account : accounts) {
                    ClientInfo.Account.StatementAccount statementAccount = (ClientInfo.Account.StatementAccount) account;
                    boolean matches = true;
                    // An account qualifies only if its type is among the payment types, its status
                    // is ACTIVE and its currency is one of the two in the pair; failing any test
                    // drops it.
                    if (!AccountType.paymentTypes().contains(statementAccount.getType()) || !CollectionsKt.listOf(AccountStatus.ACTIVE).contains(statementAccount.getStatus()) || !CollectionsKt.listOf(currencyParams.getBaseCurrency(), currencyParams.getQuoteCurrency()).contains(statementAccount.getCurrency())) {
                        matches = false;
                    }
                    if (matches) {
                        filteredAccounts.add(account);
                    }
                }
                // For base USD and quote EUR, a bank with qualifying USD and EUR accounts is kept,
                // while a bank with only USD, or with an inactive EUR account, is dropped.
                boolean include = false;
                boolean hasBase = false;
                for (Object account : filteredAccounts) {
                    if (Intrinsics.areEqual(((ClientInfo.Account.StatementAccount) account).getCurrency(), currencyParams.getBaseCurrency())) {
                        hasBase = true;
                        break;
                    }
                }
                boolean hasQuote = false;
                for (Object account : filteredAccounts) {
                    if (Intrinsics.areEqual(((ClientInfo.Account.StatementAccount) account).getCurrency(), currencyParams.getQuoteCurrency())) {
                        hasQuote = true;
                        break;
                    }
                }
                if (hasBase) {
                    if (hasQuote) {
                        include = true;
                    }
                }
                if (include) {
                    // The whole bank is added with all its accounts; the filtered account list
                    // only decides whether the bank is included.
                    matchingBanks.add(bank);
                }
            }
            return (List) matchingBanks;
        }

        @Override
        public Object invoke(Object obj) {
            return filterMatchingBanks((List) obj);
        }
    }

    static final class ClientInfoBanksMapper extends Lambda<List<? extends ClientInfo.Account>> implements Function1<ClientInfo, List<? extends ClientInfo.Account>> {
        public static final ClientInfoBanksMapper INSTANCE = new ClientInfoBanksMapper();

        ClientInfoBanksMapper() {
            super(1);
        }

        @Override
        public final List<ClientInfo.Account> invoke(ClientInfo clientInfo) {
            Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
            return clientInfo.getBanks();
        }
    }

    private static final List mapBanks(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    private static final List filterBanks(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    @Override
    protected Single<List<ClientInfo.Account>> createObservable(CurrencyParams params) {
        // missingParams reports the absent params; the throw runs only if that call returns.
        if (params == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        // The access mode is applied to the client-info stream before the banks are taken out of
        // it.
        Single banks = DocModelSaveProcessor.applyAccessMode(ObservableUseCase.execute$default(this.getClientInfoUseCase, null, 1, null), AccessMode.WITH_ACCESS);
        Function1 clientInfoBanksMapper = ClientInfoBanksMapper.INSTANCE;
        Single bankList = banks.map(o -> mapBanks(clientInfoBanksMapper, o));
        Function1 currencyBanksFilter = new CurrencyBanksFilter(params);
        // Each emission gets a filter bound to these params, so different currency pairs never
        // share state.
        Single filtered = bankList.map(o -> filterBanks(currencyBanksFilter, o));
        Intrinsics.checkNotNullExpressionValue(filtered, "map(...)");
        return filtered;
    }
}
