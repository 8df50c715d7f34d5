package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class TokenBravizoModel {
    private final long externalId;
    private final String id;
    private final String name;
    private final String storageType;

    /**
     * The external id is a primitive long and needs no check. Each of the three strings throws if
     * null, naming the parameter.
     */
    public TokenBravizoModel(String id, String name, long externalId, String storageType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(storageType, "storageType");
        this.id = id;
        this.name = name;
        this.externalId = externalId;
        this.storageType = storageType;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final long getExternalId() {
        return this.externalId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenBravizoModel)) {
            return false;
        }
        TokenBravizoModel tokenBravizoModel = (TokenBravizoModel) obj;
        if (!Intrinsics.areEqual(this.id, tokenBravizoModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, tokenBravizoModel.name)) {
            return false;
        }
        // The long is compared by value, while the strings are compared by content through
        // null-safe equality.
        if (this.externalId != tokenBravizoModel.externalId) {
            return false;
        }
        return Intrinsics.areEqual(this.storageType, tokenBravizoModel.storageType);
    }

    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits. For example, externalId 4294967296, which
        // is 2 to the 32nd, contributes 1, the same as externalId 1. In the final hash that term
        // is multiplied by 31 before storageType's hash is added.
        return (((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + Long.hashCode(this.externalId)) * 31) + this.storageType.hashCode();
    }

    public String toString() {
        String id = this.id;
        String name = this.name;
        long externalId = this.externalId;
        String storageType = this.storageType;
        return "TokenBravizoModel(id=" + id + ", name=" + name + ", externalId=" + externalId + ", storageType=" + storageType + ")";
    }
}
