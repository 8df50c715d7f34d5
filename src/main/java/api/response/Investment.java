package api.response;

import java.math.BigDecimal;

public final class Investment {
    private String minReplenishmentAmount;
    private Object replenishmentMultiple;
    private BigDecimal maxBalance;
    private boolean fullWithdrawalAllowed;
    private String minWithdrawalAmount;
    private Object withdrawalMultiple;
    private BigDecimal minBalance;
    private Object id;
    private Object accountNumber;
    private String contractNumber;
    private Object contractDate;

    public String getMinReplenishmentAmount() {
        return minReplenishmentAmount;
    }

    public Object getReplenishmentMultiple() {
        return replenishmentMultiple;
    }

    public BigDecimal getMaxBalance() {
        return maxBalance;
    }

    public boolean isFullWithdrawalAllowed() {
        return fullWithdrawalAllowed;
    }

    public String getMinWithdrawalAmount() {
        return minWithdrawalAmount;
    }

    public Object getWithdrawalMultiple() {
        return withdrawalMultiple;
    }

    public BigDecimal getMinBalance() {
        return minBalance;
    }

    public Object getId() {
        return id;
    }

    public Object getAccountNumber() {
        return accountNumber;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public Object getContractDate() {
        return contractDate;
    }
}
