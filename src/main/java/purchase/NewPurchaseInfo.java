package purchase;

/**
 * A fast-payment purchase by a merchant's QR code as the client enters it and the bank's activation
 * document carries it: the amount, the payment purpose and how long the QR code lives (minutes).
 */
public final class NewPurchaseInfo {
    private final String amount;
    private final String paymentPurpose;
    private final String ttl;

    public NewPurchaseInfo(String amount, String paymentPurpose, String ttl) {
        this.amount = amount;
        this.paymentPurpose = paymentPurpose;
        this.ttl = ttl;
    }

    public String getAmount() {
        return amount;
    }

    public String getPaymentPurpose() {
        return paymentPurpose;
    }

    public String getTtl() {
        return ttl;
    }
}
