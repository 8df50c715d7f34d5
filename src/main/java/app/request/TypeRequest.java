/*
 * Request carrying a single non-null type string, read via getType. It defines no equals, so
 * instances compare by identity.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class TypeRequest implements ApiRequest {
    private final String type;

    public TypeRequest(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
