/*
 * Shared function that takes the new value from a ValueChangedAction, turning field change events
 * into plain strings for the INN check stream.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import form.action.ValueChangedAction;

final class ItemNameMapper extends Lambda<String> implements Function1<ValueChangedAction, String> {
    public static final ItemNameMapper INSTANCE = new ItemNameMapper();

    ItemNameMapper() {
        super(1);
    }

    @Override
    public final String invoke(ValueChangedAction it) {
        return it.getNewValue();
    }
}
