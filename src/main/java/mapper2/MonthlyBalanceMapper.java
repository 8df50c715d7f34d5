/*
 * Turns per-month transaction totals into monthly balances. Each map key is a month string parsed
 * with the pattern yyyy-MM. Each currency's debit and credit under that month becomes a currency
 * amount. Output order follows the map's iteration order.
 */
package mapper2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import api.response.TransactionsMonthTotalAmountResponse;
import app.account.MonthlyBalance;
import app.mapper3.Mapper;
import app.util.DateFormatter;

/**
 * Маппер списка месячного остатка
 */
public final class MonthlyBalanceMapper implements Mapper<TransactionsMonthTotalAmountResponse, List<? extends MonthlyBalance>> {

    public static final MonthlyBalanceMapper INSTANCE = new MonthlyBalanceMapper();

    private MonthlyBalanceMapper() {
    }

    @Override
    public List<MonthlyBalance> map(TransactionsMonthTotalAmountResponse from) {
        // The month map is used without a null check, so the response must supply one.
        Map<String, List<TransactionsMonthTotalAmountResponse.AmountsByCurrencies>> months = from.getTransactionsTotalAmountByMonths();
        List<MonthlyBalance> balances = new ArrayList<>(months.size());
        for (Map.Entry<String, List<TransactionsMonthTotalAmountResponse.AmountsByCurrencies>> entry : months.entrySet()) {
            String month = entry.getKey();
            List<TransactionsMonthTotalAmountResponse.AmountsByCurrencies> amounts = entry.getValue();

            // A key is read as a four-digit year, a dash and a two-digit month; how a key in
            // another form is handled is left to DateFormatter.parse.
            Date date = DateFormatter.INSTANCE.parse(month, "yyyy-MM");
            // Each month's list must be non-null, and its entries map one to one to currency
            // amounts.
            List<MonthlyBalance.CurrencyAmount> amountModels = new ArrayList<>(amounts.size());
            for (TransactionsMonthTotalAmountResponse.AmountsByCurrencies amount : amounts) {
                amountModels.add(new MonthlyBalance.CurrencyAmount(amount.getCurrency(), amount.getDebit(), amount.getCredit()));
            }
            balances.add(new MonthlyBalance(date, amountModels));
        }
        return balances;
    }
}
