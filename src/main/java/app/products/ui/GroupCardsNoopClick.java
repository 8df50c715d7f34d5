/*
 * Shared two-argument handler that ignores a card list and a string and returns Unit; it is
 * GroupedProductDelegate's default onCardsClick.
 */
package app.products.ui;

import app.obdedex.model.CorporateCardItemModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GroupCardsNoopClick extends Lambda implements Function2 {
    public static final GroupCardsNoopClick INSTANCE = new GroupCardsNoopClick();

    GroupCardsNoopClick() {
        super(2);
    }

    public final void onCardsClick(List<CorporateCardItemModel> list, String str) {
        // Even though nothing else happens, a null list or a null string still throws through
        // Intrinsics.
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
    }

    @Override
    public Object invoke(Object first, Object second) {
        // The casts are unchecked, so a non-List first argument or a non-String second argument
        // throws ClassCastException.
        onCardsClick((List) first, (String) second);
        return Unit.INSTANCE;
    }
}
