package api.response;

import java.math.BigDecimal;

public final class PaymentCreditLineResponse {
    private long id;
    private BigDecimal availableLimit;
    private String contractNumber;
    private String contractBeginDate;
    private String name;
    private String currency;
    private String trancheIssuingDeadline;
    private String subtype;

    public long getId() {
        return id;
    }

    public BigDecimal getAvailableLimit() {
        return availableLimit;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public String getContractBeginDate() {
        return contractBeginDate;
    }

    public String getName() {
        return name;
    }

    public String getCurrency() {
        return currency;
    }

    public String getTrancheIssuingDeadline() {
        return trancheIssuingDeadline;
    }

    public String getSubtype() {
        return subtype;
    }
}
