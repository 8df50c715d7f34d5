/*
 * Pairs a numeric id with the contact details to add under it. The four strings are kept both as
 * flat fields and inside a ContractorContact body built once at construction. Equality, hashing
 * and toString use the id and the flat strings, not the body, which compares only by identity.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class ContractorContactAddRequest implements ApiRequest {
    public static final int $stable = 8;
    private final long id;
    private final ContractorContact body;
    private final String email;
    private final String fio;
    private final String phone;
    private final String position;

    public ContractorContactAddRequest(long id, String fio, String position, String phone, String email) {
        Intrinsics.checkNotNullParameter(fio, "fio");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        this.id = id;
        this.fio = fio;
        this.position = position;
        this.phone = phone;
        this.email = email;
        // The body is built from the same four final values as the flat fields, so both views
        // always hold the same strings.
        this.body = new ContractorContact(fio, position, phone, email);
    }

    public final ContractorContact getBody() {
        return this.body;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContractorContactAddRequest)) {
            return false;
        }
        ContractorContactAddRequest contractorContactAddRequest = (ContractorContactAddRequest) obj;
        if (this.id != contractorContactAddRequest.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fio, contractorContactAddRequest.fio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, contractorContactAddRequest.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, contractorContactAddRequest.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, contractorContactAddRequest.email)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A nested 31-based fold seeded with Long.hashCode(id); no null branch is needed because
        // every string is checked. With id 0 (hash 0) and all four strings "a" (97), the result is
        // 97*(31^3+31^2+31+1) = 97*30784 = 2,986,048.
        return this.email.hashCode() + ((this.phone.hashCode() + ((this.position.hashCode() + ((this.fio.hashCode() + (Long.hashCode(this.id) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "ContractorContactAddRequest(id=" + this.id + ", fio=" + this.fio + ", position=" + this.position + ", phone=" + this.phone + ", email=" + this.email + ")";
    }
}
