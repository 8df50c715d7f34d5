package models;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * What the corporate card info screen shows of the card itself.
 */
public final class CardInfoModel {
    private final String title;
    private final String number;
    private final String holder;
    private final String expireDate;
    private final String accountNumber;
    private final BigDecimal balance;
    private final String currency;

    public CardInfoModel(String title, String number, String holder, String expireDate, String accountNumber,
                         BigDecimal balance, String currency) {
        this.title = title;
        this.number = number;
        this.holder = holder;
        this.expireDate = expireDate;
        this.accountNumber = accountNumber;
        this.balance = balance;
        this.currency = currency;
    }

    public final String getTitle() { return title; }
    public final String getNumber() { return number; }
    public final String getHolder() { return holder; }
    public final String getExpireDate() { return expireDate; }
    public final String getAccountNumber() { return accountNumber; }
    public final BigDecimal getBalance() { return balance; }
    public final String getCurrency() { return currency; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CardInfoModel)) return false;
        CardInfoModel m = (CardInfoModel) o;
        return Objects.equals(title, m.title) && Objects.equals(number, m.number) && Objects.equals(holder, m.holder)
                && Objects.equals(expireDate, m.expireDate) && Objects.equals(accountNumber, m.accountNumber)
                && Objects.equals(balance, m.balance) && Objects.equals(currency, m.currency);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, number, holder, expireDate, accountNumber, balance, currency);
    }
}
