package app.account;

import java.util.Date;

/**
 * One day of an account's turnover report: the day's debit and credit turnover and the balance
 * at its end, in the account's currency.
 */
public final class ReportEntry {
    private final Date date;
    private final float debit;
    private final float credit;
    private final float balance;
    private final String currency;

    public ReportEntry(Date date, float debit, float credit, float balance, String currency) {
        this.date = date;
        this.debit = debit;
        this.credit = credit;
        this.balance = balance;
        this.currency = currency;
    }

    public final Date getDate() {
        return this.date;
    }

    public final float getDebit() {
        return this.debit;
    }

    public final float getCredit() {
        return this.credit;
    }

    public final float getBalance() {
        return this.balance;
    }

    public final String getCurrency() {
        return this.currency;
    }
}
