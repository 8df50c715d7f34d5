/*
 * Serves as the second map step in AccountListPresenter, after ClientBanksExtractor. For each
 * entry it filters the statement accounts in three passes: to conversion-operation types, then to
 * ACTIVE status, then to their BICs. The entry is kept if that BIC set has at least two values,
 * and kept entries stay in input order as the same objects.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.account.ClientInfo;

import app.account.types.AccountStatus;
import app.account.types.AccountType;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Keeps the entries whose active settlement accounts have at least two distinct BICs.
final class BanksWithMultipleAccountsFilter extends Lambda implements Function1 {
    /**
     * A single shared instance; the filter holds no state.
     */
    public static final BanksWithMultipleAccountsFilter INSTANCE = new BanksWithMultipleAccountsFilter();

    BanksWithMultipleAccountsFilter() {
        super(1);
    }

    public final List<ClientInfo.Account> invoke(List<ClientInfo.Account> banks) {
        Intrinsics.checkNotNullParameter(banks, "banks");

        Iterable<ClientInfo.Account> bankItems = banks;
        ArrayList result = new ArrayList<>();

        for (Object element : bankItems) {

            ClientInfo.Account account = (ClientInfo.Account) element;
            Iterable<ClientInfo.Account.StatementAccount> statementAccounts = account.getStatementAccounts();

            ArrayList settlementAccounts = new ArrayList<>();
            for (Object item : statementAccounts) {
                ClientInfo.Account.StatementAccount it = (ClientInfo.Account.StatementAccount) item;

                // Only types in the conversion-operation list pass, the same list that
                // AccountSelectionPresenter sends to its preparer.
                if (AccountType.Companion.getConversionOperationAccountTypes().contains(it.getType())) {
                    settlementAccounts.add(item);
                }
            }

            ArrayList activeAccounts = new ArrayList<>();
            Iterator iterator = settlementAccounts.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                ClientInfo.Account.StatementAccount it = (ClientInfo.Account.StatementAccount) item;

                if (CollectionsKt.listOf(AccountStatus.ACTIVE).contains(it.getStatus())) {
                    activeAccounts.add(item);
                }
            }

            Collection bics = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activeAccounts, 10));
            Iterator bicIterator = activeAccounts.iterator();
            while (bicIterator.hasNext()) {
                bics.add(((ClientInfo.Account.StatementAccount) bicIterator.next()).getBic());
            }

            // Duplicate BICs collapse in the set. Active BICs X, X give size 1 and the entry is
            // dropped, X, Y give 2 and it is kept, and an entry with no active accounts gives 0.
            if (CollectionsKt.toSet(bics).size() >= 2) {
                result.add(element);
            }
        }
        return result;
    }

    @Override
    public Object invoke(Object object) {
        return invoke((List) object);
    }
}
