package app.dialog.period;

import dl0.Function1;

import el0.Intrinsics;
import el0.Lambda;

import periodmodel.PeriodDialogModel;

import qk0.Unit;

/**
 * Default click listener: accepts a PeriodDialogModel and does nothing with it.
 */
final class DefaultItemClickListener extends Lambda implements Function1 {

    public final static DefaultItemClickListener instance = new DefaultItemClickListener();

    DefaultItemClickListener() {
        super(1);
    }

    public final void onItemClick(PeriodDialogModel it) {
        Intrinsics.f(it, "it");
    }

    @Override
    public Object invoke(Object item) {
        onItemClick((PeriodDialogModel) item);
        // Returns Unit.INSTANCE so it can serve as a Function1 returning Unit.
        return Unit.INSTANCE;
    }
}
