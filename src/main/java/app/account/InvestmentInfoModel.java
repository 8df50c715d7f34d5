package app.account;

import app.account.types.AllowanceType;

import java.math.BigDecimal;

/**
 * What the investment's info tab is built from (RateApi.getRateInfo): the investment as the bank gives it
 * (Investment), filled afterwards with the data of its statement account and the texts of its amount, balance,
 * interest and withdrawal allowance (InvestmentInfoFiller). The amount, balance and interest figures are null
 * where the bank gives none, and their texts then say so.
 */
public abstract class InvestmentInfoModel {
    private transient String accountName;
    private transient String bankBic;
    private transient String balanceText;
    private transient String amountText;
    private transient String interestText;
    private transient String allowanceText;
    private transient boolean incoming;

    public abstract String getName();

    public abstract String getAccountNumber();

    public abstract void setAccountNumber(String accountNumber);

    /** The BIC of the investment's bank. */
    public abstract String getBankCode();

    /** The investment's currency. */
    public abstract String getCurrencyCode();

    public abstract AllowanceType getAllowanceType();

    public String getDefaultCurrency() {
        return getCurrencyCode();
    }

    public boolean hasAmount() {
        return getAmountValue() != null || getTotalAmount() != null;
    }

    public String getAmountTitle() {
        return null;
    }

    public String getAmountCurrency() {
        return null;
    }

    public String getAmountValue() {
        return null;
    }

    public Boolean getAmountIncoming() {
        return null;
    }

    public BigDecimal getTotalAmount() {
        return null;
    }

    public boolean hasBalance() {
        return getBalanceValue() != null || getTotalBalance() != null;
    }

    public String getBalanceTitle() {
        return null;
    }

    public String getBalanceCurrency() {
        return null;
    }

    public String getBalanceValue() {
        return null;
    }

    public Boolean getBalanceIncoming() {
        return null;
    }

    public BigDecimal getTotalBalance() {
        return null;
    }

    public boolean hasInterest() {
        return getInterestNote() != null;
    }

    public String getInterestTitle() {
        return null;
    }

    public String getInterestCurrency() {
        return null;
    }

    public String getInterestNote() {
        return null;
    }

    public final String getAccountName() {
        return accountName;
    }

    public final void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    /** The bank's BIC and the account number as one requisites text. */
    public final String getBankBic() {
        return bankBic;
    }

    public final void setBankBic(String bankBic) {
        this.bankBic = bankBic;
    }

    public final String getBalanceText() {
        return balanceText;
    }

    public final void setBalanceText(String balanceText) {
        this.balanceText = balanceText;
    }

    public final String getAmountText() {
        return amountText;
    }

    public final void setAmountText(String amountText) {
        this.amountText = amountText;
    }

    public final String getInterestText() {
        return interestText;
    }

    public final void setInterestText(String interestText) {
        this.interestText = interestText;
    }

    public final String getAllowanceText() {
        return allowanceText;
    }

    public final void setAllowanceText(String allowanceText) {
        this.allowanceText = allowanceText;
    }

    public final boolean isIncoming() {
        return incoming;
    }

    public final void setIncoming(boolean incoming) {
        this.incoming = incoming;
    }
}
