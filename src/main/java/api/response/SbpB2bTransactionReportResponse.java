package api.response;

public final class SbpB2bTransactionReportResponse {
    private String sbpOperId;
    private String sbpOperTime;
    private String status;
    private String amount;
    private String currency;
    private String merchantName;
    private String cardNumber;

    public final String getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final String getSbpOperId() {
        return this.sbpOperId;
    }

    public final String getSbpOperTime() {
        return this.sbpOperTime;
    }

    public final String getStatus() {
        return this.status;
    }
}
