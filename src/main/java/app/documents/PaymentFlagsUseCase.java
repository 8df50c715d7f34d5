/*
 * Fills a default of "0" into the payment option fields of a bank lookup request, but only for
 * options that a system property turns on. The work runs inside Single.fromCallable, so it happens
 * at subscription time. It changes the passed model in place and emits that same instance.
 */
package app.documents;

import app.config.SystemProperties;
import app.ui.field.FieldModel;
import app.payment.model.BankLookupRequest;
import app.scenario.usecase.ObservableUseCase;

import io.reactivex.Single;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;


public final class PaymentFlagsUseCase extends ObservableUseCase<BankLookupRequest, PaymentFlagsUseCase.PaymentFlagsParams> {
    private final SystemProperties systemProperties;

    /**
     * Wraps the request model whose fields are adjusted; the model must not be null.
     */
    public static final class PaymentFlagsParams {
        private final BankLookupRequest model;

        public PaymentFlagsParams(BankLookupRequest model) {
            Intrinsics.checkNotNullParameter(model, "model");
            this.model = model;
        }

        public final BankLookupRequest getModel() {
            return this.model;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentFlagsParams)) {
                return false;
            }
            return Intrinsics.areEqual(this.model, ((PaymentFlagsParams) obj).model);
        }

        @Override
        public int hashCode() {
            return this.model.hashCode();
        }

        @Override
        public String toString() {
            return "Param(model=" + this.model + ")";
        }
    }

    public PaymentFlagsUseCase(SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.systemProperties = systemProperties;
    }

    // For each enabled payment option, an empty field value is replaced with "0".
    private static final BankLookupRequest applyPaymentFlags(PaymentFlagsParams params, PaymentFlagsUseCase useCase) {
        Intrinsics.checkNotNullParameter(useCase, "this$0");
        BankLookupRequest model = params.getModel();
        // parseBoolean is true only for "true" in any case; a missing or other value leaves the
        // field untouched.
        if (Boolean.parseBoolean(useCase.systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE"))) {
            FieldModel prolongedOperDay = model.getProlongedOperDay();
            String prolongedOperDayValue = model.getProlongedOperDay().getValue();
            // Only an exactly empty value becomes "0"; for example "" becomes "0", while "1" and "
            // " are kept as they are.
            prolongedOperDay.setValue(prolongedOperDayValue.length() == 0 ? "0" : prolongedOperDayValue);
        }
        if (Boolean.parseBoolean(useCase.systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE"))) {
            FieldModel urgentPayment = model.getUrgentPayment();
            String urgentPaymentValue = model.getUrgentPayment().getValue();
            urgentPayment.setValue(urgentPaymentValue.length() == 0 ? "0" : urgentPaymentValue);
        }
        if (Boolean.parseBoolean(useCase.systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE"))) {
            FieldModel counterPayment = model.getCounterPayment();
            String counterPaymentValue = model.getCounterPayment().getValue();
            counterPayment.setValue(counterPaymentValue.length() == 0 ? "0" : counterPaymentValue);
        }
        if (Boolean.parseBoolean(useCase.systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"))) {
            FieldModel useCredit = model.getUseCredit();
            String useCreditValue = model.getUseCredit().getValue();
            useCredit.setValue(useCreditValue.length() == 0 ? "0" : useCreditValue);
        }
        // The same object held by params is returned, so the caller's model already carries these
        // changes.
        return model;
    }

    @Override
    protected Single<BankLookupRequest> createObservable(PaymentFlagsParams params) {
        if (params == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        // Deferred, so each subscription reads the properties again; running it twice changes
        // nothing more, because filled fields are no longer empty.
        Single fromCallable = Single.fromCallable(() -> applyPaymentFlags(params, this));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable(...)");
        return fromCallable;
    }
}
