package app.account;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Debit and credit turnover of a period (a day or a month) in each currency, shown over the
 * events of that period in a product's feed.
 */
public final class DayTotal {
    private final Date date;
    private final List<CurrencyAmount> amounts;

    public DayTotal(Date date, List<CurrencyAmount> amounts) {
        this.date = date;
        this.amounts = amounts;
    }

    public final Date getDate() {
        return this.date;
    }

    public final List<CurrencyAmount> getAmounts() {
        return this.amounts;
    }

    public static final class CurrencyAmount {
        private final String currency;
        private final BigDecimal debit;
        private final BigDecimal credit;

        public CurrencyAmount(String currency, BigDecimal debit, BigDecimal credit) {
            this.currency = currency;
            this.debit = debit;
            this.credit = credit;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final BigDecimal getDebit() {
            return this.debit;
        }

        public final BigDecimal getCredit() {
            return this.credit;
        }
    }
}
