package api.response;

import java.math.BigDecimal;
import java.util.List;

public final class CorporateCardResponse {
    private List<?> cards;
    private String cardNumber;
    private String cardHolder;
    private String cardExpiry;
    private String cardType;
    private String cardStatus;
    private String accountId;
    private long id;
    private String name;
    /** The day the card was opened (dd.MM.yyyy): a statement never starts before it. */
    private String openDate;
    private String number;
    private String account;
    private String holder;
    private String type;
    private String expiry;
    private String paymentSystem;
    private String product;
    private String status;
    private Boolean enabledFlag;
    private String currency;
    private BigDecimal balance;
    private BigDecimal limit;
    private String description;
    private String design;
    private List<ItemDto> limits;

    public List<?> getCards() {
        return cards;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardHolder() {
        return cardHolder;
    }

    public String getCardExpiry() {
        return cardExpiry;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public String getAccountId() {
        return accountId;
    }

    /** The statement's earliest start, the card's opening date (the statement presenter reads it under this name). */
    public String getId() {
        return openDate;
    }

    /** The card's masked number, as the statement presenter reads it. */
    public String getName() {
        return number;
    }

    public String getNumber() {
        return number;
    }

    public long d() {
        return id;
    }

    public String n() {
        return number;
    }

    /** The id of the card's account: ProfileMapper2 makes it the card model's accountId, which links the card to its account. */
    public String a() {
        return accountId;
    }

    /** The number of the card's account. */
    public String getAccount() {
        return account;
    }

    public String m() {
        return holder;
    }

    public String p() {
        return type;
    }

    public String g() {
        return expiry;
    }

    public String j() {
        return paymentSystem;
    }

    public String i() {
        return product;
    }

    public String k() {
        return status;
    }

    public Boolean b() {
        return enabledFlag;
    }

    public String o() {
        return currency;
    }

    public BigDecimal c() {
        return balance;
    }

    public BigDecimal h() {
        return limit;
    }

    public String f() {
        return description;
    }

    public String e() {
        return design;
    }

    /** The card's limits, each a limit id and the amount used of it. */
    public List<ItemDto> l() {
        return limits;
    }

    public static final class ItemDto {
        private String limitId;
        private BigDecimal usedAmount;

        public String a() {
            return limitId;
        }

        public BigDecimal b() {
            return usedAmount;
        }
    }
}
