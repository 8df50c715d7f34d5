/*
 * Supplies a total amount: the sum of balances of the client's accounts of the product types plus
 * INVESTMENT. getAmount asks the filtered-accounts use case for the list and maps the result
 * through an anonymous function to computeTotal, which reaches the private sumAmounts. mapToTotal
 * applies that function inside the Rx map call. The sum is computed only when the use case's
 * Single delivers the list.
 */
package app.documents3;

import app.account.ClientInfo;
import app.account.types.AccountType;
import app.data.api.AmountProvider;
import app.documents.GetFilteredClientAccountsUseCase;
import io.reactivex.Single;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

public final class ClientAccountsTotalProvider implements AmountProvider {

    private final GetFilteredClientAccountsUseCase getFilteredClientAccountsUseCase;

    public ClientAccountsTotalProvider(final GetFilteredClientAccountsUseCase getFilteredClientAccountsUseCase) {
        Intrinsics.checkNotNullParameter(getFilteredClientAccountsUseCase, "getFilteredClientAccountsUseCase");
        this.getFilteredClientAccountsUseCase = getFilteredClientAccountsUseCase;
    }

    @Override
    public Single<BigDecimal> getAmount() {
        // The types are the product account types with INVESTMENT appended (the product types
        // leave INVESTMENT out).
        Single invoke = getFilteredClientAccountsUseCase.execute(new GetFilteredClientAccountsUseCase.Params(
                CollectionsKt.plus(AccountType.Companion.getProductAccountTypes(), AccountType.INVESTMENT),
                true, false, false, GetFilteredClientAccountsUseCase.CloseMode.WITHOUT_CLOSE, false, 8, null
                )
        );
        final Function1 total = new Function1() {
            @Override
            public final Object invoke(final Object obj) {
                Intrinsics.checkNotNullParameter(obj, "accounts");
                return ClientAccountsTotalProvider.computeTotal(ClientAccountsTotalProvider.this, (List) obj);
            }
        };
        Single map = invoke.map(obj -> ClientAccountsTotalProvider.mapToTotal(total, obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Folds balances starting from BigDecimal.ZERO, so an empty list yields zero. For example,
     * balances 10.50 and 2.25 give 12.75, and the result takes the larger scale of the operands.
     * Each balance must be non-null, because BigDecimal.add throws on null.
     */
    private final BigDecimal sumAmounts(final List<ClientInfo.Account.StatementAccount> list) {
        BigDecimal total = BigDecimal.ZERO;
        for (final Object obj : list) {
            BigDecimal element = total;
            Intrinsics.checkNotNullExpressionValue(element, "element");
            total = element.add(((ClientInfo.Account.StatementAccount) obj).getBalance());
            Intrinsics.checkNotNullExpressionValue(total, "add(...)");
        }
        Intrinsics.checkNotNullExpressionValue(total, "element");
        return total;
    }

    /**
     * Public static bridge that lets the anonymous function in getAmount call the private
     * sumAmounts. The list arrives as a raw type.
     */
    public static final BigDecimal computeTotal(final ClientAccountsTotalProvider clientAccountsTotalProvider, final List list) {
        return clientAccountsTotalProvider.sumAmounts(list);
    }

    /**
     * Applies the given function and casts its result to BigDecimal; any other result type fails
     * with ClassCastException.
     */
    private static final BigDecimal mapToTotal(final Function1 function1, final Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (BigDecimal) function1.invoke(p0);
    }
}
