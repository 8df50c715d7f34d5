/*
 * Maps a list of corporate cards to a Boolean that is true when it holds any card, exposed as one
 * shared single-argument Kotlin function.
 */
package app.documents;

import app.account.CorporateCardModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;

final class CorporateCardsNonEmptyMapper extends Lambda implements Function1 {
    public static final CorporateCardsNonEmptyMapper INSTANCE = new CorporateCardsNonEmptyMapper();

    CorporateCardsNonEmptyMapper() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }

    public final Boolean hasCorporateCards(List<CorporateCardModel> corporateCards) {
        // A null list throws here rather than reaching isEmpty.
        Intrinsics.checkNotNullParameter(corporateCards, "corporateCards");
        return Boolean.valueOf(!((Collection) corporateCards).isEmpty());
    }

    @Override // Function1
    public Object invoke(Object o) {
        // A non-List argument fails this cast with ClassCastException.
        return hasCorporateCards((List) o);
    }
}
