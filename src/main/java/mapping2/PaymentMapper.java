package mapping2;

import app.account.ClientInfo;
import app.mapper3.ListMapper;

import kotlin.jvm.internal.Intrinsics;

import model.AccountListItem;

/**
 * Stateless singleton; maps an account to a AccountListItem of its number and name, in that order.
 */
public final class PaymentMapper extends ListMapper<ClientInfo.Account, AccountListItem> {

    public static final PaymentMapper INSTANCE = new PaymentMapper();

    private PaymentMapper() {
        // no op
    }

    @Override
    public AccountListItem map(ClientInfo.Account from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new AccountListItem(from.getBic(), from.getName());
    }
}
