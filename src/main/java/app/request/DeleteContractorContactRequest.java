/*
 * Identifies one contact of one contractor by two long ids as an ApiRequest; the constructor takes
 * contractorId before contactId. Equality needs both ids to match.
 */
package app.request;

public final class DeleteContractorContactRequest implements ApiRequest {
    public static final int $stable = 0;
    private final long contactId;
    private final long contractorId;

    public DeleteContractorContactRequest(long contractorId, long contactId) {
        this.contractorId = contractorId;
        this.contactId = contactId;
    }

    public final long getContactId() {
        return this.contactId;
    }

    public final long getContractorId() {
        return this.contractorId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteContractorContactRequest)) {
            return false;
        }
        DeleteContractorContactRequest deleteContractorContactRequest = (DeleteContractorContactRequest) obj;
        if (this.contractorId != deleteContractorContactRequest.contractorId) {
            return false;
        }
        if (this.contactId != deleteContractorContactRequest.contactId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Order matters: contractorId 2 with contactId 3 hashes to 2 * 31 + 3 = 65, while the
        // swapped pair gives 3 * 31 + 2 = 95, so mixing up the ids changes both equality and hash.
        return (Long.hashCode(this.contractorId) * 31) + Long.hashCode(this.contactId);
    }

    @Override
    public String toString() {
        return "DeleteContractorContactRequest(contractorId=" + this.contractorId + ", contactId=" + this.contactId + ")";
    }
}
