package eventitems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.feed.FeedHeaderModel;
import app.model.identified.IdentifiedContent;

import eventfilter.ItemType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * A counterparty's events: each day under one header with the day's sums; a later page joins the days shown.
 */
public class EventItemsMergerTest {
    private static Date day(int dayOfMonth, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2026, Calendar.MARCH, dayOfMonth, hour, 0, 0);
        return calendar.getTime();
    }

    private static ContractorProductEventItemModel event(String id, Date date, String amount, boolean incoming) {
        return new ContractorProductEventItemModel(id, ItemType.PAYMENT, "40702810000000000001", date, "Payment", "",
                new BigDecimal(amount), "RUB", incoming, null, "", true, true, true);
    }

    @Test
    public void eachDayGetsOneHeaderWithItsSums() {
        List<IdentifiedContent> rows = EventItemsMerger.merge(new ArrayList<>(), Arrays.asList(
                event("1", day(2, 10), "100", false), event("2", day(2, 12), "40", true), event("3", day(1, 9), "5", false)), null);

        assertEquals(5, rows.size());
        FeedHeaderModel first = (FeedHeaderModel) rows.get(0);
        FeedHeaderModel.AmountsByCurrencies sums = first.getAmountsByCurrencies().get(0);
        assertEquals(0, new BigDecimal("100").compareTo(sums.getDebit()));
        assertEquals(0, new BigDecimal("40").compareTo(sums.getCredit()));
        assertTrue(rows.get(3) instanceof FeedHeaderModel);
    }

    @Test
    public void aLaterPageJoinsTheDayAlreadyShown() {
        ContractorProductEventItemModel first = event("1", day(2, 10), "100", false);
        List<IdentifiedContent> shown = EventItemsMerger.merge(new ArrayList<>(), Collections.singletonList(first), null);

        List<IdentifiedContent> rows = EventItemsMerger.merge(shown, Collections.singletonList(event("2", day(2, 8), "1", false)), null);

        assertEquals(3, rows.size());
        assertSame(first, rows.get(1));
        assertEquals(0, new BigDecimal("101").compareTo(((FeedHeaderModel) rows.get(0)).getAmountsByCurrencies().get(0).getDebit()));
    }
}
