/*
 * Adapts an AccountSelectItemMapper into a Function1 so findBeneficiaries can pass it to
 * Single.map. Each call turns a list of pairs of statement account and account info into selection
 * adapter items through the receiver's mapList.
 */
package app.documents3;

import app.account.AccountItemInfo;
import app.account.ClientInfo;
import app.accounts.select.AccountSelectItemMapper;
import app.accounts.select.SelectAccountDelegateAdapterItem;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;

// Bound reference to AccountSelectItemMapper::map.
final class SelectItemsMapper extends FunctionReferenceImpl implements Function1 {

    /**
     * The receiver must be an AccountSelectItemMapper, because invoke casts it to one.
     */
    SelectItemsMapper(final Object receiver) {
        super(1, receiver, AccountSelectItemMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(final Object o) {
        return invoke((List) o);
    }

    public final List<SelectAccountDelegateAdapterItem> invoke(final List<? extends Pair<ClientInfo.Account.StatementAccount, ? extends AccountItemInfo>> p0) {
        return ((AccountSelectItemMapper) receiver).mapList(p0);
    }
}
