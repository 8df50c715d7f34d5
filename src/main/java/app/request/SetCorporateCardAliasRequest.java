package app.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both id and alias are required, and equality and hash work by value.
 */
public final class SetCorporateCardAliasRequest implements ApiRequest {
    public static final int $stable = 0;
    private final String alias;
    private final String id;

    public SetCorporateCardAliasRequest(String id, String alias) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(alias, "alias");
        this.id = id;
        this.alias = alias;
    }

    public String getAlias() {
        return this.alias;
    }

    public String getId() {
        return this.id;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetCorporateCardAliasRequest)) {
            return false;
        }
        SetCorporateCardAliasRequest setCorporateCardAliasRequest = (SetCorporateCardAliasRequest) other;
        return Intrinsics.areEqual(this.id, setCorporateCardAliasRequest.id) && Intrinsics.areEqual(this.alias, setCorporateCardAliasRequest.alias);
    }

    public int hashCode() {
        // Order matters: id "a" with alias "b" hashes to 3105, and the swapped pair hashes to
        // 3135.
        return (this.id.hashCode() * 31) + this.alias.hashCode();
    }

    public String toString() {
        return "SetCorporateCardAliasRequest(id=" + this.id + ", alias=" + this.alias + ")";
    }
}
