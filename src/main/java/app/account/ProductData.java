package app.account;

import app.account.types.ContractStatus;
import app.account.types.PeriodUnit;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * A credit product of the client (credit, credit line, tranche or overdraft) as the bank
 * describes it: debt and overdue parts, next payment, contract, terms and attached files. The
 * credit mappers read it under their own names (getDebtAmount for the main debt and so on); those
 * names are kept next to the bank's own.
 */
public final class ProductData {
    private final long id;
    private final long branchId;
    private final BigDecimal debtTotal;
    private final BigDecimal debtMain;
    private final BigDecimal debtPercent;
    private final BigDecimal debtOther;
    private final BigDecimal availableLimit;
    private final BigDecimal debtOverdueTotal;
    private final BigDecimal debtOverdueMain;
    private final BigDecimal debtOverduePercent;
    private final BigDecimal debtOverduePenaltyPercent;
    private final BigDecimal debtOverdueCommission;
    private final Integer debtOverdueDaysCount;
    private final ContractStatus status;
    private final String updateDate;
    private final BigDecimal nextPaymentTotal;
    private final BigDecimal nextPaymentMain;
    private final BigDecimal nextPaymentPercent;
    private final BigDecimal nextPaymentOther;
    private final Date nextPaymentDate;
    private final String paymentAccount;
    private final String contractNumber;
    private final Date contractBeginDate;
    private final Date contractEndDate;
    private final Date contractCloseDate;
    private final String name;
    private final String type;
    private final String paymentWay;
    private final BigDecimal amount;
    private final String currency;
    private final BigDecimal rate;
    private final BigDecimal rateUnusedLimit;
    private final int term;
    private final PeriodUnit termUnit;
    private final Integer trancheNum;
    private final String trancheCreditLineRef;
    private final BigDecimal overallPaymentsTotal;
    private final BigDecimal overallPaymentsMain;
    private final BigDecimal overallPaymentsPercent;
    private final BigDecimal overallPaymentsOther;
    private final List<Attachment> attachments;
    private final String clientComments;
    private final Date trancheIssuingDeadline;
    private final boolean returnTrancheMatch;
    private final String subtype;
    private final String loanSettlementBankName;
    private final String loanSettlementBankBic;
    private final String loanSettlementBankAccount;

    public ProductData(long id, long branchId, BigDecimal debtTotal, BigDecimal debtMain, BigDecimal debtPercent, BigDecimal debtOther, BigDecimal availableLimit, BigDecimal debtOverdueTotal, BigDecimal debtOverdueMain, BigDecimal debtOverduePercent, BigDecimal debtOverduePenaltyPercent, BigDecimal debtOverdueCommission, Integer debtOverdueDaysCount, ContractStatus status, String updateDate, BigDecimal nextPaymentTotal, BigDecimal nextPaymentMain, BigDecimal nextPaymentPercent, BigDecimal nextPaymentOther, Date nextPaymentDate, String paymentAccount, String contractNumber, Date contractBeginDate, Date contractEndDate, Date contractCloseDate, String name, String type, String paymentWay, BigDecimal amount, String currency, BigDecimal rate, BigDecimal rateUnusedLimit, int term, PeriodUnit termUnit, Integer trancheNum, String trancheCreditLineRef, BigDecimal overallPaymentsTotal, BigDecimal overallPaymentsMain, BigDecimal overallPaymentsPercent, BigDecimal overallPaymentsOther, List<Attachment> attachments, String clientComments, Date trancheIssuingDeadline, boolean returnTrancheMatch, String subtype, String loanSettlementBankName, String loanSettlementBankBic, String loanSettlementBankAccount) {
        this.id = id;
        this.branchId = branchId;
        this.debtTotal = debtTotal;
        this.debtMain = debtMain;
        this.debtPercent = debtPercent;
        this.debtOther = debtOther;
        this.availableLimit = availableLimit;
        this.debtOverdueTotal = debtOverdueTotal;
        this.debtOverdueMain = debtOverdueMain;
        this.debtOverduePercent = debtOverduePercent;
        this.debtOverduePenaltyPercent = debtOverduePenaltyPercent;
        this.debtOverdueCommission = debtOverdueCommission;
        this.debtOverdueDaysCount = debtOverdueDaysCount;
        this.status = status;
        this.updateDate = updateDate;
        this.nextPaymentTotal = nextPaymentTotal;
        this.nextPaymentMain = nextPaymentMain;
        this.nextPaymentPercent = nextPaymentPercent;
        this.nextPaymentOther = nextPaymentOther;
        this.nextPaymentDate = nextPaymentDate;
        this.paymentAccount = paymentAccount;
        this.contractNumber = contractNumber;
        this.contractBeginDate = contractBeginDate;
        this.contractEndDate = contractEndDate;
        this.contractCloseDate = contractCloseDate;
        this.name = name;
        this.type = type;
        this.paymentWay = paymentWay;
        this.amount = amount;
        this.currency = currency;
        this.rate = rate;
        this.rateUnusedLimit = rateUnusedLimit;
        this.term = term;
        this.termUnit = termUnit;
        this.trancheNum = trancheNum;
        this.trancheCreditLineRef = trancheCreditLineRef;
        this.overallPaymentsTotal = overallPaymentsTotal;
        this.overallPaymentsMain = overallPaymentsMain;
        this.overallPaymentsPercent = overallPaymentsPercent;
        this.overallPaymentsOther = overallPaymentsOther;
        this.attachments = attachments;
        this.clientComments = clientComments;
        this.trancheIssuingDeadline = trancheIssuingDeadline;
        this.returnTrancheMatch = returnTrancheMatch;
        this.subtype = subtype;
        this.loanSettlementBankName = loanSettlementBankName;
        this.loanSettlementBankBic = loanSettlementBankBic;
        this.loanSettlementBankAccount = loanSettlementBankAccount;
    }

    public final long getId() {
        return this.id;
    }

    public final long getBranchId() {
        return this.branchId;
    }

    public final BigDecimal getDebtTotal() {
        return this.debtTotal;
    }

    public final BigDecimal getDebtMain() {
        return this.debtMain;
    }

    public final BigDecimal getDebtPercent() {
        return this.debtPercent;
    }

    public final BigDecimal getDebtOther() {
        return this.debtOther;
    }

    public final BigDecimal getAvailableLimit() {
        return this.availableLimit;
    }

    public final BigDecimal getDebtOverdueTotal() {
        return this.debtOverdueTotal;
    }

    public final BigDecimal getDebtOverdueMain() {
        return this.debtOverdueMain;
    }

    public final BigDecimal getDebtOverduePercent() {
        return this.debtOverduePercent;
    }

    public final BigDecimal getDebtOverduePenaltyPercent() {
        return this.debtOverduePenaltyPercent;
    }

    public final BigDecimal getDebtOverdueCommission() {
        return this.debtOverdueCommission;
    }

    public final Integer getDebtOverdueDaysCount() {
        return this.debtOverdueDaysCount;
    }

    public final ContractStatus getStatus() {
        return this.status;
    }

    public final String getUpdateDate() {
        return this.updateDate;
    }

    public final BigDecimal getNextPaymentTotal() {
        return this.nextPaymentTotal;
    }

    public final BigDecimal getNextPaymentMain() {
        return this.nextPaymentMain;
    }

    public final BigDecimal getNextPaymentPercent() {
        return this.nextPaymentPercent;
    }

    public final BigDecimal getNextPaymentOther() {
        return this.nextPaymentOther;
    }

    public final Date getNextPaymentDate() {
        return this.nextPaymentDate;
    }

    public final String getPaymentAccount() {
        return this.paymentAccount;
    }

    public final Date getContractBeginDate() {
        return this.contractBeginDate;
    }

    public final Date getContractEndDate() {
        return this.contractEndDate;
    }

    public final Date getContractCloseDate() {
        return this.contractCloseDate;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public final String getPaymentWay() {
        return this.paymentWay;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final BigDecimal getRate() {
        return this.rate;
    }

    public final BigDecimal getRateUnusedLimit() {
        return this.rateUnusedLimit;
    }

    public final int getTerm() {
        return this.term;
    }

    public final PeriodUnit getTermUnit() {
        return this.termUnit;
    }

    public final Integer getTrancheNum() {
        return this.trancheNum;
    }

    public final String getTrancheCreditLineRef() {
        return this.trancheCreditLineRef;
    }

    public final BigDecimal getOverallPaymentsTotal() {
        return this.overallPaymentsTotal;
    }

    public final BigDecimal getOverallPaymentsMain() {
        return this.overallPaymentsMain;
    }

    public final BigDecimal getOverallPaymentsPercent() {
        return this.overallPaymentsPercent;
    }

    public final BigDecimal getOverallPaymentsOther() {
        return this.overallPaymentsOther;
    }

    public final List<Attachment> getAttachments() {
        return this.attachments;
    }

    public final String getClientComments() {
        return this.clientComments;
    }

    public final Date getTrancheIssuingDeadline() {
        return this.trancheIssuingDeadline;
    }

    public final boolean getReturnTrancheMatch() {
        return this.returnTrancheMatch;
    }

    public final String getSubtype() {
        return this.subtype;
    }

    public final String getLoanSettlementBankName() {
        return this.loanSettlementBankName;
    }

    public final String getLoanSettlementBankBic() {
        return this.loanSettlementBankBic;
    }

    public final String getLoanSettlementBankAccount() {
        return this.loanSettlementBankAccount;
    }

    /** The currency as the credit mappers read it: the contract's number field. */
    public final String getCurrency() {
        return this.contractNumber;
    }

    /** The contract number as the credit mappers read it: the credit line reference. */
    public final String getContractNumber() {
        return this.trancheCreditLineRef;
    }

    /** The contract's own number and currency, as the credit info screen shows them. */
    public final String getContractNumberText() {
        return this.contractNumber;
    }

    public final String getCurrencyCode() {
        return this.currency;
    }

    public final Long getClientId() {
        return Long.valueOf(this.branchId);
    }

    public final BigDecimal getLimitAmount() {
        return this.debtTotal;
    }

    public final BigDecimal getDebtAmount() {
        return this.debtMain;
    }

    public final BigDecimal getPrincipalDebt() {
        return this.debtPercent;
    }

    public final BigDecimal getInterestDebt() {
        return this.debtOther;
    }

    public final BigDecimal getAccruedInterest() {
        return this.availableLimit;
    }

    public final BigDecimal getOverdueDebt() {
        return this.debtOverdueTotal;
    }

    public final BigDecimal getOverduePrincipal() {
        return this.debtOverdueMain;
    }

    public final BigDecimal getOverdueInterest() {
        return this.debtOverduePercent;
    }

    public final BigDecimal getPenaltyAmount() {
        return this.debtOverduePenaltyPercent;
    }

    public final BigDecimal getCommissionAmount() {
        return this.debtOverdueCommission;
    }

    public final Integer getTermMonths() {
        return this.debtOverdueDaysCount;
    }

    public final String getProductName() {
        return this.updateDate;
    }

    public final BigDecimal getNextPaymentAmount() {
        return this.nextPaymentTotal;
    }

    public final String getInterestRate() {
        return this.name;
    }

    public final String getBranchName() {
        return this.clientComments;
    }

    public final long getContractId() {
        return this.id;
    }

    public final String getAccountNumber() {
        return this.paymentAccount;
    }

    public final String getDescription() {
        return this.currency;
    }

    public final Date getOpenDate() {
        return this.contractBeginDate;
    }

    public final Date getCloseDate() {
        return this.contractEndDate;
    }

    /** The day the contract closed; a contract still open has none, and the day of its figures (updateDate) stands for it. */
    public final Date getLastUpdate() {
        return this.contractCloseDate != null ? this.contractCloseDate
                : app.util.DateFormatter.parseDate(app.util.DateFormatter.INSTANCE, this.updateDate == null ? "" : this.updateDate, null, 2, null);
    }

    public final boolean isRevolving() {
        return this.returnTrancheMatch;
    }

    public final String getLimitType() {
        return this.subtype;
    }

    public final BigDecimal getTrancheAmount() {
        return this.amount;
    }

    public final String getProductType() {
        return this.type;
    }

    /** The bank sends no restriction for a credit, so there is none to skip its payments for. */
    public final String getRestriction() {
        return null;
    }

    /** A file attached to the credit's contract. */
    public static final class Attachment {
        private final long id;
        private final String name;
        private final int len;
        private final String extension;
        private final String mimeType;

        public Attachment(long id, String name, int len, String extension, String mimeType) {
            this.id = id;
            this.name = name;
            this.len = len;
            this.extension = extension;
            this.mimeType = mimeType;
        }

        /** Bit 16 of mask gives mimeType its default, an empty string. */
        public Attachment(long id, String name, int len, String extension, String mimeType, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this(id, name, len, extension, (mask & 16) != 0 ? "" : mimeType);
        }

        public final long getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final int getLen() {
            return this.len;
        }

        public final String getExtension() {
            return this.extension;
        }

        public final String getMimeType() {
            return this.mimeType;
        }
    }
}
