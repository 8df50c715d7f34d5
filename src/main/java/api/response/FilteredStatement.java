package api.response;

import java.math.BigDecimal;
import java.util.List;

/**
 * A page of an account's statement (POST statement/{bic}/{account}/filter): its operations and, when
 * the filter asked for them (info), the totals of the period. Field names are the JSON keys.
 */
public final class FilteredStatement {
    private List<EventResponse> operations;
    private Info info;

    public List<EventResponse> getOperations() {
        return operations == null ? List.of() : operations;
    }

    public Info getInfo() {
        return info;
    }

    /** The period's totals; value is "true" when the bank sent them. */
    public static final class Info {
        private String value;
        private BigDecimal startBalance;
        private BigDecimal debit;
        private BigDecimal credit;
        private BigDecimal endBalance;
        private String currency;

        public String getValue() {
            return value;
        }

        public BigDecimal getStartBalance() {
            return startBalance;
        }

        public BigDecimal getDebit() {
            return debit;
        }

        public BigDecimal getCredit() {
            return credit;
        }

        public BigDecimal getEndBalance() {
            return endBalance;
        }

        public String getCurrency() {
            return currency;
        }
    }
}
