/*
 * Converts a payment-link DTO into the screen model by passing its seventeen getters positionally
 * into the model's constructor. One shared INSTANCE is used, since the mapper holds no state.
 */
package sbp.b2b.paymentlink;

import kotlin.jvm.internal.Intrinsics;

import app.account.SbpB2BPaymentLinkDto;

import app.mapper3.Mapper;

public final class SbpB2BPaymentLinkMapper implements Mapper<SbpB2BPaymentLinkDto, SbpB2BPaymentLinkScreenModel> {

    public static final SbpB2BPaymentLinkMapper INSTANCE = new SbpB2BPaymentLinkMapper();

    private SbpB2BPaymentLinkMapper() {
    }

    @Override
    public SbpB2BPaymentLinkScreenModel map(SbpB2BPaymentLinkDto from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Argument order must match the constructor exactly: every field is a String, so a swap
        // compiles and silently mislabels data; the DTO's id becomes paymentId, and any null
        // getter fails the constructor's checks.
        return new SbpB2BPaymentLinkScreenModel(from.getId(), from.getQrId(), from.getLinkType(), from.getMerchantId(), from.getMerchantName(), from.getAccount(), from.getAmount(), from.getPaymentPurpose(), from.getPayload(), from.getContent(), from.getHasNds(), from.getNdsAmount(), from.getExpirationDate(), from.getUip(), from.getRedirectUrl(), from.getStatus(), from.getDateReg());
    }
}
