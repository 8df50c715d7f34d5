/*
 * Pairs a numeric id with an alias string in an immutable request; the alias must be non-null, and
 * the id accepts any long, including zero or negative values.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class AliasRequest implements ApiRequest {
    public static final int $stable = 0;
    private final String alias;
    private final long id;

    public AliasRequest(long id, String alias) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        this.id = id;
        this.alias = alias;
    }

    public String getAlias() {
        return this.alias;
    }

    public long getId() {
        return this.id;
    }
}
