/*
 * Immutable alias and password pair; both are rejected when null, and the class declares no
 * accessors or equality of its own.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class KeyCredentials {
    private final String alias;
    private final String password;

    public KeyCredentials(String alias, String password) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(password, "password");
        this.alias = alias;
        this.password = password;
    }
}
