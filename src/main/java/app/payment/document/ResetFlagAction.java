/*
 * Disables the edit flag of an editable bank lookup request. One shared INSTANCE is the first step
 * of document preparation.
 */
package app.payment.document;

import app.payment.model.BankLookupRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ResetFlagAction extends Lambda implements Function1 {
    public static final ResetFlagAction INSTANCE = new ResetFlagAction();

    ResetFlagAction() {
        super(1);
    }

    public final void invoke(BankLookupRequest model) {
        // A request that is not editable keeps its edit flag as it is.
        if (model.isEditable()) {
            model.getEditFlag().setEnabled(false);
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((BankLookupRequest) o);
        return Unit.INSTANCE;
    }
}
