/*
 * Kotlin property reference that reads changedFromView from a ValueChangedAction;
 * BankSearchPresenter uses it to filter bank name changes before they become search queries.
 */
package app.payment2;

import kotlin.jvm.internal.PropertyReference1Impl;

import form.action.ValueChangedAction;

final class ChangedFromViewGetter extends PropertyReference1Impl {
    public static final ChangedFromViewGetter INSTANCE = new ChangedFromViewGetter();

    ChangedFromViewGetter() {
        super(
                ValueChangedAction.class,
                "changedFromView",
                "getChangedFromView()Z",
                0
        );
    }

    @Override
    public Object get(Object obj) {
        return ((ValueChangedAction) obj).getChangedFromView();
    }
}
