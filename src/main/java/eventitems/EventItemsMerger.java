package eventitems;

import app.feed.FeedHeaderModel;
import app.model.identified.IdentifiedContent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds a page of events to the rows already shown: each day starts with a header of the day's incoming and
 * outgoing sums by currency; events of a day already shown are put under its header.
 */
public final class EventItemsMerger {
    private EventItemsMerger() {
    }

    public static List<IdentifiedContent> merge$default(List<IdentifiedContent> items,
                                                        List<ContractorProductEventItemModel> events, String currency,
                                                        int mask, Object marker) {
        return merge(items, events, (mask & 2) != 0 ? null : currency);
    }

    /** currency: the currency a header names; null for the first event's of the day. */
    public static List<IdentifiedContent> merge(List<IdentifiedContent> items,
                                                List<ContractorProductEventItemModel> events, String currency) {
        Map<Long, List<ContractorProductEventItemModel>> byDay = new LinkedHashMap<>();
        for (IdentifiedContent item : items) {
            if (item instanceof ContractorProductEventItemModel) {
                ContractorProductEventItemModel event = (ContractorProductEventItemModel) item;
                byDay.computeIfAbsent(dayOf(event.getDate()), d -> new ArrayList<>()).add(event);
            }
        }
        for (ContractorProductEventItemModel event : events) {
            List<ContractorProductEventItemModel> day = byDay.computeIfAbsent(dayOf(event.getDate()), d -> new ArrayList<>());
            if (!day.contains(event)) {
                day.add(event);
            }
        }
        List<IdentifiedContent> result = new ArrayList<>();
        for (Map.Entry<Long, List<ContractorProductEventItemModel>> day : byDay.entrySet()) {
            List<ContractorProductEventItemModel> dayEvents = day.getValue();
            Map<String, BigDecimal[]> sums = new LinkedHashMap<>();
            for (ContractorProductEventItemModel event : dayEvents) {
                if (event.getAmount() == null || event.getCurrency() == null) {
                    continue;
                }
                BigDecimal[] sum = sums.computeIfAbsent(event.getCurrency(), c -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
                if (event.isIncoming()) {
                    sum[1] = sum[1].add(event.getAmount());
                } else {
                    sum[0] = sum[0].add(event.getAmount());
                }
            }
            List<FeedHeaderModel.AmountsByCurrencies> amounts = new ArrayList<>();
            for (Map.Entry<String, BigDecimal[]> sum : sums.entrySet()) {
                amounts.add(new FeedHeaderModel.AmountsByCurrencies(sum.getKey(), sum.getValue()[0], sum.getValue()[1]));
            }
            String headerCurrency = currency != null ? currency : dayEvents.get(0).getCurrency();
            result.add(new FeedHeaderModel(dayEvents.get(0).getDate(), headerCurrency, amounts));
            result.addAll(dayEvents);
        }
        return result;
    }

    private static long dayOf(Date date) {
        if (date == null) {
            return Long.MIN_VALUE;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
