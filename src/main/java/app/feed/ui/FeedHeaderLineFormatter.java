/*
 * Turns one currency entry of a feed header into a debit-and-credit text, and serves as the
 * per-entry transform when FeedHeaderItemDelegate joins several currencies into its total line.
 * One shared instance is enough because the function holds no state.
 */
package app.feed.ui;

import app.feed.FeedHeaderModel;
import app.ui.format.AmountFormatter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FeedHeaderLineFormatter extends Lambda<CharSequence> implements Function1<FeedHeaderModel.AmountsByCurrencies, CharSequence> {
    public static final FeedHeaderLineFormatter INSTANCE = new FeedHeaderLineFormatter();

    FeedHeaderLineFormatter() {
        super(1);
    }

    @Override
    public final CharSequence invoke(FeedHeaderModel.AmountsByCurrencies amountsByCurrencies) {
        Intrinsics.checkNotNullParameter(amountsByCurrencies, "it");
        AmountFormatter amountFormatter = AmountFormatter.INSTANCE;
        // Debit D and credit C in the same currency produce "- D + C", each amount formatted
        // together with that currency.
        return "- " + amountFormatter.formatWithCurrency(amountsByCurrencies.getDebit(), amountsByCurrencies.getCurrency()) + " + " + amountFormatter.formatWithCurrency(amountsByCurrencies.getCredit(), amountsByCurrencies.getCurrency());
    }
}
