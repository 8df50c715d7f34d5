/*
 * Pairs a contractor id with a boolean flag as an immutable ApiRequest whose equality and hash
 * come from both values.
 */
package app.request;

/**
 * Запрос на установку или снятие отметки контрагента
 */
public final class ContractorMarkRequest implements ApiRequest {

    private final long contractorId;
    private final boolean isMark;

    public ContractorMarkRequest(long contractorId, boolean isMark) {
        this.contractorId = contractorId;
        this.isMark = isMark;
    }

    public final long getContractorId() {
        return this.contractorId;
    }

    public final boolean isMark() {
        return this.isMark;
    }

    /**
     * Equal only when both the id and the flag match, so setting and clearing the mark for the
     * same contractor are distinct requests.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContractorMarkRequest)) {
            return false;
        }
        ContractorMarkRequest contractorMarkRequest = (ContractorMarkRequest) obj;
        if (this.contractorId != contractorMarkRequest.contractorId) {
            return false;
        }
        if (this.isMark != contractorMarkRequest.isMark) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: contractorId 5 with isMark true gives 5 * 31 + Boolean.hashCode(true) = 155 +
        // 1231 = 1386; with false the second term is 1237, giving 1392.
        return (Long.hashCode(this.contractorId) * 31) + Boolean.hashCode(this.isMark);
    }

    @Override
    public String toString() {
        return "ContractorMarkRequest(contractorId=" + this.contractorId + ", isMark=" + this.isMark + ")";
    }
}
