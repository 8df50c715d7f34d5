package mapping;

import app.account.MonthlyBalance;
import app.feed.FeedHeaderModel;
import app.model.identified.IdentifiedContent;

import com.melrinia.mobile.presentation.feature.corporate_cards.transactions.list.adapter.model.CorporateCardTransactionItemModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Puts a page of card transactions under month headers: a header with the month's totals by currency starts each
 * month, except the month the list already shown ends with.
 */
public final class IdentifiedContentMapper {
    public static final IdentifiedContentMapper INSTANCE = new IdentifiedContentMapper();

    private IdentifiedContentMapper() {
    }

    /** lastItem: the last row already shown, or null. */
    public List<IdentifiedContent> mapItems(IdentifiedContent lastItem, List<CorporateCardTransactionItemModel> transactions,
                                            List<MonthlyBalance> totals) {
        List<IdentifiedContent> items = new ArrayList<>();
        Integer currentMonth = lastItem instanceof CorporateCardTransactionItemModel
                ? monthOf(((CorporateCardTransactionItemModel) lastItem).getDate()) : null;
        for (CorporateCardTransactionItemModel transaction : transactions) {
            Integer month = monthOf(transaction.getDate());
            if (month != null && !month.equals(currentMonth)) {
                items.add(header(transaction.getDate(), month, totals));
                currentMonth = month;
            }
            items.add(transaction);
        }
        return items;
    }

    private static FeedHeaderModel header(Date date, int month, List<MonthlyBalance> totals) {
        List<FeedHeaderModel.AmountsByCurrencies> amounts = new ArrayList<>();
        for (MonthlyBalance balance : totals) {
            Integer balanceMonth = monthOf(balance.getMonth());
            if (balanceMonth != null && balanceMonth == month) {
                for (MonthlyBalance.CurrencyAmount amount : balance.getAmounts()) {
                    amounts.add(new FeedHeaderModel.AmountsByCurrencies(amount.getCurrency(), amount.getDebit(), amount.getCredit()));
                }
            }
        }
        String currency = amounts.isEmpty() ? "" : amounts.get(0).getCurrency();
        return new FeedHeaderModel(date, currency, amounts);
    }

    /** year * 12 + month, or null without a date. */
    private static Integer monthOf(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);
    }
}
