package mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.account.MonthlyBalance;
import app.feed.FeedHeaderModel;
import app.model.identified.IdentifiedContent;

import com.melrinia.mobile.presentation.feature.corporate_cards.transactions.list.adapter.model.CorporateCardTransactionItemModel;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * A corporate card's transactions: a month header with the month's totals starts each month, except the month
 * the list shown ends with.
 */
public class IdentifiedContentMapperTest {
    private static Date date(int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2026, month, dayOfMonth, 12, 0, 0);
        return calendar.getTime();
    }

    private static CorporateCardTransactionItemModel transaction(String id, Date date) {
        return new CorporateCardTransactionItemModel(id, "Shop", "Food", date, new BigDecimal("10"), "RUB", false, "done");
    }

    @Test
    public void monthsStartWithTheirTotals() {
        List<MonthlyBalance> totals = Collections.singletonList(new MonthlyBalance(date(Calendar.APRIL, 1),
                Collections.singletonList(new MonthlyBalance.CurrencyAmount("RUB", new BigDecimal("30"), BigDecimal.ZERO))));

        List<IdentifiedContent> rows = IdentifiedContentMapper.INSTANCE.mapItems(null, Arrays.asList(
                transaction("1", date(Calendar.APRIL, 20)), transaction("2", date(Calendar.APRIL, 3)),
                transaction("3", date(Calendar.MARCH, 30))), totals);

        assertEquals(5, rows.size());
        FeedHeaderModel april = (FeedHeaderModel) rows.get(0);
        assertEquals(0, new BigDecimal("30").compareTo(april.getAmountsByCurrencies().get(0).getDebit()));
        assertTrue(rows.get(3) instanceof FeedHeaderModel);
        assertTrue(((FeedHeaderModel) rows.get(3)).getAmountsByCurrencies().isEmpty());
    }

    @Test
    public void theMonthShownLastGetsNoSecondHeader() {
        CorporateCardTransactionItemModel last = transaction("1", date(Calendar.APRIL, 20));

        List<IdentifiedContent> rows = IdentifiedContentMapper.INSTANCE.mapItems(last,
                Collections.singletonList(transaction("2", date(Calendar.APRIL, 2))), Collections.emptyList());

        assertEquals(1, rows.size());
    }
}
