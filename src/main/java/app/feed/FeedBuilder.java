/*
 * Turns a list of account events into a feed in which a day header comes before the first event of
 * each new calendar day. buildFeed walks the events in the given order and compares each one with
 * the previous event, or with the item already ending the feed. On a day change it looks up that
 * day's totals and converts them with mapAmounts. buildFeedDefault lets a mask swap the totals for
 * an empty list.
 */
package app.feed;

import app.account.DayTotal;
import app.model.identified.IdentifiedContent;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.util.DateUtils;

import kotlin.collections.CollectionsKt;

import app.util.DateFormatter;

public final class FeedBuilder {
    // Inserts a day header, with that day's totals, before the first event of each new day.
    public static final List<IdentifiedContent> buildFeed(IdentifiedContent lastItem, List<ProductEventItemModel> eventsList, List<DayTotal> totalList) {
        // The result holds only new headers and events; lastItem itself is not added.
        List<IdentifiedContent> feed = new ArrayList<>();
        ProductEventItemModel previous;
        if (lastItem instanceof ProductEventItemModel) {
            previous = (ProductEventItemModel) lastItem;
        } else {
            previous = null;
        }
        // With no earlier event, a placeholder dated from 1970, 1, 1 stands in, so the first event
        // normally gets a header. Mask 1048511 is every bit except 64, so only the date is taken
        // and the other fields get their defaults.
        if (previous == null) {
            Date startDate = DateUtils.createDate$default(1970, 1, 1, 0, 0, 0, 0, 120, null);
            previous = new ProductEventItemModel(null, null, null, null, null, null, startDate, null, null, null, null, null, null, null, false, false, false, false, null, null, 1048511, null);
        }
        for (ProductEventItemModel event : eventsList) {
            // Headers follow day changes, not sorting: events dated Mon, Mon, Tue give header Mon,
            // e1, e2, header Tue, e3, while Mon, Tue, Mon give three headers.
            if (!DateFormatter.INSTANCE.isSameDay(event.getDate(), previous.getDate())) {
                Iterator<DayTotal> iterator = totalList.iterator();
                DayTotal dayTotal;
                while (true) {
                    if (!iterator.hasNext()) {
                        dayTotal = null;
                        break;
                    }
                    dayTotal = iterator.next();
                    // A linear search for the first total on the event's day; totals without a
                    // date are skipped.
                    if (dayTotal.getDate() != null && DateFormatter.INSTANCE.isSameDay(dayTotal.getDate(), event.getDate())) {
                        break;
                    }
                }
                Date date = event.getDate();
                List<DayTotal.CurrencyAmount> amounts;
                List<FeedHeaderModel.AmountsByCurrencies> headerAmounts;
                if (dayTotal != null && (amounts = dayTotal.getAmounts()) != null) {
                    headerAmounts = mapAmounts(amounts);
                } else {
                    headerAmounts = null;
                }
                // A missing total or null amounts give an empty list, so a header never carries
                // null amounts.
                if (headerAmounts == null) {
                    headerAmounts = CollectionsKt.emptyList();
                }
                // Mask 2 leaves the header's currency at its default.
                feed.add(new FeedHeaderModel(date, null, headerAmounts, 2, null));
            }
            feed.add(event);
            previous = event;
        }
        return feed;
    }

    public static List<IdentifiedContent> buildFeedDefault(IdentifiedContent identifiedContent, List<ProductEventItemModel> eventsList, List<DayTotal> totalList, int mask, Object marker) {
        // Mask bit 4 swaps the totals for an empty list, so every header gets no amounts.
        return buildFeed(identifiedContent, eventsList, (mask & 4) != 0 ? CollectionsKt.emptyList() : totalList);
    }

    private static final List<FeedHeaderModel.AmountsByCurrencies> mapAmounts(List<DayTotal.CurrencyAmount> list) {
        ArrayList<FeedHeaderModel.AmountsByCurrencies> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (DayTotal.CurrencyAmount amount : list) {
            arrayList.add(new FeedHeaderModel.AmountsByCurrencies(amount.getCurrency(), amount.getDebit(), amount.getCredit()));
        }
        return arrayList;
    }
}
