/*
 * Stateless singleton two-argument function that ignores both document infos; it is the adapter's
 * default pair-click handler. Neither argument is null-checked, which fits the payment and penalty
 * documents passed to it, since either may be null.
 */
package app.jalnevel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import jalnevel.model.TaxCalendarItemModel;

final class NoOpPairCallback extends Lambda implements Function2 {

    public static final NoOpPairCallback INSTANCE = new NoOpPairCallback();

    NoOpPairCallback() {
        super(2);
    }

    public final void invoke(TaxCalendarItemModel.DocInfo docInfo, TaxCalendarItemModel.DocInfo docInfo2) {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((TaxCalendarItemModel.DocInfo) obj, (TaxCalendarItemModel.DocInfo) obj2);
        return Unit.INSTANCE;
    }
}
