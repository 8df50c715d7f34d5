/*
 * Immutable pair of an internal id and a password, both required to be non-null by the
 * constructor. Equality and hash code depend on both fields, so two instances with the same id and
 * password compare equal and behave alike as map keys.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceCredentials {
    private final String internalId;
    private final String password;

    public DeviceCredentials(String internalId, String password) {
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(password, "password");
        this.internalId = internalId;
        this.password = password;
    }

    public final String getInternalId() {
        return this.internalId;
    }

    public final String getPassword() {
        return this.password;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceCredentials)) {
            return false;
        }
        DeviceCredentials deviceCredentials = (DeviceCredentials) obj;
        if (!Intrinsics.areEqual(this.internalId, deviceCredentials.internalId)) {
            return false;
        }
        return Intrinsics.areEqual(this.password, deviceCredentials.password);
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes with multiplier 31. No null checks are needed here because
        // the constructor rejects null for both fields.
        return (this.internalId.hashCode() * 31) + this.password.hashCode();
    }

    @Override
    public String toString() {
        String str = this.internalId;
        return "DeviceCredentials(internalId=" + str + ", password=" + this.password + ")";
    }
}
