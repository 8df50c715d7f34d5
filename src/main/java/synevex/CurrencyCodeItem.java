/*
 * Pairs a currency code with its display name for lists. The code alone serves as the item's id,
 * while the code and name together form its content.
 */
package synevex;

import app.model.identified.IdentifiedContent;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyCodeItem implements IdentifiedContent {
    private final String code;
    private final String name;

    @Override
    public Object content() {
        // Changing the name alters the content but leaves the id unchanged.
        return java.util.Arrays.asList(this.code, this.name);
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public Object id() {
        return this.code;
    }

    public CurrencyCodeItem(String code, String name) {
        super();
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.name = name;
    }

    public final String getCode() {
        return this.code;
    }
}
