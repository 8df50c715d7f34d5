package app.account;

import app.account.types.CashFlowType;

import java.math.BigDecimal;

/**
 * A card as the app holds it (mapper2.CardMapper3 makes it of the bank's CardResponse): its number, whether money
 * comes in or goes out on it, the account it draws on with the balance and the available amount, the holder, the
 * payment system and the card product.
 */
public final class Card {
    private final String id;
    private final String cardNumber;
    private final CashFlowType cashFlowType;
    private final String name;
    private final String accountNumber;
    private final BigDecimal balance;
    private final String currency;
    private final String expiryDate;
    private final String holderName;
    private final String paymentSystem;
    private final BigDecimal availableAmount;
    private final String status;
    private final String productName;
    private final String type;

    public Card(String id, String cardNumber, CashFlowType cashFlowType, String name, String accountNumber,
                BigDecimal balance, String currency, String expiryDate, String holderName, String paymentSystem,
                BigDecimal availableAmount, String status, String productName, String type) {
        this.id = id;
        this.cardNumber = cardNumber;
        this.cashFlowType = cashFlowType;
        this.name = name;
        this.accountNumber = accountNumber;
        this.balance = balance;
        this.currency = currency;
        this.expiryDate = expiryDate;
        this.holderName = holderName;
        this.paymentSystem = paymentSystem;
        this.availableAmount = availableAmount;
        this.status = status;
        this.productName = productName;
        this.type = type;
    }
}
