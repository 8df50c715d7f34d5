package document;

import java.math.BigDecimal;

/**
 * What an account statement shows above its operations.
 */
public final class StatementSummary {

    private StatementSummary() {
    }

    /** The period's opening balance, debits, credits and closing balance; value "true" when the bank sent them. */
    public static final class Totals {
        private final String value;
        private final BigDecimal startBalance;
        private final BigDecimal debit;
        private final BigDecimal credit;
        private final BigDecimal endBalance;
        private final String currency;

        public Totals(String value, BigDecimal startBalance, BigDecimal debit, BigDecimal credit, BigDecimal endBalance, String currency) {
            this.value = value;
            this.startBalance = startBalance;
            this.debit = debit;
            this.credit = credit;
            this.endBalance = endBalance;
            this.currency = currency;
        }

        public final String getValue() {
            return value;
        }

        public final BigDecimal getStartBalance() {
            return startBalance;
        }

        public final BigDecimal getDebit() {
            return debit;
        }

        public final BigDecimal getCredit() {
            return credit;
        }

        public final BigDecimal getEndBalance() {
            return endBalance;
        }

        public final String getCurrency() {
            return currency;
        }
    }
}
