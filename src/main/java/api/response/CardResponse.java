package api.response;

import java.math.BigDecimal;

/**
 * A card as the bank sends it (mapper2.CardMapper3 makes the app's Card of it): its number, the account it draws on
 * with the balance and the available amount, the holder, the payment system and the card product.
 */
public final class CardResponse {
    private String id;
    private String cardNumber;
    private String cashFlowType;
    private String name;
    private String accountNumber;
    private BigDecimal balance;
    private String currency;
    private String expiryDate;
    private String holderName;
    private String paymentSystem;
    private BigDecimal availableAmount;
    private String status;
    private String productName;
    private String type;

    public String getId() {
        return id;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCashFlowType() {
        return cashFlowType;
    }

    public String getName() {
        return name;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public String getCurrency() {
        return currency;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getPaymentSystem() {
        return paymentSystem;
    }

    public BigDecimal getAvailableAmount() {
        return availableAmount;
    }

    public String getStatus() {
        return status;
    }

    public String getProductName() {
        return productName;
    }

    public String getType() {
        return type;
    }
}
