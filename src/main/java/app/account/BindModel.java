/*
 * Holds an immutable pair of an internal id and a password, with value equality so two instances
 * built from the same strings compare and hash alike.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class BindModel {
    private final String internalId;
    private final String password;
    /**
     * Both arguments are rejected with an exception when null, which lets equals and hashCode
     * below use the fields without null checks.
     */
    public BindModel(String internalId, String password) {
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(password, "password");
        this.internalId = internalId;
        this.password = password;
    }
    public final String getInternalId() { return this.internalId; }
    public final String getPassword() { return this.password; }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BindModel)) return false;
        BindModel bindModel = (BindModel) obj;
        if (!Intrinsics.areEqual(this.internalId, bindModel.internalId)) return false;
        return Intrinsics.areEqual(this.password, bindModel.password);
    }

    @Override
    public int hashCode() {
        // Example: an id hashing to 2 and a password hashing to 3 give 2*31+3 = 65.
        return (this.internalId.hashCode() * 31) + this.password.hashCode();
    }

    @Override
    public String toString() {
        return "BindModel(internalId=" + this.internalId + ", password=" + this.password + ")";
    }
}
