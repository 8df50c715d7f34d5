/*
 * A shared callback that does nothing. It only checks that the clicked period model is non-null,
 * then returns Unit so that it fits Kotlin's one-argument function type.
 */
package app.dialog.period;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import periodmodel.PeriodDialogModel;

import kotlin.Unit;

final class DefaultItemClickListener extends Lambda implements Function1 {

    public final static DefaultItemClickListener instance = new DefaultItemClickListener();

    DefaultItemClickListener() {
        super(1);
    }

    public final void onItemClick(PeriodDialogModel it) {
        // A null argument from Java fails here, before anything else runs.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object item) {
        onItemClick((PeriodDialogModel) item);
        return Unit.INSTANCE;
    }
}
