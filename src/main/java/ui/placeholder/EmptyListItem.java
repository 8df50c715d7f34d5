/*
 * Provides one shared, stateless IdentifiedContent instance for placeholder rows.
 */
package ui.placeholder;

import app.model.identified.IdentifiedContent;

import kotlin.Unit;

// Placeholder list item whose id and content are both Unit.
public final class EmptyListItem implements IdentifiedContent {

    /**
     * The private constructor keeps this the only instance; id() and content() both return the
     * same Unit on every call.
     */
    public static final EmptyListItem INSTANCE = new EmptyListItem();

    private EmptyListItem() {
    }

    public void emptyContent() {
    }

    public void emptyId() {
    }

    @Override
    public Object id() {
        emptyId();
        return Unit.INSTANCE;
    }

    @Override
    public Object content() {
        emptyContent();
        return Unit.INSTANCE;
    }
}
