/*
 * Predicate that is true when a ValueChangedAction was not made from the view, the negation of
 * getChangedFromView; valuesChangedProgrammatically filters with it so that only values set by
 * code pass.
 */
package app.payment.util;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import form.action.ValueChangedAction;

final class NotChangedFromViewPredicate extends Lambda<Boolean> implements Function1<ValueChangedAction, Boolean> {
    public static final NotChangedFromViewPredicate INSTANCE = new NotChangedFromViewPredicate();

    NotChangedFromViewPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(ValueChangedAction changeAction) {
        Intrinsics.checkNotNullParameter(changeAction, "changeAction");
        return Boolean.valueOf(!changeAction.getChangedFromView());
    }
}
