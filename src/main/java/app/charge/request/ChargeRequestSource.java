/*
 * Asynchronously loads charges for a bank lookup request as a Single that emits one result or an
 * error.
 */
package app.charge.request;


import app.payment.model.BankLookupRequest;
import io.reactivex.Single;

public interface ChargeRequestSource {
    Single<BankLookupRequest> loadCharges(BankLookupRequest bankLookupRequest);
}
