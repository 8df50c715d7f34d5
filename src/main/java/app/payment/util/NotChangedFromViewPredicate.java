package app.payment.util;

import dl0.Function1;

import el0.Intrinsics;
import el0.Lambda;

import form.action.ValueChangedAction;

/**
 * True for changes not made from the view. Used as the filter in valuesChangedProgrammatically.
 */
final class NotChangedFromViewPredicate extends Lambda<Boolean> implements Function1<ValueChangedAction, Boolean> {
    public static final NotChangedFromViewPredicate INSTANCE = new NotChangedFromViewPredicate();

    NotChangedFromViewPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(ValueChangedAction changeAction) {
        Intrinsics.f(changeAction, "changeAction");
        return Boolean.valueOf(!changeAction.getChangedFromView());
    }
}
