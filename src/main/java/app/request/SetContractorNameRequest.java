/*
 * Takes a contractor id, a required name and an optional accepted-warnings list. At construction
 * it copies the name and list into a ContractorNameBody exposed by getBody, while the id is
 * exposed separately. Equality, hashing and toString use the id, name and list directly rather
 * than the body.
 */
package app.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SetContractorNameRequest implements ApiRequest {
    public static final int $stable = 8;
    private final List<String> acceptedWarnings;
    private final ContractorNameBody body;
    private final long contractorId;
    private final String name;

    public SetContractorNameRequest(long contractorId, String name, List<String> acceptedWarnings) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.contractorId = contractorId;
        this.name = name;
        this.acceptedWarnings = acceptedWarnings;
        // The body receives the same list reference, so later changes to the caller's list show up
        // in both places.
        this.body = new ContractorNameBody(name, acceptedWarnings);
    }

    public ContractorNameBody getBody() {
        return this.body;
    }

    public long getContractorId() {
        return this.contractorId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetContractorNameRequest)) {
            return false;
        }
        SetContractorNameRequest setContractorNameRequest = (SetContractorNameRequest) other;
        return this.contractorId == setContractorNameRequest.contractorId && Intrinsics.areEqual(this.name, setContractorNameRequest.name) && Intrinsics.areEqual(this.acceptedWarnings, setContractorNameRequest.acceptedWarnings);
    }

    public int hashCode() {
        int hash = ((Long.hashCode(this.contractorId) * 31) + this.name.hashCode()) * 31;
        List<String> acceptedWarnings = this.acceptedWarnings;
        // acceptedWarnings may be null and then contributes 0; for example, id 0, a name hash n
        // and a null list yield 31n.
        return hash + (acceptedWarnings == null ? 0 : acceptedWarnings.hashCode());
    }

    public String toString() {
        long contractorId = this.contractorId;
        String name = this.name;
        return "SetContractorNameRequest(contractorId=" + contractorId + ", name=" + name + ", acceptedWarnings=" + this.acceptedWarnings + ")";
    }
}
