/*
 * Predicate that is true when a counterparty list has at least one entry, turning a filtered
 * lookup into a yes/no answer.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

import account.Counterparty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NonEmptyListPredicate extends Lambda implements Function1 {
    public static final NonEmptyListPredicate INSTANCE = new NonEmptyListPredicate();

    NonEmptyListPredicate() {
        super(1);
    }

    public final Boolean invoke(List<Counterparty> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        return !((Collection)list).isEmpty();
    }

    @Override
    public Object invoke(Object value) {
        // The untyped entry point casts to List, so any other argument fails with
        // ClassCastException.
        return invoke((List) value);
    }
}
