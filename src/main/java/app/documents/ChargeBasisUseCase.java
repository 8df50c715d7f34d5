/*
 * Turns a charge-basis code and a BankLookupRequest into a Completable that, once subscribed,
 * writes "0" into some of the request's fields in place. createObservable wraps applyChargeBasis
 * in Completable.fromAction, so nothing changes until subscription. ChargeBasisParams carries the
 * code together with the request model, which is the caller's own object and is changed directly.
 */
package app.documents;

import app.scenario.usecase.CompletableUseCase;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import app.payment.model.BankLookupRequest;
import kotlin.KotlinNothingValueException;

public final class ChargeBasisUseCase extends CompletableUseCase<ChargeBasisUseCase.ChargeBasisParams> {

    @Override
    protected Completable createObservable(ChargeBasisParams param) {
        // A null param goes to missingParams(); the throw after it runs only if that call returns,
        // so the method never goes on with null.
        if (param == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }

        // fromAction defers the change to subscription; each subscription reruns applyChargeBasis
        // on the same model, and because it only writes "0" a repeat leaves the same result.
        Completable completable = Completable.fromAction(() -> applyChargeBasis(param));

        Intrinsics.checkNotNullExpressionValue(
                completable,
                "fromAction(...)"
        );

        return completable;
    }


    /**
     * Matching is exact and case-sensitive; for example "ЗД" sets the first and third fields and
     * leaves the second as it was, while a code with extra spaces matches nothing.
     */
    private static void applyChargeBasis(final ChargeBasisParams param) {
        String chargeBasis = param.getChargeBasis();
        BankLookupRequest req = param.getModel();

        // sets the fields tied to the given charge basis to "0"; other codes change nothing
        switch (chargeBasis) {
            case "00":
            case "ТП":
                req.getFirstField().setValue("0");
                break;
            case "АП":
            case "АР":
                req.getSecondField().setValue("0");
                break;
            case "ЗД":
                req.getFirstField().setValue("0");
                req.getThirdField().setValue("0");
                break;
        }
    }

    /**
     * The constructor rejects null for both fields, which keeps the String switch in
     * applyChargeBasis clear of a NullPointerException.
     */
    public static final class ChargeBasisParams {
        private final String chargeBasis;
        private final BankLookupRequest model;

        public ChargeBasisParams(final String chargeBasis, final BankLookupRequest model) {
            Intrinsics.checkNotNullParameter(chargeBasis, "chargeBasis");
            Intrinsics.checkNotNullParameter(model, "model");

            this.chargeBasis = chargeBasis;
            this.model = model;
        }

        public final String getChargeBasis() {
            return this.chargeBasis;
        }

        public final BankLookupRequest getModel() {
            return this.model;
        }

        /**
         * Two params are equal when both the code and the model are equal, the model through its
         * own equals.
         */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ChargeBasisParams)) {
                return false;
            } else {
                ChargeBasisParams params = (ChargeBasisParams) o;
                if (!Intrinsics.areEqual(this.chargeBasis, params.chargeBasis)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.model, params.model)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // Uses the same two fields as equals, combined as code hash times 31 plus model hash;
            // no null guards are needed because the constructor forbids nulls.
            return this.chargeBasis.hashCode() * 31 + this.model.hashCode();
        }

        public String toString() {
            return "Param(chargeBasis=" + this.chargeBasis + ", model=" + this.model + ")";
        }
    }
}
