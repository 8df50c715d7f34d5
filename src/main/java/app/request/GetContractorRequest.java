/*
 * Wraps one contractor id as an ApiRequest whose equality and hash depend only on that id.
 */
package app.request;

public final class GetContractorRequest implements ApiRequest {
    public static final int $stable = 0;
    private final long contractorId;

    public GetContractorRequest(long contractorId) {
        this.contractorId = contractorId;
    }

    public final long getContractorId() {
        return this.contractorId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetContractorRequest)) {
            return false;
        }
        if (this.contractorId != ((GetContractorRequest) obj).contractorId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode xors the high and low 32 bits, so id 7 hashes to 7 and id 4294967296 (1L
        // << 32) hashes to 1.
        return Long.hashCode(this.contractorId);
    }

    @Override
    public String toString() {
        return "GetContractorRequest(contractorId=" + this.contractorId + ")";
    }
}
