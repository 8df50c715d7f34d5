/*
 * Wraps one non-null string that serves as the item's name, its id and its content, so two items
 * with the same name report the same id.
 */
package app.model.named;

import app.model.identified.IdentifiedContent;

import kotlin.jvm.internal.Intrinsics;

public final class NamedItem implements IdentifiedContent {
    private final String name;

    public NamedItem(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    @Override
    public String id() {
        return name;
    }

    @Override
    public String content() {
        return name;
    }
}
