/*
 * Carries a numeric id and a required alias string as an ApiRequest. The constructor rejects a
 * null alias, and the two getters return the stored values.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class AliasedIdRequest implements ApiRequest {

    public static final int $stable = 0;
    private final long id;
    private final String alias;

    public AliasedIdRequest(long id, String alias) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        this.id = id;
        this.alias = alias;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final long getId() {
        return this.id;
    }
}
