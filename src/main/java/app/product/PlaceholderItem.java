/*
 * One shared row with no data of its own; id and content both return its identity hash code.
 */
package app.product;

import app.model.identified.IdentifiedContent;

public final class PlaceholderItem implements IdentifiedContent {

    public static final PlaceholderItem instance = new PlaceholderItem();

    private PlaceholderItem() {
    }

    @Override
    public Integer id() {
        return this.hashCode();
    }

    @Override
    public Integer content() {
        return this.hashCode();
    }
}
