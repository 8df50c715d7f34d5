/*
 * Decides whether the client has at least one usable statement account other than the one whose id
 * is passed in, and emits the answer as a Single<Boolean>. loadAccounts fetches client info
 * through the injected use case and restricts it with ClientInfoAccess.filterByAccess in
 * WITH_ACCESS mode. It then flattens every account's statement accounts into one list and runs
 * that list through AccountFilterChain. createObservable hands the filtered list to
 * OtherAccountFilter, which reduces it to the boolean. The predicate objects are stateless
 * singletons shared by every call.
 */
package app.documents;

import app.account.ClientInfoAccess;
import app.account.ClientInfo;
import app.account.types.AccountStatus;
import app.account.types.AccountType;
import app.document.status.AccessMode;
import app.scenario.usecase.ObservableUseCase;
import app.ui.format.CurrencyUtils;

import kotlin.collections.CollectionsKt;

import kotlin.KotlinNothingValueException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.Single;

import kotlin.sequences.SequencesKt;

public final class ClientAccountCheck extends ObservableUseCase<Boolean, String> {

    private final GetClientInfoUseCase clientInfoUseCase;

    public ClientAccountCheck(GetClientInfoUseCase clientInfoUseCase) {
        Intrinsics.checkNotNullParameter(clientInfoUseCase, "getClientInfoUseCase");
        this.clientInfoUseCase = clientInfoUseCase;
    }

    @Override
    protected Single<Boolean> createObservable(String str) {
        // The throw after missingParams() makes sure the method never returns normally for a null
        // id, whatever missingParams does, so no loading starts.
        if (str == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        // The filter captures the id when the Single is built, so every subscription compares
        // against that same id.
        Function1 otherAccountFilter = new OtherAccountFilter(str);
        Single itemMap = loadAccounts().map(o -> otherAccountFilter.invoke(o));
        Intrinsics.checkNotNullExpressionValue(itemMap, "map(...)");
        return itemMap;
    }

    /**
     * The Single emits one ArrayList, which is empty when no statement account passes the filters.
     */
    private Single<ArrayList<ClientInfo.Account.StatementAccount>> loadAccounts() {
        Function1 clientInfoToAccounts = ClientInfoToAccounts.INSTANCE;
        Function1 accountFilterChain = AccountFilterChain.INSTANCE;
        // The order matters: access filtering runs on the raw client info before flattening, so
        // the filter chain only ever sees statement accounts from client info that passed
        // filterByAccess.
        Single itemMap = ClientInfoAccess.filterByAccess(ObservableUseCase.observableDefault$default(this.clientInfoUseCase, null, 1, null), AccessMode.WITH_ACCESS).map(o -> clientInfoToAccounts.invoke(o)).map(o -> accountFilterChain.invoke(o));
        Intrinsics.checkNotNullExpressionValue(itemMap, "map(...)");
        return itemMap;
    }

    /**
     * Concatenates the statement accounts of all accounts, keeping account order and then each
     * account's own order. For example, accounts A with [a1, a2] and B with [b1] give [a1, a2,
     * b1].
     */
    static final class ClientInfoToAccounts extends Lambda<List<? extends ClientInfo.Account.StatementAccount>> implements Function1<ClientInfo, List<? extends ClientInfo.Account.StatementAccount>> {
        public static final ClientInfoToAccounts INSTANCE = new ClientInfoToAccounts();

        ClientInfoToAccounts() {
            super(1);
        }

        @Override
        public final List<ClientInfo.Account.StatementAccount> invoke(ClientInfo clientInfo) {
            Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
            Iterable<ClientInfo.Account> iterable = (Iterable) clientInfo.getAccounts();
            // The capacity hint is the account count when getAccounts() is a Collection and 10
            // otherwise; it only sizes the intermediate list of lists.
            Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ClientInfo.Account account : iterable) {
                collection.add(account.getStatementAccounts());
            }
            return CollectionsKt.flatten(collection);
        }
    }

    /**
     * Keeps a statement account only if it is ACTIVE, its currency code is in
     * CurrencyUtils.getRubleCodes(), its type is in AccountType.paymentTypes() and it is not
     * flagged.
     */
    static final class AccountFilterChain extends Lambda implements Function1 {
        public static final AccountFilterChain INSTANCE = new AccountFilterChain();

        AccountFilterChain() {
            super(1);
        }

        public final ArrayList<ClientInfo.Account.StatementAccount> filterAccounts(List<ClientInfo.Account.StatementAccount> accounts) {
            // The sequence is lazy, so each account is tested predicate by predicate and is
            // dropped at the first one it fails. The result is copied into a new ArrayList because
            // OtherAccountFilter is typed on ArrayList, and an empty input gives an empty list.
            return new ArrayList<>((Collection) SequencesKt.toList(SequencesKt.filterNot(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence(accounts), IsActiveAccount.INSTANCE), IsSupportedAccount.INSTANCE), IsKnownAccountType.INSTANCE), IsFlaggedAccount.INSTANCE)));
        }

        @Override
        public Object invoke(Object o) {
            return filterAccounts((List) o);
        }

        static final class IsActiveAccount extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {
            public static final IsActiveAccount INSTANCE = new IsActiveAccount();

            IsActiveAccount() {
                super(1);
            }

            @Override
            public final Boolean invoke(ClientInfo.Account.StatementAccount account) {
                Intrinsics.checkNotNullParameter(account, "account");
                return Boolean.valueOf(account.getStatus() == AccountStatus.ACTIVE);
            }
        }

        static final class IsSupportedAccount extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {
            public static final IsSupportedAccount INSTANCE = new IsSupportedAccount();

            IsSupportedAccount() {
                super(1);
            }

            @Override
            public final Boolean invoke(ClientInfo.Account.StatementAccount account) {
                Intrinsics.checkNotNullParameter(account, "account");
                return Boolean.valueOf(CurrencyUtils.INSTANCE.getRubleCodes().contains(account.getCurrencyCode()));
            }
        }

        static final class IsKnownAccountType extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {
            public static final IsKnownAccountType INSTANCE = new IsKnownAccountType();

            IsKnownAccountType() {
                super(1);
            }

            @Override
            public final Boolean invoke(ClientInfo.Account.StatementAccount account) {
                Intrinsics.checkNotNullParameter(account, "account");
                return Boolean.valueOf(AccountType.paymentTypes().contains(account.getType()));
            }
        }

        static final class IsFlaggedAccount extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {
            public static final IsFlaggedAccount INSTANCE = new IsFlaggedAccount();

            IsFlaggedAccount() {
                super(1);
            }

            @Override
            public final Boolean invoke(ClientInfo.Account.StatementAccount account) {
                Intrinsics.checkNotNullParameter(account, "account");
                return Boolean.valueOf(account.isFlagged());
            }
        }
    }

    /**
     * Turns the filtered list into the answer: false when the list is empty or holds exactly one
     * account whose id equals the captured id, and true otherwise.
     */
    static final class OtherAccountFilter extends Lambda<Boolean> implements Function1<ArrayList<ClientInfo.Account.StatementAccount>, Boolean> {
        final /* synthetic */ String $accountId;

        OtherAccountFilter(String str) {
            super(1);
            this.$accountId = str;
        }

        @Override
        public final Boolean invoke(ArrayList<ClientInfo.Account.StatementAccount> accounts) {
            Intrinsics.checkNotNullParameter(accounts, "accounts");
            int size = accounts.size();
            // For example, [] gives false, and [X] with X.getId() equal to $accountId gives false.
            // [Y] with another id gives true, and any list of two or more gives true even if it
            // contains the excluded id.
            return Boolean.valueOf(size != 0 && (size != 1 || !Intrinsics.areEqual(((ClientInfo.Account.StatementAccount) CollectionsKt.first(accounts)).getId(), this.$accountId)));
        }
    }
}
