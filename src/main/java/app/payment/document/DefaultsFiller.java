/*
 * Fills blank payer status, kind and amount fields of a bank lookup request with fixed defaults
 * and leaves non-empty values unchanged. One shared INSTANCE serves as a step in document
 * preparation.
 */
package app.payment.document;

import app.payment.model.BankLookupRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DefaultsFiller extends Lambda implements Function1 {
    public static final DefaultsFiller INSTANCE = new DefaultsFiller();

    DefaultsFiller() {
        super(1);
    }

    public final void invoke(BankLookupRequest bankLookupRequest) {
        // Only a length of zero counts as blank, so a value made of spaces is kept as it is.
        if (bankLookupRequest.getPayerStatus().getValue().length() == 0) {
            bankLookupRequest.getPayerStatus().setValue("5");
        }
        if (bankLookupRequest.getKind().getValue().length() == 0) {
            bankLookupRequest.getKind().setValue("01");
        }
        if (bankLookupRequest.getAmount().getValue().length() == 0) {
            bankLookupRequest.getAmount().setValue("0.00");
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((BankLookupRequest) o);
        return Unit.INSTANCE;
    }
}
