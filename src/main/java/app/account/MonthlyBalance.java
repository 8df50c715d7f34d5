package app.account;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * A corporate card's turnover in one month (GET raltaTia/{id}/transactionsTotalAmount): the month and, by
 * currency, the sums spent and received.
 */
public final class MonthlyBalance {
    private final Date month;
    private final List<CurrencyAmount> amounts;

    public MonthlyBalance(Date month, List<CurrencyAmount> amounts) {
        this.month = month;
        this.amounts = amounts;
    }

    public Date getMonth() {
        return month;
    }

    public List<CurrencyAmount> getAmounts() {
        return amounts;
    }

    /** The sums of one currency: spent (debit) and received (credit). */
    public static final class CurrencyAmount {
        private final String currency;
        private final BigDecimal debit;
        private final BigDecimal credit;

        public CurrencyAmount(String currency, BigDecimal debit, BigDecimal credit) {
            this.currency = currency;
            this.debit = debit;
            this.credit = credit;
        }

        public String getCurrency() {
            return currency;
        }

        public BigDecimal getDebit() {
            return debit;
        }

        public BigDecimal getCredit() {
            return credit;
        }
    }
}
