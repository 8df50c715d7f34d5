package app.documents;

import app.account.ClientInfo;
import app.account.types.AccountType;
import app.scenario.usecase.ObservableUseCase;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * The client's accounts (of all its banks) that a screen offers: of the given types, with the client info kept or
 * asked of the bank again (refresh), in roubles only or in any currency, the closed ones only or the open ones only (or both), with or without the blocked and the
 * restricted ones.
 */
public final class GetFilteredClientAccountsUseCase
        extends ObservableUseCase<List<ClientInfo.Account.StatementAccount>, GetFilteredClientAccountsUseCase.Params> {
    private static final String ROUBLE = "RUB";

    private final GetClientInfoUseCase getClientInfoUseCase;

    public GetFilteredClientAccountsUseCase(GetClientInfoUseCase getClientInfoUseCase) {
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    @Override
    protected Single<List<ClientInfo.Account.StatementAccount>> createObservable(Params params) {
        if (params == null) {
            missingParams();
        }
        return getClientInfoUseCase.observable(params.isRefresh()).map(info -> filter((ClientInfo) info, params));
    }

    private static List<ClientInfo.Account.StatementAccount> filter(ClientInfo info, Params params) {
        List<ClientInfo.Account.StatementAccount> accounts = new ArrayList<>();
        for (ClientInfo.Account bank : info.getAccounts()) {
            for (ClientInfo.Account.StatementAccount account : bank.getStatementAccounts()) {
                if (!params.getAccountTypes().contains(account.getType())) {
                    continue;
                }
                if (!params.isIncludeForeign() && !ROUBLE.equalsIgnoreCase(account.getCurrency())) {
                    continue;
                }
                if (!params.isIncludeRestricted() && account.isRestricted()) {
                    continue;
                }
                if (params.getCloseMode() == CloseMode.ONLY_CLOSE && !account.isClosed()
                        || params.getCloseMode() == CloseMode.WITHOUT_CLOSE && account.isClosed()) {
                    continue;
                }
                if (!params.isIncludeBlocked() && account.isBlocked()) {
                    continue;
                }
                accounts.add(account);
            }
        }
        return accounts;
    }

    /** Both, closed accounts only, open ones only; null takes both too. */
    public enum CloseMode {
        ALL,
        ONLY_CLOSE,
        WITHOUT_CLOSE
    }

    public static final class Params {
        private final List<? extends AccountType> accountTypes;
        private final boolean refresh;
        private final boolean includeForeign;
        private final boolean includeRestricted;
        private final CloseMode closeMode;
        private final boolean includeBlocked;

        public Params(List<? extends AccountType> accountTypes, boolean refresh, boolean includeForeign,
                      boolean includeRestricted, CloseMode closeMode, boolean includeBlocked) {
            this.accountTypes = accountTypes;
            this.refresh = refresh;
            this.includeForeign = includeForeign;
            this.includeRestricted = includeRestricted;
            this.closeMode = closeMode;
            this.includeBlocked = includeBlocked;
        }

        /**
         * Kotlin's default arguments: bits 2, 4, 8 and 32 of mask take false for refresh, includeForeign,
         * includeRestricted and includeBlocked, bit 16 both open and closed accounts.
         */
        public Params(List<? extends AccountType> accountTypes, boolean refresh, boolean includeForeign,
                      boolean includeRestricted, CloseMode closeMode, boolean includeBlocked, int mask, Object marker) {
            this(accountTypes, (mask & 2) == 0 && refresh, (mask & 4) == 0 && includeForeign,
                    (mask & 8) == 0 && includeRestricted, (mask & 16) != 0 ? null : closeMode, (mask & 32) == 0 && includeBlocked);
        }

        public final List<? extends AccountType> getAccountTypes() {
            return accountTypes;
        }

        public final boolean isRefresh() {
            return refresh;
        }

        public final boolean isIncludeForeign() {
            return includeForeign;
        }

        public final boolean isIncludeRestricted() {
            return includeRestricted;
        }

        public final CloseMode getCloseMode() {
            return closeMode;
        }

        public final boolean isIncludeBlocked() {
            return includeBlocked;
        }
    }
}
