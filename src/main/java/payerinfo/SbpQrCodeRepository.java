/*
 * Fills an SBP B2B payment form from a scanned QR code. loadQrCodeDetails sends the QR code
 * field's value to the data source. When the response arrives, it writes the values into the same
 * model, locks or unlocks fields depending on which values came back, and emits that model. The
 * caller's model is changed in place, so the emitted object and the argument are the same
 * instance.
 */
package payerinfo;

import app.datasource.SbpDataSources;

import io.reactivex.Single;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.request.SbpB2bQrCodeDataRequest;

import api.response.SbpB2bQrCodeDataResponse;


import app.util.StringUtils;

import app.payment.model.BankLookupRequest;

import app.ui.field.FieldModel;

public final class SbpQrCodeRepository {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    private final SbpDataSources sbpRepository;

    public SbpQrCodeRepository(final SbpDataSources sbpRepository) {
        Intrinsics.checkNotNullParameter(sbpRepository, "sbpRepository");
        this.sbpRepository = sbpRepository;
    }


    public final Single<BankLookupRequest> loadQrCodeDetails(final BankLookupRequest model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // The request is built when this method is called, so it uses the QR code value present at
        // that moment.
        return ((Single<SbpB2bQrCodeDataResponse>) this.sbpRepository.getMargin().execute(new SbpB2bQrCodeDataRequest(model.getQrCodeField().getValue())))
            .map(b2bQrCode -> {
                Intrinsics.checkNotNullParameter(b2bQrCode, "b2bQrCode");
                model.getLegalNameField().setValue(b2bQrCode.getLegalName());
                model.getInnField().setValue(b2bQrCode.getInn());
                model.getMerchantNameField().setValue(b2bQrCode.getMerchantName());
                // A missing UIP becomes an empty string, and the field is locked whether or not a
                // value arrived.
                model.getUipField().setValue(b2bQrCode.getUip() == null ? "" : b2bQrCode.getUip());
                model.getUipField().setEditable(false);
                model.getMemberIdField().setValue(b2bQrCode.getMemberId());
                model.getMemberNameField().setValue(b2bQrCode.getMemberName() == null ? "" : b2bQrCode.getMemberName());

                model.getAmountField().setValue(b2bQrCode.getAmount() == null ? "" : b2bQrCode.getAmount());
                // The amount stays editable only when the code carried none; for example, amount
                // "1500" fills and locks the field, while null or "" leaves it open.
                model.getAmountField().setEditable(b2bQrCode.getAmount() == null || b2bQrCode.getAmount().length() == 0);

                model.getRedirectUrlField().setValue(b2bQrCode.getRedirectUrl() == null ? "" : b2bQrCode.getRedirectUrl());

                model.getPaymentPurposeField().setValue(b2bQrCode.getPaymentPurpose() == null ? "" : b2bQrCode.getPaymentPurpose());
                model.getPaymentPurposeField().setEditable(b2bQrCode.getPaymentPurpose() == null || b2bQrCode.getPaymentPurpose().length() == 0);

                final boolean hasNds = Intrinsics.areEqual(b2bQrCode.getHasNds(), "1");
                model.getHasNdsField().setValue(b2bQrCode.getHasNds());
                FieldModel ndsAmountField = model.getNdsAmountField();
                String ndsAmountText;
                // When NDS applies, the field shows the given amount or empty text; otherwise it
                // shows a fixed label instead of a number.
                if (hasNds) {
                    String ndsAmountValue = b2bQrCode.getNdsAmount();
                    if (ndsAmountValue == null) {
                        ndsAmountValue = "";
                    }
                    ndsAmountText = ndsAmountValue;
                } else {
                    ndsAmountText = "НДС не облагается";
                }
                ndsAmountField.setValue(ndsAmountText);
                FieldModel hasNdsAmountField = model.getHasNdsAmountField();
                String hasNdsAmount;
                String ndsAmount;
                // This flag tests for "0", not for "1", so a null or other HAS_NDS still reaches
                // the else branch. For example, HAS_NDS null with amount "20" gives "1", while
                // HAS_NDS "0" gives empty text.
                if (Intrinsics.areEqual(b2bQrCode.getHasNds(), "0")) {
                    hasNdsAmount = "";
                } else {
                    if (b2bQrCode.getNdsAmount() == null) {
                        ndsAmount = "";
                    } else {
                        ndsAmount = b2bQrCode.getNdsAmount();
                    }
                    hasNdsAmount = ndsAmount.length() > 0 ? "1" : "0";
                }
                hasNdsAmountField.setValue(hasNdsAmount);
                FieldModel hasPaymentPurposeField = model.getHasPaymentPurposeField();
                String paymentPurpose;
                if (b2bQrCode.getPaymentPurpose() == null) {
                    paymentPurpose = "";
                } else {
                    paymentPurpose = b2bQrCode.getPaymentPurpose();
                }
                hasPaymentPurposeField.setValue(paymentPurpose.length() > 0 ? "1" : "0");
                // The NDS amount is editable and the calculation is visible only when NDS applies
                // and no amount came. For example, "1" with a null amount gives editable and
                // visible, while "1" with "18.00" gives locked and hidden.
                model.getNdsAmountField().setEditable(
                    (b2bQrCode.getNdsAmount() == null || b2bQrCode.getNdsAmount().length() == 0) && hasNds);
                model.getNdsCalculationField().setVisible(
                        (b2bQrCode.getNdsAmount() == null || b2bQrCode.getNdsAmount().length() == 0) && hasNds);
                // The comment is cleared on every load.
                model.getCommentField().setValue(StringUtils.empty(StringCompanionObject.INSTANCE));
                return model;
            });
    }
}
