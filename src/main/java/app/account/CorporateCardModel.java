package app.account;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * A corporate card as the domain layer keeps it. The last four fields come from the card's account
 * (filled by the use cases after the card list is read) and default to "".
 */
public class CorporateCardModel {
    private final long id;
    private final String number;
    private final String accountId;
    private final String name;
    private final String type;
    private final String expireDate;
    private final String paymentSystem;
    private final String product;
    private final String status;
    private final boolean enabled;
    private final String currency;
    private final BigDecimal balance;
    private final BigDecimal limit;
    private final String alias;
    private final String design;
    private final List<Limit> limits;
    private final String accountNumber;
    private final String accountGuid;
    private final String accountName;
    private final String accountCurrency;

    public CorporateCardModel(long id, String number, String accountId, String name, String type, String expireDate,
                        String paymentSystem, String product, String status, boolean enabled, String currency,
                        BigDecimal balance, BigDecimal limit, String alias, String design, List<? extends Limit> limits,
                        String accountNumber, String accountGuid, String accountName, String accountCurrency) {
        this.id = id;
        this.number = number;
        this.accountId = accountId;
        this.name = name;
        this.type = type;
        this.expireDate = expireDate;
        this.paymentSystem = paymentSystem;
        this.product = product;
        this.status = status;
        this.enabled = enabled;
        this.currency = currency;
        this.balance = balance;
        this.limit = limit;
        this.alias = alias;
        this.design = design;
        this.limits = limits == null ? Collections.<Limit>emptyList() : Collections.unmodifiableList(limits);
        this.accountNumber = accountNumber;
        this.accountGuid = accountGuid;
        this.accountName = accountName;
        this.accountCurrency = accountCurrency;
    }

    /** Bits 16 to 19 of the mask give "" to the account fields that the caller leaves out. */
    public CorporateCardModel(long id, String number, String accountId, String name, String type, String expireDate,
                        String paymentSystem, String product, String status, boolean enabled, String currency,
                        BigDecimal balance, BigDecimal limit, String alias, String design, List<? extends Limit> limits,
                        String accountNumber, String accountGuid, String accountName, String accountCurrency,
                        int mask, Object marker) {
        this(id, number, accountId, name, type, expireDate, paymentSystem, product, status, enabled, currency, balance,
                limit, alias, design, limits,
                (mask & 0x10000) != 0 ? "" : accountNumber,
                (mask & 0x20000) != 0 ? "" : accountGuid,
                (mask & 0x40000) != 0 ? "" : accountName,
                (mask & 0x80000) != 0 ? "" : accountCurrency);
    }

    /** Each set bit of the mask keeps the card's own value for that field, by position. */
    public static CorporateCardModel copy$default(CorporateCardModel m, long id, String number, String accountId, String name,
                                            String type, String expireDate, String paymentSystem, String product,
                                            String status, boolean enabled, String currency, BigDecimal balance,
                                            BigDecimal limit, String alias, String design, List<? extends Limit> limits,
                                            String accountNumber, String accountGuid, String accountName,
                                            String accountCurrency, int mask, Object marker) {
        return new CorporateCardModel(
                (mask & 1) != 0 ? m.id : id,
                (mask & 2) != 0 ? m.number : number,
                (mask & 4) != 0 ? m.accountId : accountId,
                (mask & 8) != 0 ? m.name : name,
                (mask & 0x10) != 0 ? m.type : type,
                (mask & 0x20) != 0 ? m.expireDate : expireDate,
                (mask & 0x40) != 0 ? m.paymentSystem : paymentSystem,
                (mask & 0x80) != 0 ? m.product : product,
                (mask & 0x100) != 0 ? m.status : status,
                (mask & 0x200) != 0 ? m.enabled : enabled,
                (mask & 0x400) != 0 ? m.currency : currency,
                (mask & 0x800) != 0 ? m.balance : balance,
                (mask & 0x1000) != 0 ? m.limit : limit,
                (mask & 0x2000) != 0 ? m.alias : alias,
                (mask & 0x4000) != 0 ? m.design : design,
                (mask & 0x8000) != 0 ? m.limits : limits,
                (mask & 0x10000) != 0 ? m.accountNumber : accountNumber,
                (mask & 0x20000) != 0 ? m.accountGuid : accountGuid,
                (mask & 0x40000) != 0 ? m.accountName : accountName,
                (mask & 0x80000) != 0 ? m.accountCurrency : accountCurrency);
    }

    public final long getId() { return id; }
    public final String getNumber() { return number; }
    public final String getAccountId() { return accountId; }
    public final String getName() { return name; }
    public final String getType() { return type; }
    public final String getExpireDate() { return expireDate; }
    public final String getPaymentSystem() { return paymentSystem; }
    public final String getProduct() { return product; }
    public final String getStatus() { return status; }
    public final boolean getEnabled() { return enabled; }
    public final String getCurrency() { return currency; }
    public final BigDecimal getBalance() { return balance; }
    public final BigDecimal getLimit() { return limit; }
    public final String getAlias() { return alias; }
    public final String getDesign() { return design; }
    public final List<Limit> getLimits() { return limits; }
    public final String getAccountGuid() { return accountGuid; }
    public final String getAccountName() { return accountName; }
    public final String getAccountCurrency() { return accountCurrency; }

    /** The account's number once known, else the account reference that came with the card. */
    public final String getAccountNumber() {
        return accountNumber == null || accountNumber.isEmpty() ? accountId : accountNumber;
    }

    /** Lower-case forms for ordering, so that case does not split equal names. */
    public final String getSortName() { return name == null ? "" : name.toLowerCase(Locale.ROOT); }
    public final String getSortAlias() { return alias == null ? "" : alias.toLowerCase(Locale.ROOT); }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CorporateCardModel)) return false;
        CorporateCardModel m = (CorporateCardModel) o;
        return id == m.id && enabled == m.enabled && Objects.equals(number, m.number) && Objects.equals(accountId, m.accountId)
                && Objects.equals(name, m.name) && Objects.equals(type, m.type) && Objects.equals(expireDate, m.expireDate)
                && Objects.equals(paymentSystem, m.paymentSystem) && Objects.equals(product, m.product)
                && Objects.equals(status, m.status) && Objects.equals(currency, m.currency) && Objects.equals(balance, m.balance)
                && Objects.equals(limit, m.limit) && Objects.equals(alias, m.alias) && Objects.equals(design, m.design)
                && Objects.equals(limits, m.limits) && Objects.equals(accountNumber, m.accountNumber)
                && Objects.equals(accountGuid, m.accountGuid) && Objects.equals(accountName, m.accountName)
                && Objects.equals(accountCurrency, m.accountCurrency);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, number, accountId, name, type, expireDate, paymentSystem, product, status, enabled, currency,
                balance, limit, alias, design, limits, accountNumber, accountGuid, accountName, accountCurrency);
    }

    @Override
    public String toString() {
        return "CorporateCardModel(id=" + id + ", number=" + number + ", accountId=" + accountId + ", status=" + status + ")";
    }

    /** One limit of the card: its id in the limits reference and the amount already used. */
    public static class Limit {
        private final String id;
        private final BigDecimal amount;

        public Limit(String id, BigDecimal amount) {
            this.id = id;
            this.amount = amount;
        }

        public final String getId() { return id; }
        public final BigDecimal getAmount() { return amount; }

        @Override
        public boolean equals(Object o) {
            return o instanceof Limit && Objects.equals(id, ((Limit) o).id) && Objects.equals(amount, ((Limit) o).amount);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, amount);
        }
    }

    /** The same limit, under the name that the response mapper builds it with. */
    public static final class Item extends Limit {
        public Item(String id, BigDecimal amount) {
            super(id, amount);
        }
    }
}
