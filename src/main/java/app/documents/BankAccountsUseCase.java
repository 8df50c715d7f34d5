/*
 * Loads the client's bank accounts and narrows them to the statement accounts a caller asked for.
 * createObservable fetches client info with an access mode applied and keeps the banks that match
 * the requested BIC. It then flattens their statement accounts into one list and runs the status,
 * type, currency and excluded-currency checks. BankAccountsParam carries every criterion and is
 * passed to each step, so one param instance shapes the whole result.
 */
package app.documents;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.List;

import app.account.ClientInfo;
import app.account.DocModelSaveProcessor;
import app.account.types.AccountStatus;
import app.account.types.AccountType;
import app.document.status.AccessMode;
import app.scenario.usecase.ObservableUseCase;

import io.reactivex.Single;

import app.util.StringUtils;

import kotlin.KotlinNothingValueException;

public final class BankAccountsUseCase extends ObservableUseCase<List<? extends ClientInfo.Account.StatementAccount>, BankAccountsUseCase.BankAccountsParam> {
    private final GetClientInfoUseCase getClientInfoUseCase;

    public BankAccountsUseCase(GetClientInfoUseCase getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    @Override
    protected Single<List<? extends ClientInfo.Account.StatementAccount>> createObservable(BankAccountsParam bankAccountsParam) {
        // A null param never reaches the pipeline: missingParams is called first, and the throw
        // that follows ends the method if that call returns.
        if (bankAccountsParam == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        // The execute$default call with mask 1 uses execute's default for its first argument in
        // place of the null. The resulting client-info Single is wrapped by applyAccessMode with
        // WITH_ACCESS before any filtering.
        Single clientInfo = DocModelSaveProcessor.applyAccessMode(ObservableUseCase.execute$default(this.getClientInfoUseCase, null, 1, null), AccessMode.WITH_ACCESS);
        final Function1 bankFilter = new BankFilter(bankAccountsParam);
        // The step order is fixed by the types. BankFilter takes ClientInfo and yields bank
        // accounts, BankNamesMapper needs those bank accounts, and AccountFilterChain needs the
        // flattened statement accounts, so these three maps cannot be reordered.
        Single banks = clientInfo.map(o -> bankFilter.invoke(o));
        final Function1 bankNamesMapper = BankNamesMapper.INSTANCE;
        Single accounts = banks.map(o -> bankNamesMapper.invoke(o));
        final Function1 accountFilterChain = new AccountFilterChain(bankAccountsParam);
        Single filteredAccounts = accounts.map(o -> accountFilterChain.invoke(o));
        Intrinsics.checkNotNullExpressionValue(filteredAccounts, "map(...)");
        return filteredAccounts;
    }

    /**
     * Holds the criteria for one request. The lists are stored as given, so the getters return the
     * caller's own list instances.
     */
    public static final class BankAccountsParam {
        private final List<AccountStatus> accountStatuses;
        private final List<AccountType> accountTypes;
        /**
         * An empty bankBic means no bank restriction (see BankFilter); any other value must equal
         * an account's BIC exactly.
         */
        private final String bankBic;
        /**
         * An empty currencies list lets every currency pass, and an empty exceptCurrencies list
         * excludes nothing.
         */
        private final List<String> currencies;
        private final List<String> exceptCurrencies;

        public BankAccountsParam(String bankBic, List<? extends AccountType> accountTypes, List<? extends AccountStatus> accountStatuses, List<String> currencies, List<String> exceptCurrencies) {
            Intrinsics.checkNotNullParameter(bankBic, "bankBic");
            Intrinsics.checkNotNullParameter(accountTypes, "accountTypes");
            Intrinsics.checkNotNullParameter(accountStatuses, "accountStatuses");
            Intrinsics.checkNotNullParameter(currencies, "currencies");
            Intrinsics.checkNotNullParameter(exceptCurrencies, "exceptCurrencies");
            this.bankBic = bankBic;
            this.accountTypes = (List<AccountType>) accountTypes;
            this.accountStatuses = (List<AccountStatus>) accountStatuses;
            this.currencies = currencies;
            this.exceptCurrencies = exceptCurrencies;
        }

        public final List<AccountStatus> getAccountStatuses() {
            return this.accountStatuses;
        }

        public final List<AccountType> getAccountTypes() {
            return this.accountTypes;
        }

        public final String getBankBic() {
            return this.bankBic;
        }

        public final List<String> getCurrencies() {
            return this.currencies;
        }

        public final List<String> getExceptCurrencies() {
            return this.exceptCurrencies;
        }

        /**
         * Constructor for Kotlin default arguments. Bit 0 of mask marks bankBic as omitted, in
         * which case the value from StringUtils.empty replaces it. Example: mask 1 with a null
         * bankBic stores that value, while mask 0 keeps the passed bankBic. No other bit is read,
         * so the remaining arguments are taken as passed.
         */
        public BankAccountsParam(String bankBic, List accountTypes, List accountStatuses, List currencies, List exceptCurrencies, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? StringUtils.empty(StringCompanionObject.INSTANCE) : bankBic, accountTypes, accountStatuses, currencies, exceptCurrencies);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BankAccountsParam)) {
                return false;
            }
            BankAccountsParam bankAccountsParam = (BankAccountsParam) obj;
            // Compares all five fields with list equality. Two params with the same elements in
            // the same order are equal even when they hold different list instances.
            return Intrinsics.areEqual(this.bankBic, bankAccountsParam.bankBic) && Intrinsics.areEqual(this.accountTypes, bankAccountsParam.accountTypes) && Intrinsics.areEqual(this.accountStatuses, bankAccountsParam.accountStatuses) && Intrinsics.areEqual(this.currencies, bankAccountsParam.currencies) && Intrinsics.areEqual(this.exceptCurrencies, bankAccountsParam.exceptCurrencies);
        }

        public int hashCode() {
            // Combines the field hashes with the multiplier 31 in the order bankBic, accountTypes,
            // accountStatuses, currencies, exceptCurrencies, consistent with equals; int overflow
            // simply wraps.
            return (((((((this.bankBic.hashCode() * 31) + this.accountTypes.hashCode()) * 31) + this.accountStatuses.hashCode()) * 31) + this.currencies.hashCode()) * 31) + this.exceptCurrencies.hashCode();
        }

        public String toString() {
            String bankBic = this.bankBic;
            List<AccountType> accountTypes = this.accountTypes;
            List<AccountStatus> accountStatuses = this.accountStatuses;
            List<String> currencies = this.currencies;
            List<String> exceptCurrencies = this.exceptCurrencies;
            return "Param(bankBic=" + bankBic + ", accountTypes=" + accountTypes + ", accountStatuses=" + accountStatuses + ", currencies=" + currencies + ", exceptCurrencies=" + exceptCurrencies + ")";
        }
    }
}
