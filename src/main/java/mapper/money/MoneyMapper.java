/*
 * Singleton mapper that turns a pair of a BigDecimal and a corporate card limit model into one
 * LimitItem. The pair's amount goes in the last position.
 */
package mapper.money;

import app.account.CorporateCardLimitModel;

import app.mapper3.ListMapper;

import limititems.LimitItem;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import kotlin.text.StringsKt;

import kotlin.Pair;

public final class MoneyMapper extends ListMapper<Pair<? extends BigDecimal, ? extends CorporateCardLimitModel>, LimitItem> {

    public static final MoneyMapper INSTANCE = new MoneyMapper();

    private MoneyMapper() {
    }

    @Override
    public LimitItem map(
            Pair<? extends BigDecimal, ? extends CorporateCardLimitModel> from
    ) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Integer.parseInt throws NumberFormatException for a non-numeric appearance id, whereas a
        // max amount of "12.50" becomes 12.50 and "abc" becomes null.
        return new LimitItem(
                Integer.parseInt(from.getSecond().getAppearanceId()),
                StringsKt.toBigDecimalOrNull(from.getSecond().getMaxAmount()),
                from.getSecond().getPeriodRu(),
                from.getSecond().getTypeRu(),
                from.getFirst()
        );
    }
}
