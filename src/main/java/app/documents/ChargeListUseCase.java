/*
 * Produces the charge statuses for a payment type. Client info is loaded first, and its value goes
 * to ChargeListFetcher to load the raw charge responses. The whole list is then converted through
 * ListMapper by ChargeMapReference. The fetcher reads the parameters only when the client info
 * arrives, and nothing runs until the returned Single is subscribed.
 */
package app.documents;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import payment.ChargePaymentType;
import java.util.List;
import kotlin.jvm.functions.Function1;
import mapper.ListMapper;
import app.model.TextSource;
import status.ChargeStatus;
import app.scenario.usecase.ObservableUseCase;

public final class ChargeListUseCase extends ObservableUseCase<List<ChargeStatus>, ChargeListUseCase.Param> {
    private final GetClientInfoUseCase getClientInfoUseCase;
    private final TextSource chargeRepository;

    public ChargeListUseCase(GetClientInfoUseCase getClientInfoUseCase, TextSource chargeRepository) {
        super();
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.chargeRepository = chargeRepository;
    }

    /**
     * These static accessors let the package-level fetcher reach the private repository and the
     * inherited missing-parameters handling.
     */
    public static final TextSource chargeRepositoryOf(ChargeListUseCase useCase) {
        return useCase.chargeRepository;
    }

    public static final Void failWithoutParams(ChargeListUseCase useCase) {
        return useCase.missingParams();
    }

    @Override
    protected Single<List<ChargeStatus>> createObservable(Param param) {
        // Runs the client-info use case with its parameter left at the Kotlin default; mask 1
        // marks that first argument as defaulted.
        Single clientInfo = ObservableUseCase.execute$default(getClientInfoUseCase, null, 1, null);
        Function1 fetcher = new ChargeListFetcher(param, this);
        // flatMap starts the charge load only after the client info arrives, so a failed
        // client-info load sends no charge request.
        Single charges = clientInfo.flatMap(info -> (SingleSource) fetcher.invoke(info));
        Function1 mapper = new ChargeMapReference(ListMapper.INSTANCE);
        return charges.map(responses -> (List) mapper.invoke(responses));
    }

    public static final class Param {
        private final ChargePaymentType paymentType;
        private final boolean isThirdParty;

        public Param(ChargePaymentType paymentType, boolean isThirdParty) {
            this.paymentType = paymentType;
            this.isThirdParty = isThirdParty;
        }

        public final ChargePaymentType getPaymentType() {
            return paymentType;
        }

        public final boolean isThirdParty() {
            return isThirdParty;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Param)) {
                return false;
            }
            Param param = (Param) other;
            // Payment types are compared by reference, not with equals.
            if (paymentType != param.paymentType) {
                return false;
            }
            return isThirdParty == param.isThirdParty;
        }

        @Override
        public int hashCode() {
            // Example: a null paymentType with isThirdParty true gives 0 * 31 + 1231 = 1231; with
            // false it gives 1237.
            return (paymentType == null ? 0 : paymentType.hashCode()) * 31 + Boolean.hashCode(isThirdParty);
        }

        @Override
        public String toString() {
            return "Param(paymentType=" + paymentType + ", isThirdParty=" + isThirdParty + ")";
        }
    }
}
