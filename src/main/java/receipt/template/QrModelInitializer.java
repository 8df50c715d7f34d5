package receipt.template;

import app.charge.request.ChargeRequestSource;
import app.config.ResultInfo;
import app.payment.model.BankLookupRequest;

import dl0.l_2;

import kotlin.jvm.internal.Intrinsics;

import lj0.z_2;

public final class QrModelInitializer implements ChargeRequestSource {
    private static final BankLookupRequest applyMapping(l_2 $tmp0, Object p0) {
        return (BankLookupRequest) $tmp0.i(p0);
    }

    @Override
    public z_2<BankLookupRequest> loadCharges(final BankLookupRequest model) {
        Intrinsics.checkNotNullParameter(model, "model");
        z_2<BankLookupRequest> z = z_2.z(model);
        // Fills the model with the default rate, flag and one-time QR type.
        final l_2<BankLookupRequest, BankLookupRequest> function1 = new l_2<BankLookupRequest, BankLookupRequest>() {
            @Override
            public final BankLookupRequest i(BankLookupRequest it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The rate is stored as the text "20%", not as a number.
                model.getRate().setValue("20%");
                model.getRateFlag().setValue("1");
                model.getQrType().setValue(ResultInfo.ONE_TIME.getValue());
                return model;
            }
        };
        z_2<BankLookupRequest> B = z.B(obj -> applyMapping(function1, obj));
        Intrinsics.checkNotNullExpressionValue(B, "map(...)");
        return B;
    }
}
