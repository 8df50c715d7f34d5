package app.charge.request;

import lj0.z_2;

import app.payment.model.BankLookupRequest;

public interface ChargeRequestSource {
    /**
     * Takes a lookup request and emits values of the same request type.
     */
    z_2<BankLookupRequest> loadCharges(BankLookupRequest bankLookupRequest);
}
