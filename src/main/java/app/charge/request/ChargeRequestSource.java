package app.charge.request;

import app.reactive.Observable2;

import app.bank.lookup.BankLookupRequest;

public interface ChargeRequestSource {
    /**
     * Takes a lookup request and emits values of the same request type.
     */
    Observable2<BankLookupRequest> loadCharges(BankLookupRequest bankLookupRequest);
}
