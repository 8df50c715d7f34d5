package app.account;

import java.util.Date;

/**
 * One day of an account's turnover report: the day's debit and credit turnover and the balance
 * at its end, in the account's currency.
 */
public final class ReportEntry {
    private final Date date;
    private final double debit;
    private final double credit;
    private final double balance;
    private final String currency;

    public ReportEntry(Date date, double debit, double credit, double balance, String currency) {
        this.date = date;
        this.debit = debit;
        this.credit = credit;
        this.balance = balance;
        this.currency = currency;
    }

    public final Date getDate() {
        return this.date;
    }

    public final double getDebit() {
        return this.debit;
    }

    public final double getCredit() {
        return this.credit;
    }

    public final double getBalance() {
        return this.balance;
    }

    public final String getCurrency() {
        return this.currency;
    }
}
