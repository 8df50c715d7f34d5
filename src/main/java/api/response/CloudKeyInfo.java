/*
 * Holds a key identifier and alias pair with value equality: equals compares keyId then alias
 * null-safely, and hashCode combines the same two fields, so equal pairs hash alike.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

public final class CloudKeyInfo {
    private String alias;
    private String keyId;

    public final String getAlias() {
        return this.alias;
    }

    public final String getKeyId() {
        return this.keyId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudKeyInfo)) {
            return false;
        }
        CloudKeyInfo cloudKeyInfo = (CloudKeyInfo) obj;
        if (!Intrinsics.areEqual(this.keyId, cloudKeyInfo.keyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alias, cloudKeyInfo.alias)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Both fields must be non-null here, as each is dereferenced; for keyId "a" and alias "b"
        // the result is 97*31+98 = 3105.
        return (this.keyId.hashCode() * 31) + this.alias.hashCode();
    }

    public String toString() {
        return "CloudKeyInfo(keyId=" + this.keyId + ", alias=" + this.alias + ")";
    }
}
