package app.payment2;

import kotlin.jvm.internal.PropertyReference1Impl;

import form.action.ValueChangedAction;

/**
 * Property reference that reads newValue from a ValueChangedAction. It turns field change events
 * into the new string value. Its output becomes the search query.
 */
final class NewValueGetter extends PropertyReference1Impl {
	public static final NewValueGetter INSTANCE = new NewValueGetter();

	NewValueGetter() {
		super(ValueChangedAction.class, "newValue", "getNewValue()Ljava/lang/String;", 0);
	}

	@Override // kotlin.reflect.KProperty1
	public Object get(Object p0) {
		return ((ValueChangedAction) p0).getNewValue();
	}
}
