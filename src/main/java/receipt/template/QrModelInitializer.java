/*
 * Fills a bank lookup request with preset values before charges are loaded. The model is wrapped
 * in a Single, and a mapping step sets the rate to "20%", the rate flag to "1" and the QR type to
 * the one-time value. The same object comes back, changed in place.
 */
package receipt.template;

import app.charge.request.ChargeRequestSource;
import app.config.ResultInfo;
import app.payment.model.BankLookupRequest;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;


public final class QrModelInitializer implements ChargeRequestSource {
    /**
     * Bridges the Function1 to the map lambda and casts its result back to BankLookupRequest.
     */
    private static final BankLookupRequest applyMapping(Function1 $tmp0, Object p0) {
        return (BankLookupRequest) $tmp0.invoke(p0);
    }

    @Override
    public Single<BankLookupRequest> loadCharges(final BankLookupRequest model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Emits the caller's own object, so the mapping below changes that object and not a copy.
        Single<BankLookupRequest> z = Single.just(model);
        // Fills the model with the default rate, flag and one-time QR type.
        final Function1<BankLookupRequest, BankLookupRequest> function1 = new Function1<BankLookupRequest, BankLookupRequest>() {
            @Override
            public final BankLookupRequest invoke(BankLookupRequest it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Writes go to the captured model rather than to it; the two are the same object,
                // since the Single emits model itself.
                model.getRate().setValue("20%");
                model.getRateFlag().setValue("1");
                model.getQrType().setValue(ResultInfo.ONE_TIME.getValue());
                return model;
            }
        };
        // The mapping runs on each subscription and rewrites the same three values every time.
        Single<BankLookupRequest> B = z.map(obj -> applyMapping(function1, obj));
        Intrinsics.checkNotNullExpressionValue(B, "map(...)");
        return B;
    }
}
