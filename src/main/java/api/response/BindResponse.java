/*
 * Holds an internal id and a password as plain strings. Both are read through getters, and
 * equality, hashing and the text form are all built from the two fields.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

public final class BindResponse {
    private String internalId;
    private String password;

    public final String getInternalId() {
        return this.internalId;
    }

    public final String getPassword() {
        return this.password;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BindResponse)) {
            return false;
        }
        final BindResponse other = (BindResponse)o;
        if (!Intrinsics.areEqual(this.internalId, other.internalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, other.password)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null here, because each is hashed without a null check. The
        // result is internalId's hash times 31 plus password's hash, so hashes 1 and 2 give 33.
        return (this.internalId.hashCode()*31)+this.password.hashCode();
    }

    @Override
    public String toString() {
        return "BindResponse(internalId=" + this.internalId + ", password=" + this.password + ")";
    }
}
