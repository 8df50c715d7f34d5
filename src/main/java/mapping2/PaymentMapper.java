package mapping2;

import app.account.ClientInfo;
import app.mapper3.ListMapper;

import kotlin.jvm.internal.Intrinsics;

import models.PaymentModel;

/**
 * Stateless singleton; maps an account to a PaymentModel of its number and name, in that order.
 */
public final class PaymentMapper extends ListMapper<ClientInfo.Account, PaymentModel> {

    public static final PaymentMapper INSTANCE = new PaymentMapper();

    private PaymentMapper() {
        // no op
    }

    @Override
    public PaymentModel map(ClientInfo.Account from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new PaymentModel(from.getNumber(), from.getName());
    }
}
