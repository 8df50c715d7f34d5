package app.product;

import android.os.Parcel;
import android.os.Parcelable;

import app.account.PaymentItemModel;
import app.account.types.ContractStatus;
import app.account.types.CreditProductType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A credit line: its limit still open for tranches, end date, debt, overdue parts and next
 * payment, and whether it may be repaid in full or a tranche requested from it.
 */
public final class InstallmentProduct extends ProductItem {
    public static final Parcelable.Creator<InstallmentProduct> CREATOR = new Parcelable.Creator<InstallmentProduct>() {
        @Override
        public InstallmentProduct createFromParcel(Parcel in) {
            BigDecimal debtMain = (BigDecimal) in.readSerializable();
            BigDecimal debtPercent = (BigDecimal) in.readSerializable();
            BigDecimal debtOther = (BigDecimal) in.readSerializable();
            BigDecimal availableLimit = (BigDecimal) in.readSerializable();
            BigDecimal debtOverdueTotal = (BigDecimal) in.readSerializable();
            BigDecimal debtOverdueMain = (BigDecimal) in.readSerializable();
            BigDecimal debtOverduePercent = (BigDecimal) in.readSerializable();
            BigDecimal debtOverduePenaltyPercent = (BigDecimal) in.readSerializable();
            BigDecimal debtOverdueCommission = (BigDecimal) in.readSerializable();
            Integer debtOverdueDaysCount = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            String updateDate = in.readString();
            Date closeDate = (Date) in.readSerializable();
            BigDecimal creditLineLimit = (BigDecimal) in.readSerializable();
            String trancheCreditLineRef = in.readString();
            boolean hasCreateCreditAdvancedRepaymentRight = in.readInt() != 0;
            boolean hasCreditLineRight = in.readInt() != 0;
            boolean revolving = in.readInt() != 0;
            String limitType = in.readString();
            CreditProductType type = CreditProductType.valueOf(in.readString());
            Date nextPaymentDate = (Date) in.readSerializable();
            BigDecimal nextPaymentTotal = (BigDecimal) in.readSerializable();
            ContractStatus status = ContractStatus.CREATOR.createFromParcel(in);
            BigDecimal overdueAmount = (BigDecimal) in.readSerializable();
            String name = in.readString();
            String alias = in.readString();
            boolean hasRenameRight = in.readInt() != 0;
            long id = in.readLong();
            String accountId = in.readString();
            String account = in.readString();
            BigDecimal balance = (BigDecimal) in.readSerializable();
            String currency = in.readString();
            Long branchId = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
            BigDecimal debtTotal = (BigDecimal) in.readSerializable();
            String contractNumber = in.readString();
            Date contractBeginDate = (Date) in.readSerializable();
            List<PaymentItemModel> listOfPayments = readPayments(in);
            boolean hasAnalyticsRight = in.readInt() != 0;
            boolean isClosed = in.readInt() != 0;
            String closedDate = in.readString();
            return new InstallmentProduct(debtMain, debtPercent, debtOther, availableLimit, debtOverdueTotal, debtOverdueMain, debtOverduePercent, debtOverduePenaltyPercent, debtOverdueCommission, debtOverdueDaysCount, updateDate, closeDate, creditLineLimit, trancheCreditLineRef, hasCreateCreditAdvancedRepaymentRight, hasCreditLineRight, revolving, limitType, type, nextPaymentDate, nextPaymentTotal, status, overdueAmount, name, alias, hasRenameRight, id, accountId, account, balance, currency, branchId, debtTotal, contractNumber, contractBeginDate, listOfPayments, hasAnalyticsRight, isClosed, closedDate);
        }

        @Override
        public InstallmentProduct[] newArray(int size) {
            return new InstallmentProduct[size];
        }
    };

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
    private final String updateDate;
    private final Date closeDate;
    private final BigDecimal creditLineLimit;
    private final String trancheCreditLineRef;
    private final boolean hasCreateCreditAdvancedRepaymentRight;
    private final boolean hasCreditLineRight;
    private final boolean revolving;
    private final String limitType;
    private final CreditProductType type;
    private final Date nextPaymentDate;
    private final BigDecimal nextPaymentTotal;
    private final ContractStatus status;
    private final BigDecimal overdueAmount;
    private final String name;
    private final String alias;
    private final boolean hasRenameRight;
    private final long id;
    private final String accountId;
    private final String account;
    private final BigDecimal balance;
    private final String currency;
    private final Long branchId;
    private final BigDecimal debtTotal;
    private final String contractNumber;
    private final Date contractBeginDate;
    private final List<PaymentItemModel> listOfPayments;
    private final boolean hasAnalyticsRight;
    private final boolean isClosed;
    private final String closedDate;

    public InstallmentProduct(BigDecimal debtMain, BigDecimal debtPercent, BigDecimal debtOther, BigDecimal availableLimit, BigDecimal debtOverdueTotal, BigDecimal debtOverdueMain, BigDecimal debtOverduePercent, BigDecimal debtOverduePenaltyPercent, BigDecimal debtOverdueCommission, Integer debtOverdueDaysCount, String updateDate, Date closeDate, BigDecimal creditLineLimit, String trancheCreditLineRef, boolean hasCreateCreditAdvancedRepaymentRight, boolean hasCreditLineRight, boolean revolving, String limitType, CreditProductType type, Date nextPaymentDate, BigDecimal nextPaymentTotal, ContractStatus status, BigDecimal overdueAmount, String name, String alias, boolean hasRenameRight, long id, String accountId, String account, BigDecimal balance, String currency, Long branchId, BigDecimal debtTotal, String contractNumber, Date contractBeginDate, List<PaymentItemModel> listOfPayments, boolean hasAnalyticsRight, boolean isClosed, String closedDate) {
        super(nextPaymentDate, nextPaymentTotal, status, type, overdueAmount, branchId, debtTotal, contractNumber, contractBeginDate, listOfPayments, name, alias, hasRenameRight, id, accountId, account, balance, currency, hasAnalyticsRight, isClosed, closedDate, null);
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
        this.updateDate = updateDate;
        this.closeDate = closeDate;
        this.creditLineLimit = creditLineLimit;
        this.trancheCreditLineRef = trancheCreditLineRef;
        this.hasCreateCreditAdvancedRepaymentRight = hasCreateCreditAdvancedRepaymentRight;
        this.hasCreditLineRight = hasCreditLineRight;
        this.revolving = revolving;
        this.limitType = limitType;
        this.type = type;
        this.nextPaymentDate = nextPaymentDate;
        this.nextPaymentTotal = nextPaymentTotal;
        this.status = status;
        this.overdueAmount = overdueAmount;
        this.name = name;
        this.alias = alias;
        this.hasRenameRight = hasRenameRight;
        this.id = id;
        this.accountId = accountId;
        this.account = account;
        this.balance = balance;
        this.currency = currency;
        this.branchId = branchId;
        this.debtTotal = debtTotal;
        this.contractNumber = contractNumber;
        this.contractBeginDate = contractBeginDate;
        this.listOfPayments = listOfPayments;
        this.hasAnalyticsRight = hasAnalyticsRight;
        this.isClosed = isClosed;
        this.closedDate = closedDate;
    }

    private static List<PaymentItemModel> readPayments(Parcel in) {
        int count = in.readInt();
        List<PaymentItemModel> payments = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            payments.add(PaymentItemModel.CREATOR.createFromParcel(in));
        }
        return payments;
    }

    public final String getAccountNumber() {
        return this.account;
    }

    /** The credit line may be repaid in full. */
    public final boolean canPayAll() {
        return this.hasCreateCreditAdvancedRepaymentRight;
    }

    /** A tranche may be requested from the credit line (the feed gives the credit_tranche right in this place). */
    public final boolean canPayTranche() {
        return this.hasCreditLineRight;
    }

    public final boolean hasCreditLineRight() {
        return this.hasCreditLineRight;
    }

    public final boolean isRevolving() {
        return this.revolving;
    }

    public final String getLimitType() {
        return this.limitType;
    }

    /** The limit still open for tranches. */
    public final BigDecimal getLimit() {
        return this.creditLineLimit;
    }

    public final Date getContractDate() {
        return this.contractBeginDate;
    }

    /** The date by which a tranche is to be returned: the credit line's end. */
    public final Date getReturnDate() {
        return this.closeDate;
    }

    public final boolean hasReturnDate() {
        return this.closeDate != null;
    }

    /** The credit line carries no settlement bank, so a tranche starts with an empty BIC. */
    public final String getBankBic() {
        return "";
    }

    /** A credit line's icon. */
    @Override
    public Integer productType() {
        return Integer.valueOf(app.resources.ColorRes.creditProduct);
    }


    /** This product under another alias (the name the client gave it). */
    public final InstallmentProduct withAlias(String alias) {
        return new InstallmentProduct(this.debtMain, this.debtPercent, this.debtOther, this.availableLimit, this.debtOverdueTotal, this.debtOverdueMain, this.debtOverduePercent, this.debtOverduePenaltyPercent, this.debtOverdueCommission, this.debtOverdueDaysCount, this.updateDate, this.closeDate, this.creditLineLimit, this.trancheCreditLineRef, this.hasCreateCreditAdvancedRepaymentRight, this.hasCreditLineRight, this.revolving, this.limitType, this.type, this.nextPaymentDate, this.nextPaymentTotal, this.status, this.overdueAmount, this.name, alias, this.hasRenameRight, this.id, this.accountId, this.account, this.balance, this.currency, this.branchId, this.debtTotal, this.contractNumber, this.contractBeginDate, this.listOfPayments, this.hasAnalyticsRight, this.isClosed, this.closedDate);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this.debtMain);
        out.writeSerializable(this.debtPercent);
        out.writeSerializable(this.debtOther);
        out.writeSerializable(this.availableLimit);
        out.writeSerializable(this.debtOverdueTotal);
        out.writeSerializable(this.debtOverdueMain);
        out.writeSerializable(this.debtOverduePercent);
        out.writeSerializable(this.debtOverduePenaltyPercent);
        out.writeSerializable(this.debtOverdueCommission);
        out.writeInt(this.debtOverdueDaysCount != null ? 1 : 0);
        if (this.debtOverdueDaysCount != null) {
            out.writeInt(this.debtOverdueDaysCount);
        }
        out.writeString(this.updateDate);
        out.writeSerializable(this.closeDate);
        out.writeSerializable(this.creditLineLimit);
        out.writeString(this.trancheCreditLineRef);
        out.writeInt(this.hasCreateCreditAdvancedRepaymentRight ? 1 : 0);
        out.writeInt(this.hasCreditLineRight ? 1 : 0);
        out.writeInt(this.revolving ? 1 : 0);
        out.writeString(this.limitType);
        out.writeString(this.type.name());
        out.writeSerializable(this.nextPaymentDate);
        out.writeSerializable(this.nextPaymentTotal);
        this.status.writeToParcel(out, flags);
        out.writeSerializable(this.overdueAmount);
        out.writeString(this.name);
        out.writeString(this.alias);
        out.writeInt(this.hasRenameRight ? 1 : 0);
        out.writeLong(this.id);
        out.writeString(this.accountId);
        out.writeString(this.account);
        out.writeSerializable(this.balance);
        out.writeString(this.currency);
        out.writeInt(this.branchId != null ? 1 : 0);
        if (this.branchId != null) {
            out.writeLong(this.branchId);
        }
        out.writeSerializable(this.debtTotal);
        out.writeString(this.contractNumber);
        out.writeSerializable(this.contractBeginDate);
        out.writeInt(this.listOfPayments.size());
        for (PaymentItemModel payment : this.listOfPayments) {
            payment.writeToParcel(out, flags);
        }
        out.writeInt(this.hasAnalyticsRight ? 1 : 0);
        out.writeInt(this.isClosed ? 1 : 0);
        out.writeString(this.closedDate);
    }
}
