/*
 * Pairs a contractor id with an account id as an ApiRequest, with contractorId first in the
 * constructor. There is no equals override, so instances compare by identity.
 */
package app.request;

public final class ContractorAccountRequest implements ApiRequest {
    public static final int $stable = 0;
    private final long accountId;
    private final long contractorId;

    public ContractorAccountRequest(long contractorId, long accountId) {
        this.contractorId = contractorId;
        this.accountId = accountId;
    }

    public final long getAccountId() {
        return this.accountId;
    }

    public final long getContractorId() {
        return this.contractorId;
    }
}
