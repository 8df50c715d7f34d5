/*
 * Answers two checks: whether the payment contact is active, and whether the client has allowed
 * accounts for a document type.
 */
package app.documents3;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import app.data.api.AccessChecker;
import app.data.api.ContactApi;
import app.data.api.VerificationApi;

public final class PaymentAvailabilityInteractor implements VerificationApi {
    private final AccessChecker clientInfoInteractor;
    private final ContactApi paymentInteractor;

    public PaymentAvailabilityInteractor(AccessChecker accessChecker, ContactApi contactApi) {
        Intrinsics.checkNotNullParameter(accessChecker, "clientInfoInteractor");
        Intrinsics.checkNotNullParameter(contactApi, "paymentInteractor");
        clientInfoInteractor = accessChecker;
        paymentInteractor = contactApi;
    }

    @Override // app.data.api.VerificationApi
    public boolean isVerified() {
        // Delegates to the contact API's isContactActive.
        return paymentInteractor.isContactActive();
    }

    @Override // app.data.api.VerificationApi
    public Single<Boolean> verifyCode(String docType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Passes docType with null and false for the remaining options; the result Single emits
        // the access checker's answer.
        return AccessChecker.hasAllowedAccountsWithDefaults(clientInfoInteractor, docType, null, false, 6, null);
    }
}
