package app.account;

/**
 * A fast-payment payment link (B2B QR code) as the bank's reference book holds it; every field is text, empty when
 * the bank sent none.
 */
public final class SbpB2BPaymentLinkDto {
    private final String id;
    private final String qrId;
    private final String linkType;
    private final String merchantId;
    private final String merchantName;
    private final String account;
    private final String amount;
    private final String paymentPurpose;
    private final String payload;
    private final String content;
    private final String hasNds;
    private final String ndsAmount;
    private final String expirationDate;
    private final String uip;
    private final String redirectUrl;
    private final String status;
    private final String dateReg;

    public SbpB2BPaymentLinkDto(String id, String qrId, String linkType, String merchantId, String merchantName, String account, String amount, String paymentPurpose, String payload, String content, String hasNds, String ndsAmount, String expirationDate, String uip, String redirectUrl, String status, String dateReg) {
        this.id = id;
        this.qrId = qrId;
        this.linkType = linkType;
        this.merchantId = merchantId;
        this.merchantName = merchantName;
        this.account = account;
        this.amount = amount;
        this.paymentPurpose = paymentPurpose;
        this.payload = payload;
        this.content = content;
        this.hasNds = hasNds;
        this.ndsAmount = ndsAmount;
        this.expirationDate = expirationDate;
        this.uip = uip;
        this.redirectUrl = redirectUrl;
        this.status = status;
        this.dateReg = dateReg;
    }

    public String getId() {
        return id;
    }

    public String getQrId() {
        return qrId;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getAccount() {
        return account;
    }

    public String getAmount() {
        return amount;
    }

    public String getPaymentPurpose() {
        return paymentPurpose;
    }

    public String getPayload() {
        return payload;
    }

    public String getContent() {
        return content;
    }

    public String getHasNds() {
        return hasNds;
    }

    public String getNdsAmount() {
        return ndsAmount;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getUip() {
        return uip;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getDateReg() {
        return dateReg;
    }
}
