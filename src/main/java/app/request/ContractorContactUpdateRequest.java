/*
 * Immutable request to update one contact of one contractor. The two long ids identify the target,
 * and the four contact strings are kept both as flat fields and in a ContractorContactBody built
 * from them in the constructor. Getters expose the ids and the body; equals, hashCode and toString
 * use the ids and the flat strings.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class ContractorContactUpdateRequest implements ApiRequest {
    public static final int $stable = 8;
    private final ContractorContactBody body;
    private final long contactId;
    private final long contractorId;
    private final String email;
    private final String fio;
    private final String phone;
    private final String position;

    /**
     * The ids are primitive longs and go unchecked, so 0 or negative values are accepted as
     * passed; all four strings must be non-null.
     */
    public ContractorContactUpdateRequest(long contractorId, long contactId, String fio, String position, String phone, String email) {
        Intrinsics.checkNotNullParameter(fio, "fio");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        this.contractorId = contractorId;
        this.contactId = contactId;
        this.fio = fio;
        this.position = position;
        this.phone = phone;
        this.email = email;
        // The body arguments follow ContractorContactBody's parameter order (fio, position, phone,
        // email), which matches this constructor's order after the two ids.
        this.body = new ContractorContactBody(fio, position, phone, email);
    }

    public final long getContractorId() {
        return this.contractorId;
    }

    public final long getContactId() {
        return this.contactId;
    }

    public final ContractorContactBody getBody() {
        return this.body;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContractorContactUpdateRequest)) {
            return false;
        }
        ContractorContactUpdateRequest that = (ContractorContactUpdateRequest) other;
        // The ids are compared first with plain ==, then the strings by value.
        if (this.contractorId != that.contractorId) {
            return false;
        }
        if (this.contactId != that.contactId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fio, that.fio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, that.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, that.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Long.hashCode XORs the two 32-bit halves, so contractorId 5 hashes to 5, and 5*31 +
        // hash(contactId) starts the chain that the four string hashes continue.
        return (((((((((Long.hashCode(this.contractorId) * 31) + Long.hashCode(this.contactId)) * 31) + this.fio.hashCode()) * 31) + this.position.hashCode()) * 31) + this.phone.hashCode()) * 31) + this.email.hashCode();
    }

    public String toString() {
        return "ContractorContactUpdateRequest(contractorId=" + this.contractorId + ", contactId=" + this.contactId + ", fio=" + this.fio + ", position=" + this.position + ", phone=" + this.phone + ", email=" + this.email + ")";
    }
}
