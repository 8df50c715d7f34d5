package app.payment2;

import kotlin.jvm.functions.Function1;

import app.account.ResultStatus;

import java.util.List;
import kotlin.jvm.internal.Lambda;

/**
 * Copies the picked reason into the model: whether the added information is required (the status's
 * retryable flag, which ReasonListMapper fills from isAddedInfoRequired), the code and the text.
 */
final class ReasonSelectHandler extends Lambda implements Function1 {
    final List<ResultStatus> list;
    final CardBlockReasonForm form;

    ReasonSelectHandler(
            final List<ResultStatus> list,
            final CardBlockReasonForm form
    ) {
        super(1);
        this.list = list;
        this.form = form;
    }

    public final void invoke(int idx) {
        // idx must be a valid position in the list the adapter was built from.
        ResultStatus status = list.get(idx);
        form.getModel().getField("ADDED_INFO").setRequired(status.isRetryable());
        form.getModel().getReasonCodeField().setValue(status.getCode());
        form.getModel().getField("REASON").setValue(status.getReason());
    }

    @Override
    public Object invoke(Object o) {
        invoke(((Number) o).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
