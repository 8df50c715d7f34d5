/*
 * Converts a list of monthly operation totals into DayTotal entries, one per response item and in
 * the same order. mapList parses each item's year-month text and converts its per-currency amounts
 * through mapEntries, which builds a BigDecimal debit and credit for each currency. The raw map
 * entry point casts its argument to a List without checking element types.
 */
package mapper2;

import api.response.OperationsTotalResponse;
import app.account.DayTotal;
import app.mapper3.Mapper;
import app.util.DateFormatter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class BalanceHistoryMapper implements Mapper {

    public static final BalanceHistoryMapper INSTANCE = new BalanceHistoryMapper();

    private BalanceHistoryMapper() {
    }

    /**
     * Currency rows keep their order. A null currency becomes an empty string, while debit and
     * credit are converted to BigDecimal as received.
     */
    private final List<DayTotal.CurrencyAmount> mapEntries(List<OperationsTotalResponse.AmountsByCurrencies> list) {
        ArrayList<DayTotal.CurrencyAmount> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (OperationsTotalResponse.AmountsByCurrencies amountsByCurrencies : list) {
            BigDecimal debit = new BigDecimal(amountsByCurrencies.getDebit());
            BigDecimal credit = new BigDecimal(amountsByCurrencies.getCredit());
            String currency = amountsByCurrencies.getCurrency();
            if (currency == null) {
                currency = "";
            }
            entries.add(new DayTotal.CurrencyAmount(currency, debit, credit));
        }
        return entries;
    }

    // Entry point of the raw Mapper interface; delegates to the typed list mapping.
    @Override
    public Object map(Object o) {
        // An argument that is not a List fails here with ClassCastException; a null passes the
        // cast and is rejected by mapList's parameter check.
        return mapList((List) o);
    }

    public List<DayTotal> mapList(List<OperationsTotalResponse> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        ArrayList<DayTotal> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));
        for (OperationsTotalResponse operationsTotalResponse : from) {
            // The pattern yyyy-MM gives only year and month, so each DayTotal stands for a month
            // rather than a single day.
            list.add(new DayTotal(DateFormatter.INSTANCE.parse(operationsTotalResponse.getYearMonth(), "yyyy-MM"), INSTANCE.mapEntries(operationsTotalResponse.getAmountsByCurrencies())));
        }
        return list;
    }
}
