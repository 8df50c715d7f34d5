/*
 * A function object that turns a list of statement accounts into the list of their ids, in the
 * same order and keeping duplicates. OperationsTotalRepository.getAccountIds uses it to feed ids
 * into the totals request.
 */
package app.documents3;

import app.account.ClientInfo;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AccountNumbersExtractor extends Lambda<List<String>> implements Function1<List<ClientInfo.Account.StatementAccount>, List<String>> {
    public static final AccountNumbersExtractor INSTANCE = new AccountNumbersExtractor();

    AccountNumbersExtractor() {
        super(1);
    }

    @Override
    public final List<String> invoke(List<ClientInfo.Account.StatementAccount> accounts) {
        Iterable<ClientInfo.Account.StatementAccount> iterable = accounts;
        // collectionSizeOrDefault presizes the result to the list's size and falls back to 10 only
        // for an iterable that is not a collection.
        ArrayList<String> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (ClientInfo.Account.StatementAccount item : iterable) {
            // Collects getId, not the account number.
            results.add(item.getId());
        }

        return results;
    }
}
