package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.account.AccountEvent;
import app.account.DayTotal;
import app.account.types.EventType;
import app.document.status.DocumentStatus;
import app.model.identified.IdentifiedContent;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules an account's feed rests on: each event's kind comes from its document type, and a
 * day header with that day's totals goes before the first event of each day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventFeedRulesTest {

    private static Date day(int dayOfMonth, int hour) {
        return new GregorianCalendar(2024, Calendar.MARCH, dayOfMonth, hour, 0).getTime();
    }

    private static AccountEvent event(String id, String docType, Date date, boolean incoming) {
        return new AccountEvent(id, docType, "1", "40702810000000000001", "044525000", date, "Title " + id, "Purpose", new BigDecimal("100.50"), "RUB", incoming, DocumentStatus.Executed.INSTANCE, null, false, false, true, null, null);
    }

    @Test
    public void theKindOfAnEventComesFromItsDocumentType() {
        List<ProductEventItemModel> rows = EventItemMapper.INSTANCE.map(Arrays.asList(
                event("1", "payment", day(1, 10), false), event("2", "", day(1, 11), true),
                event("3", "constructor_letter", day(1, 12), false), event("4", "cash_request", day(1, 13), false),
                event("5", "unknown_doc", day(1, 14), false)));
        assertSame(EventType.Payment.INSTANCE, rows.get(0).getType());
        assertSame(EventType.Operation.INSTANCE, rows.get(1).getType());
        assertEquals("+", rows.get(1).getAmountSign());
        assertEquals("-", rows.get(0).getAmountSign());
        assertEquals(new EventType.Constructor("constructor_letter"), rows.get(2).getType());
        assertTrue(rows.get(3).getType() instanceof EventType.CashRequest);
        assertEquals(new EventType.Generic("unknown_doc"), rows.get(4).getType());
    }

    @Test
    public void eachDayStartsWithItsHeaderAndTotals() {
        List<ProductEventItemModel> rows = EventItemMapper.INSTANCE.map(Arrays.asList(
                event("1", "payment", day(2, 9), false), event("2", "payment", day(2, 15), false), event("3", "", day(1, 12), true)));
        DayTotal totals = new DayTotal(day(2, 0), Collections.singletonList(new DayTotal.CurrencyAmount("RUB", new BigDecimal("201"), BigDecimal.ZERO)));
        List<IdentifiedContent> feed = FeedBuilder.buildFeed(null, rows, Collections.singletonList(totals));
        assertEquals(5, feed.size());
        assertTrue(feed.get(0) instanceof FeedHeaderModel);
        assertSame(rows.get(0), feed.get(1));
        assertSame(rows.get(1), feed.get(2));
        assertTrue(feed.get(3) instanceof FeedHeaderModel);
        assertEquals(1, ((FeedHeaderModel) feed.get(0)).getAmountsByCurrencies().size());
        assertEquals(0, ((FeedHeaderModel) feed.get(3)).getAmountsByCurrencies().size());
    }
}
