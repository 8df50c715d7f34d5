package schedulemodel;

import app.model.identified.IdentifiedContent;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One payment of a credit's repayment schedule: when, how much in all and of it the debt, the
 * interest and the commission, the debt left after it, in the credit's currency. Overdue when the
 * credit is overdue and the payment's day has passed.
 */
public final class PaymentModel implements IdentifiedContent {

    private final long id;
    private final Date date;
    private final BigDecimal amount;
    private final BigDecimal debtAmount;
    private final BigDecimal percentAmount;
    private final BigDecimal commissionAmount;
    private final BigDecimal debtRest;
    private final String currency;
    private final boolean overdue;

    public PaymentModel(long id, Date date, BigDecimal amount, BigDecimal debtAmount, BigDecimal percentAmount, BigDecimal commissionAmount, BigDecimal debtRest, String currency, boolean overdue) {
        this.id = id;
        this.date = date;
        this.amount = amount;
        this.debtAmount = debtAmount;
        this.percentAmount = percentAmount;
        this.commissionAmount = commissionAmount;
        this.debtRest = debtRest;
        this.currency = currency;
        this.overdue = overdue;
    }

    public final Date getDate() {
        return date;
    }

    public final BigDecimal getAmount() {
        return amount;
    }

    public final BigDecimal getDebtAmount() {
        return debtAmount;
    }

    public final BigDecimal getPercentAmount() {
        return percentAmount;
    }

    public final BigDecimal getCommissionAmount() {
        return commissionAmount;
    }

    public final BigDecimal getDebtRest() {
        return debtRest;
    }

    public final String getCurrency() {
        return currency;
    }

    public final boolean isOverdue() {
        return overdue;
    }

    @Override
    public Object content() {
        return this;
    }

    @Override
    public Object id() {
        return id;
    }
}
