/*
 * Holds one credit product as an immutable record that can be written to and rebuilt from an
 * Android Parcel. The constructor null-checks the required inputs, passes part of the values to
 * the ProductItem constructor, and keeps every value in its own final fields, which the overridden
 * accessors return. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly
 * the same order and encoding, because a Parcel stores no field names. withAlias, copy and
 * copy$default build new instances instead of changing one, and equals, hashCode and toString
 * cover all 34 fields.
 */
package app.product;

import android.os.Parcel;
import android.os.Parcelable;

import app.account.PaymentItemModel;
import app.account.types.ContractStatus;
import app.account.types.CreditProductType;
import app.resources.ColorRes;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * ProductItem's constructor gets the shared values. The nine debt and limit amounts,
 * debtOverdueDaysCount, updateDate, trancheCreditLineRef and hasCreateCreditAdvancedRepaymentRight
 * are kept only in this subclass.
 */
public final class ProductCreditItemModel extends ProductItem {

    /**
     * Rebuilds an instance by reading values in the order writeToParcel wrote them. Any change on
     * one side must be matched on the other, or every later read picks up the wrong bytes.
     */
    public static final Parcelable.Creator<ProductCreditItemModel> CREATOR = new Parcelable.Creator<ProductCreditItemModel>() {
        @Override
        public ProductCreditItemModel createFromParcel(Parcel in) {
            // The label "parcel" only appears in the failure message. A null Parcel is rejected
            // before any read.
            Intrinsics.checkNotNullParameter(in, "parcel");
            // readSerializable gives back null when writeSerializable was given null, so these
            // nullable amounts need no separate presence flag.
            BigDecimal debtMain = (BigDecimal) in.readSerializable();
            BigDecimal debtPercent = (BigDecimal) in.readSerializable();
            BigDecimal debtOther = (BigDecimal) in.readSerializable();
            BigDecimal availableLimit = (BigDecimal) in.readSerializable();
            BigDecimal debtOverdueTotal = (BigDecimal) in.readSerializable();
            BigDecimal debtOverdueMain = (BigDecimal) in.readSerializable();
            BigDecimal debtOverduePercent = (BigDecimal) in.readSerializable();
            BigDecimal debtOverduePenaltyPercent = (BigDecimal) in.readSerializable();
            BigDecimal debtOverdueCommission = (BigDecimal) in.readSerializable();
            // A nullable Integer is stored with a presence flag. A 0 means null and no value
            // follows; any other int means the next int is the value. For example, the ints 1, 5
            // give 5, and a single 0 gives null. Java evaluates the condition first, so the flag
            // is read before the value.
            Integer debtOverdueDaysCount = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            String updateDate = in.readString();
            String trancheCreditLineRef = in.readString();
            boolean hasCreateCreditAdvancedRepaymentRight = in.readInt() != 0;
            // The enum is stored as its name(). valueOf throws IllegalArgumentException for an
            // unknown name and NullPointerException if the string read is null.
            CreditProductType type = CreditProductType.valueOf(in.readString());
            Date nextPaymentDate = (Date) in.readSerializable();
            BigDecimal nextPaymentTotal = (BigDecimal) in.readSerializable();
            // ContractStatus reads its own fields here, mirroring status.writeToParcel in
            // writeToParcel.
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
            // Uses the same presence flag as debtOverdueDaysCount, but the value that follows is a
            // long.
            Long branchId = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
            BigDecimal debtTotal = (BigDecimal) in.readSerializable();
            String contractNumber = in.readString();
            Date contractBeginDate = (Date) in.readSerializable();
            // writeToParcel writes this item count just before the items.
            int paymentCount = in.readInt();
            // A negative count makes the ArrayList constructor throw IllegalArgumentException, so
            // a corrupt count fails here instead of in the loop.
            ArrayList listOfPayments = new ArrayList(paymentCount);
            // Each pass reads one PaymentItemModel record. A count of 0 reads nothing and leaves
            // the list empty.
            for (int i = 0; i != paymentCount; i++) {
                listOfPayments.add(PaymentItemModel.CREATOR.createFromParcel(in));
            }
            // The last three values are read inside the argument list. Java evaluates arguments
            // left to right, so they come off the Parcel as the hasAnalyticsRight flag,
            // closedDate, then the isClosed flag, which is the order writeToParcel writes them.
            // The constructor still rejects a null closedDate or any other null required value.
            return new ProductCreditItemModel(debtMain, debtPercent, debtOther, availableLimit, debtOverdueTotal, debtOverdueMain, debtOverduePercent, debtOverduePenaltyPercent, debtOverdueCommission, debtOverdueDaysCount, updateDate, trancheCreditLineRef, hasCreateCreditAdvancedRepaymentRight, type, nextPaymentDate, nextPaymentTotal, status, overdueAmount, name, alias, hasRenameRight, id, accountId, account, balance, currency, branchId, debtTotal, contractNumber, contractBeginDate, listOfPayments, in.readInt() != 0, in.readString(), in.readInt() != 0);
        }

        @Override
        public ProductCreditItemModel[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcel uses when reading
            // arrays of this type.
            return new ProductCreditItemModel[size];
        }
    };
    /**
     * The nine debt and limit amounts may be null. hashCode, equals and the Parcel methods all
     * handle null for them.
     */
    private final BigDecimal debtMain;
    private final BigDecimal debtPercent;
    private final BigDecimal debtOther;
    private final BigDecimal availableLimit;
    private final BigDecimal debtOverdueTotal;
    private final BigDecimal debtOverdueMain;
    private final BigDecimal debtOverduePercent;
    private final BigDecimal debtOverduePenaltyPercent;
    private final BigDecimal debtOverdueCommission;
    /**
     * Nullable. writeToParcel writes a leading 0 flag when it is absent.
     */
    private final Integer debtOverdueDaysCount;
    private final String updateDate;
    private final String trancheCreditLineRef;
    private final boolean hasCreateCreditAdvancedRepaymentRight;
    /**
     * Non-null. Stored in a Parcel by enum name, and compared by reference in equals.
     */
    private final CreditProductType type;
    private final Date nextPaymentDate;
    private final BigDecimal nextPaymentTotal;
    /**
     * Non-null. Stored in a Parcel through its own writeToParcel, and compared by reference in
     * equals.
     */
    private final ContractStatus status;
    private final BigDecimal overdueAmount;
    private final String name;
    private final String alias;
    private final boolean hasRenameRight;
    /**
     * A primitive, so it is always written as a long. id() boxes it.
     */
    private final long id;
    private final String accountId;
    private final String account;
    private final BigDecimal balance;
    private final String currency;
    /**
     * Nullable. It is what getAccountId returns, and it is stored in a Parcel behind a presence
     * flag.
     */
    private final Long branchId;
    private final BigDecimal debtTotal;
    private final String contractNumber;
    private final Date contractBeginDate;
    /**
     * Kept as passed, not copied. withAlias and copy$default hand this same list to the new
     * instance, so changing the list affects every instance that shares it.
     */
    private final List<PaymentItemModel> listOfPayments;
    private final boolean hasAnalyticsRight;
    /**
     * Non-null. It is written with writeString and sits between the two trailing flags in the
     * Parcel.
     */
    private final String closedDate;
    private final boolean isClosed;

    /**
     * hashCode calls hashCode() directly on updateDate, trancheCreditLineRef, type, status,
     * overdueAmount, name, alias, accountId, account, balance, currency, listOfPayments and
     * closedDate, so these must never be null. These are also the parameters handed to Intrinsics.checkNotNullParameter. The
     * debt amounts, debtOverdueDaysCount, nextPaymentDate, nextPaymentTotal, branchId, debtTotal,
     * contractNumber and contractBeginDate may be null.
     */
    public ProductCreditItemModel(BigDecimal debtMain, BigDecimal debtPercent, BigDecimal debtOther, BigDecimal availableLimit, BigDecimal debtOverdueTotal, BigDecimal debtOverdueMain, BigDecimal debtOverduePercent, BigDecimal debtOverduePenaltyPercent, BigDecimal debtOverdueCommission, Integer debtOverdueDaysCount, String updateDate, String trancheCreditLineRef, boolean hasCreateCreditAdvancedRepaymentRight, CreditProductType type, Date nextPaymentDate, BigDecimal nextPaymentTotal, ContractStatus status, BigDecimal overdueAmount, String name, String alias, boolean hasRenameRight, long id, String accountId, String account, BigDecimal balance, String currency, Long branchId, BigDecimal debtTotal, String contractNumber, Date contractBeginDate, List<PaymentItemModel> listOfPayments, boolean hasAnalyticsRight, String closedDate, boolean isClosed) {
        // ProductItem takes its own parameter order, with isClosed before closedDate and null as
        // the last argument. This class still keeps every value in its own fields, and its
        // overridden accessors return those fields.
        super(nextPaymentDate, nextPaymentTotal, status, type, overdueAmount, branchId, debtTotal, contractNumber, contractBeginDate, listOfPayments, name, alias, hasRenameRight, id, accountId, account, balance, currency, hasAnalyticsRight, isClosed, closedDate, null);
        // These checks run after super, so a null is only rejected once ProductItem's constructor
        // has already run. Each failure names the offending parameter.
        Intrinsics.checkNotNullParameter(updateDate, "updateDate");
        Intrinsics.checkNotNullParameter(trancheCreditLineRef, "trancheCreditLineRef");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(overdueAmount, "overdueAmount");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(listOfPayments, "listOfPayments");
        Intrinsics.checkNotNullParameter(closedDate, "closedDate");
        // Each field is assigned straight from its parameter. None of the values is copied or
        // changed.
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
        this.trancheCreditLineRef = trancheCreditLineRef;
        this.hasCreateCreditAdvancedRepaymentRight = hasCreateCreditAdvancedRepaymentRight;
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
        this.closedDate = closedDate;
        this.isClosed = isClosed;
    }

    @Override
    public int describeContents() {
        // 0 says the stored form holds no file descriptors.
        return 0;
    }

    @Override
    public BigDecimal balance() {
        return this.balance;
    }

    @Override
    public String account() {
        return this.account;
    }

    @Override
    public String currency() {
        return this.currency;
    }

    @Override
    public Date getPaymentDate() {
        // Returns contractBeginDate, which may be null. The next payment date comes from
        // getNextPaymentDate instead.
        return this.contractBeginDate;
    }

    @Override
    public String getProductNumber() {
        // Returns contractNumber, which may be null.
        return this.contractNumber;
    }

    @Override
    public BigDecimal getMinimumPayment() {
        // Returns debtTotal, which may be null.
        return this.debtTotal;
    }

    @Override
    public List<PaymentItemModel> getSchedule() {
        // Returns the stored list itself, not a copy.
        return this.listOfPayments;
    }

    @Override
    public boolean isClosed() {
        return this.isClosed;
    }

    @Override
    public boolean hasAnalyticsRight() {
        return this.hasAnalyticsRight;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean hasRenameRight() {
        return this.hasRenameRight;
    }

    @Override
    public String getBankCode() {
        // Returns alias, the value that withAlias replaces.
        return this.alias;
    }

    @Override
    public Long id() {
        // Boxes the primitive id, so the result is never null.
        return this.id;
    }

    @Override
    public String accountId() {
        return this.accountId;
    }

    @Override
    public Integer productType() {
        // Returns the same boxed constant for every instance. It depends on none of the fields.
        return Integer.valueOf(ColorRes.creditProduct);
    }

    @Override
    public String closedDate() {
        return this.closedDate;
    }

    @Override
    public Date getNextPaymentDate() {
        // May be null, since nextPaymentDate is not null-checked.
        return this.nextPaymentDate;
    }

    @Override
    public BigDecimal getAmount() {
        // Returns nextPaymentTotal, which may be null.
        return this.nextPaymentTotal;
    }

    @Override
    public ContractStatus getStatus() {
        return this.status;
    }

    @Override
    public BigDecimal getOverdueAmount() {
        return this.overdueAmount;
    }

    @Override
    public Long getAccountId() {
        // Returns branchId, which may be null. The String accountId is returned by accountId()
        // instead.
        return this.branchId;
    }

    /**
     * A plain accessor, not an override. It is the only getter for this flag in the class.
     */
    public final boolean getHasCreateCreditAdvancedRepaymentRight() {
        return this.hasCreateCreditAdvancedRepaymentRight;
    }


    /** This product under another alias (the name the client gave it). */
    public final ProductCreditItemModel withAlias(String alias) {
        // Every other field is passed on unchanged, so the new alias still goes through the
        // constructor's null check, and the payment list is shared with this instance.
        return new ProductCreditItemModel(this.debtMain, this.debtPercent, this.debtOther, this.availableLimit, this.debtOverdueTotal, this.debtOverdueMain, this.debtOverduePercent, this.debtOverduePenaltyPercent, this.debtOverdueCommission, this.debtOverdueDaysCount, this.updateDate, this.trancheCreditLineRef, this.hasCreateCreditAdvancedRepaymentRight, this.type, this.nextPaymentDate, this.nextPaymentTotal, this.status, this.overdueAmount, this.name, alias, this.hasRenameRight, this.id, this.accountId, this.account, this.balance, this.currency, this.branchId, this.debtTotal, this.contractNumber, this.contractBeginDate, this.listOfPayments, this.hasAnalyticsRight, this.closedDate, this.isClosed);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The label "out" only appears in the failure message. A null Parcel is rejected before
        // anything is written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        // writeSerializable accepts null, so nullable BigDecimal and Date fields are written
        // directly with no presence flag.
        parcel.writeSerializable(this.debtMain);
        parcel.writeSerializable(this.debtPercent);
        parcel.writeSerializable(this.debtOther);
        parcel.writeSerializable(this.availableLimit);
        parcel.writeSerializable(this.debtOverdueTotal);
        parcel.writeSerializable(this.debtOverdueMain);
        parcel.writeSerializable(this.debtOverduePercent);
        parcel.writeSerializable(this.debtOverduePenaltyPercent);
        parcel.writeSerializable(this.debtOverdueCommission);
        // Writes the presence flag that createFromParcel reads first. For example, 5 is written as
        // 1 then 5, and null as a single 0.
        Integer daysCount = this.debtOverdueDaysCount;
        if (daysCount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(daysCount.intValue());
        }
        parcel.writeString(this.updateDate);
        parcel.writeString(this.trancheCreditLineRef);
        parcel.writeInt(this.hasCreateCreditAdvancedRepaymentRight ? 1 : 0);
        // Writes the enum name that CreditProductType.valueOf parses on the read side.
        parcel.writeString(this.type.name());
        parcel.writeSerializable(this.nextPaymentDate);
        parcel.writeSerializable(this.nextPaymentTotal);
        // The status appends its own fields inline here and receives the same flags.
        this.status.writeToParcel(parcel, flags);
        parcel.writeSerializable(this.overdueAmount);
        parcel.writeString(this.name);
        parcel.writeString(this.alias);
        parcel.writeInt(this.hasRenameRight ? 1 : 0);
        parcel.writeLong(this.id);
        parcel.writeString(this.accountId);
        parcel.writeString(this.account);
        parcel.writeSerializable(this.balance);
        parcel.writeString(this.currency);
        // Uses the same flag scheme as debtOverdueDaysCount, but the value that follows is written
        // as a long.
        Long branch = this.branchId;
        if (branch == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(branch.longValue());
        }
        parcel.writeSerializable(this.debtTotal);
        parcel.writeString(this.contractNumber);
        parcel.writeSerializable(this.contractBeginDate);
        List<PaymentItemModel> list = this.listOfPayments;
        // The size goes first so the reader knows how many PaymentItemModel records to read. An
        // empty list writes only a 0.
        parcel.writeInt(list.size());
        for (PaymentItemModel paymentItemModel : list) {
            paymentItemModel.writeToParcel(parcel, flags);
        }
        // These last three must stay in this order to match the inline reads at the end of
        // createFromParcel.
        parcel.writeInt(this.hasAnalyticsRight ? 1 : 0);
        parcel.writeString(this.closedDate);
        parcel.writeInt(this.isClosed ? 1 : 0);
    }

    /**
     * Checks the same non-null parameters as the constructor before building, so a null is
     * rejected before ProductItem's constructor runs. Every argument is then used exactly as
     * given.
     */
    public final ProductCreditItemModel copy(BigDecimal debtMain, BigDecimal debtPercent, BigDecimal debtOther, BigDecimal availableLimit, BigDecimal debtOverdueTotal, BigDecimal debtOverdueMain, BigDecimal debtOverduePercent, BigDecimal debtOverduePenaltyPercent, BigDecimal debtOverdueCommission, Integer debtOverdueDaysCount, String updateDate, String trancheCreditLineRef, boolean hasCreateCreditAdvancedRepaymentRight, CreditProductType type, Date nextPaymentDate, BigDecimal nextPaymentTotal, ContractStatus status, BigDecimal overdueAmount, String name, String alias, boolean hasRenameRight, long id, String accountId, String account, BigDecimal balance, String currency, Long branchId, BigDecimal debtTotal, String contractNumber, Date contractBeginDate, List<PaymentItemModel> listOfPayments, boolean hasAnalyticsRight, String closedDate, boolean isClosed) {
        Intrinsics.checkNotNullParameter(updateDate, "updateDate");
        Intrinsics.checkNotNullParameter(trancheCreditLineRef, "trancheCreditLineRef");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(overdueAmount, "overdueAmount");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(listOfPayments, "listOfPayments");
        Intrinsics.checkNotNullParameter(closedDate, "closedDate");
        return new ProductCreditItemModel(debtMain, debtPercent, debtOther, availableLimit, debtOverdueTotal, debtOverdueMain, debtOverduePercent, debtOverduePenaltyPercent, debtOverdueCommission, debtOverdueDaysCount, updateDate, trancheCreditLineRef, hasCreateCreditAdvancedRepaymentRight, type, nextPaymentDate, nextPaymentTotal, status, overdueAmount, name, alias, hasRenameRight, id, accountId, account, balance, currency, branchId, debtTotal, contractNumber, contractBeginDate, listOfPayments, hasAnalyticsRight, closedDate, isClosed);
    }

    // Each set bit in mask/mask2 keeps the current value instead of the passed argument.
    public static ProductCreditItemModel copy$default(ProductCreditItemModel productCreditModel, BigDecimal newDebtMain, BigDecimal newDebtPercent, BigDecimal newDebtOther, BigDecimal newAvailableLimit, BigDecimal newDebtOverdueTotal, BigDecimal newDebtOverdueMain, BigDecimal newDebtOverduePercent, BigDecimal newDebtOverduePenaltyPercent, BigDecimal newDebtOverdueCommission, Integer newDebtOverdueDaysCount, String newUpdateDate, String newTrancheCreditLineRef, boolean newHasCreateCreditAdvancedRepaymentRight, CreditProductType newType, Date newNextPaymentDate, BigDecimal newNextPaymentTotal, ContractStatus newStatus, BigDecimal newOverdueAmount, String newName, String newAlias, boolean newHasRenameRight, long newId, String newAccountId, String newAccount, BigDecimal newBalance, String newCurrency, Long newBranchId, BigDecimal newDebtTotal, String newContractNumber, Date newContractBeginDate, List newListOfPayments, boolean newHasAnalyticsRight, String newClosedDate, boolean newIsClosed, int mask, int mask2, Object obj) {
        // Bits follow the parameter order. Bit value 1 is debtMain, 1073741824 is listOfPayments,
        // and the sign bit is hasAnalyticsRight; in mask2, 1 is closedDate and 2 is isClosed. For
        // example, mask 524288 with mask2 0 keeps only the current alias and takes every other
        // value from the arguments.
        BigDecimal debtMain = (mask & 1) != 0 ? productCreditModel.debtMain : newDebtMain;
        BigDecimal debtPercent = (mask & 2) != 0 ? productCreditModel.debtPercent : newDebtPercent;
        BigDecimal debtOther = (mask & 4) != 0 ? productCreditModel.debtOther : newDebtOther;
        BigDecimal availableLimit = (mask & 8) != 0 ? productCreditModel.availableLimit : newAvailableLimit;
        BigDecimal debtOverdueTotal = (mask & 16) != 0 ? productCreditModel.debtOverdueTotal : newDebtOverdueTotal;
        BigDecimal debtOverdueMain = (mask & 32) != 0 ? productCreditModel.debtOverdueMain : newDebtOverdueMain;
        BigDecimal debtOverduePercent = (mask & 64) != 0 ? productCreditModel.debtOverduePercent : newDebtOverduePercent;
        BigDecimal debtOverduePenaltyPercent = (mask & 128) != 0 ? productCreditModel.debtOverduePenaltyPercent : newDebtOverduePenaltyPercent;
        BigDecimal debtOverdueCommission = (mask & 256) != 0 ? productCreditModel.debtOverdueCommission : newDebtOverdueCommission;
        Integer debtOverdueDaysCount = (mask & 512) != 0 ? productCreditModel.debtOverdueDaysCount : newDebtOverdueDaysCount;
        String updateDate = (mask & 1024) != 0 ? productCreditModel.updateDate : newUpdateDate;
        String trancheCreditLineRef = (mask & 2048) != 0 ? productCreditModel.trancheCreditLineRef : newTrancheCreditLineRef;
        boolean hasCreateCreditAdvancedRepaymentRight = (mask & 4096) != 0 ? productCreditModel.hasCreateCreditAdvancedRepaymentRight : newHasCreateCreditAdvancedRepaymentRight;
        CreditProductType type = (mask & 8192) != 0 ? productCreditModel.type : newType;
        Date nextPaymentDate = (mask & 16384) != 0 ? productCreditModel.nextPaymentDate : newNextPaymentDate;
        BigDecimal nextPaymentTotal = (mask & 32768) != 0 ? productCreditModel.nextPaymentTotal : newNextPaymentTotal;
        ContractStatus status = (mask & 65536) != 0 ? productCreditModel.status : newStatus;
        BigDecimal overdueAmount = (mask & 131072) != 0 ? productCreditModel.overdueAmount : newOverdueAmount;
        String name = (mask & 262144) != 0 ? productCreditModel.name : newName;
        String alias = (mask & 524288) != 0 ? productCreditModel.alias : newAlias;
        boolean hasRenameRight = (mask & 1048576) != 0 ? productCreditModel.hasRenameRight : newHasRenameRight;
        long id = (mask & 2097152) != 0 ? productCreditModel.id : newId;
        String accountId = (mask & 4194304) != 0 ? productCreditModel.accountId : newAccountId;
        String account = (mask & 8388608) != 0 ? productCreditModel.account : newAccount;
        BigDecimal balance = (mask & 16777216) != 0 ? productCreditModel.balance : newBalance;
        String currency = (mask & 33554432) != 0 ? productCreditModel.currency : newCurrency;
        Long branchId = (mask & 67108864) != 0 ? productCreditModel.branchId : newBranchId;
        BigDecimal debtTotal = (mask & 134217728) != 0 ? productCreditModel.debtTotal : newDebtTotal;
        String contractNumber = (mask & 268435456) != 0 ? productCreditModel.contractNumber : newContractNumber;
        Date contractBeginDate = (mask & 536870912) != 0 ? productCreditModel.contractBeginDate : newContractBeginDate;
        List listOfPayments = (mask & 1073741824) != 0 ? productCreditModel.listOfPayments : newListOfPayments;
        // The first 32 fields use up all of mask, so hasAnalyticsRight uses its sign bit and the
        // last two use mask2. Building through copy means the chosen values still face the
        // non-null checks.
        return productCreditModel.copy(debtMain, debtPercent, debtOther, availableLimit, debtOverdueTotal, debtOverdueMain, debtOverduePercent, debtOverduePenaltyPercent, debtOverdueCommission, debtOverdueDaysCount, updateDate, trancheCreditLineRef, hasCreateCreditAdvancedRepaymentRight, type, nextPaymentDate, nextPaymentTotal, status, overdueAmount, name, alias, hasRenameRight, id, accountId, account, balance, currency, branchId, debtTotal, contractNumber, contractBeginDate, listOfPayments, (mask & Integer.MIN_VALUE) != 0 ? productCreditModel.hasAnalyticsRight : newHasAnalyticsRight, (mask2 & 1) != 0 ? productCreditModel.closedDate : newClosedDate, (mask2 & 2) != 0 ? productCreditModel.isClosed : newIsClosed);
    }

    @Override
    public String toString() {
        // Each field is read into a local first, and the locals are appended in declaration order.
        BigDecimal debtMain = this.debtMain;
        BigDecimal debtPercent = this.debtPercent;
        BigDecimal debtOther = this.debtOther;
        BigDecimal availableLimit = this.availableLimit;
        BigDecimal debtOverdueTotal = this.debtOverdueTotal;
        BigDecimal debtOverdueMain = this.debtOverdueMain;
        BigDecimal debtOverduePercent = this.debtOverduePercent;
        BigDecimal debtOverduePenaltyPercent = this.debtOverduePenaltyPercent;
        BigDecimal debtOverdueCommission = this.debtOverdueCommission;
        Integer debtOverdueDaysCount = this.debtOverdueDaysCount;
        String updateDate = this.updateDate;
        String trancheCreditLineRef = this.trancheCreditLineRef;
        boolean hasCreateCreditAdvancedRepaymentRight = this.hasCreateCreditAdvancedRepaymentRight;
        CreditProductType type = this.type;
        Date nextPaymentDate = this.nextPaymentDate;
        BigDecimal nextPaymentTotal = this.nextPaymentTotal;
        ContractStatus status = this.status;
        BigDecimal overdueAmount = this.overdueAmount;
        String name = this.name;
        String alias = this.alias;
        boolean hasRenameRight = this.hasRenameRight;
        long id = this.id;
        String accountId = this.accountId;
        String account = this.account;
        BigDecimal balance = this.balance;
        String currency = this.currency;
        Long branchId = this.branchId;
        BigDecimal debtTotal = this.debtTotal;
        String contractNumber = this.contractNumber;
        Date contractBeginDate = this.contractBeginDate;
        List<PaymentItemModel> listOfPayments = this.listOfPayments;
        boolean hasAnalyticsRight = this.hasAnalyticsRight;
        String closedDate = this.closedDate;
        boolean isClosed = this.isClosed;
        StringBuilder sb = new StringBuilder();
        // The output has the form ProductCreditItemModel(name=value, ...). Null fields print as
        // null, and the payment list prints through its own toString.
        sb.append("ProductCreditItemModel(debtMain=");
        sb.append(debtMain);
        sb.append(", debtPercent=");
        sb.append(debtPercent);
        sb.append(", debtOther=");
        sb.append(debtOther);
        sb.append(", availableLimit=");
        sb.append(availableLimit);
        sb.append(", debtOverdueTotal=");
        sb.append(debtOverdueTotal);
        sb.append(", debtOverdueMain=");
        sb.append(debtOverdueMain);
        sb.append(", debtOverduePercent=");
        sb.append(debtOverduePercent);
        sb.append(", debtOverduePenaltyPercent=");
        sb.append(debtOverduePenaltyPercent);
        sb.append(", debtOverdueCommission=");
        sb.append(debtOverdueCommission);
        sb.append(", debtOverdueDaysCount=");
        sb.append(debtOverdueDaysCount);
        sb.append(", updateDate=");
        sb.append(updateDate);
        sb.append(", trancheCreditLineRef=");
        sb.append(trancheCreditLineRef);
        sb.append(", hasCreateCreditAdvancedRepaymentRight=");
        sb.append(hasCreateCreditAdvancedRepaymentRight);
        sb.append(", type=");
        sb.append(type);
        sb.append(", nextPaymentDate=");
        sb.append(nextPaymentDate);
        sb.append(", nextPaymentTotal=");
        sb.append(nextPaymentTotal);
        sb.append(", status=");
        sb.append(status);
        sb.append(", overdueAmount=");
        sb.append(overdueAmount);
        sb.append(", name=");
        sb.append(name);
        sb.append(", alias=");
        sb.append(alias);
        sb.append(", hasRenameRight=");
        sb.append(hasRenameRight);
        sb.append(", id=");
        sb.append(id);
        sb.append(", accountId=");
        sb.append(accountId);
        sb.append(", account=");
        sb.append(account);
        sb.append(", balance=");
        sb.append(balance);
        sb.append(", currency=");
        sb.append(currency);
        sb.append(", branchId=");
        sb.append(branchId);
        sb.append(", debtTotal=");
        sb.append(debtTotal);
        sb.append(", contractNumber=");
        sb.append(contractNumber);
        sb.append(", contractBeginDate=");
        sb.append(contractBeginDate);
        sb.append(", listOfPayments=");
        sb.append(listOfPayments);
        sb.append(", hasAnalyticsRight=");
        sb.append(hasAnalyticsRight);
        sb.append(", closedDate=");
        sb.append(closedDate);
        sb.append(", isClosed=");
        sb.append(isClosed);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Combines all 34 fields in declaration order: result = result * 31 + the next field's
        // hash, where a null nullable field counts as 0. For example, with debtMain null and a
        // debtPercent hashing to 7, the first two steps give 0 * 31 + 7 = 7. BigDecimal hashes
        // include scale, so 1.0 and 1.00 hash differently, which matches equals.
        int result = this.debtMain == null ? 0 : this.debtMain.hashCode();
        result = result * 31 + (this.debtPercent == null ? 0 : this.debtPercent.hashCode());
        result = result * 31 + (this.debtOther == null ? 0 : this.debtOther.hashCode());
        result = result * 31 + (this.availableLimit == null ? 0 : this.availableLimit.hashCode());
        result = result * 31 + (this.debtOverdueTotal == null ? 0 : this.debtOverdueTotal.hashCode());
        result = result * 31 + (this.debtOverdueMain == null ? 0 : this.debtOverdueMain.hashCode());
        result = result * 31 + (this.debtOverduePercent == null ? 0 : this.debtOverduePercent.hashCode());
        result = result * 31 + (this.debtOverduePenaltyPercent == null ? 0 : this.debtOverduePenaltyPercent.hashCode());
        result = result * 31 + (this.debtOverdueCommission == null ? 0 : this.debtOverdueCommission.hashCode());
        result = result * 31 + (this.debtOverdueDaysCount == null ? 0 : this.debtOverdueDaysCount.hashCode());
        // No null guard from here on for the fields the constructor passes to Intrinsics.checkNotNullParameter; a null value
        // would throw NullPointerException here.
        result = result * 31 + this.updateDate.hashCode();
        result = result * 31 + this.trancheCreditLineRef.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(this.hasCreateCreditAdvancedRepaymentRight);
        result = result * 31 + this.type.hashCode();
        result = result * 31 + (this.nextPaymentDate == null ? 0 : this.nextPaymentDate.hashCode());
        result = result * 31 + (this.nextPaymentTotal == null ? 0 : this.nextPaymentTotal.hashCode());
        result = result * 31 + this.status.hashCode();
        result = result * 31 + this.overdueAmount.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.alias.hashCode();
        result = result * 31 + Boolean.hashCode(this.hasRenameRight);
        // Long.hashCode folds the high and low 32 bits together, so ids that differ only in their
        // high bits still change the result.
        result = result * 31 + Long.hashCode(this.id);
        result = result * 31 + this.accountId.hashCode();
        result = result * 31 + this.account.hashCode();
        result = result * 31 + this.balance.hashCode();
        result = result * 31 + this.currency.hashCode();
        result = result * 31 + (this.branchId == null ? 0 : this.branchId.hashCode());
        result = result * 31 + (this.debtTotal == null ? 0 : this.debtTotal.hashCode());
        result = result * 31 + (this.contractNumber == null ? 0 : this.contractNumber.hashCode());
        result = result * 31 + (this.contractBeginDate == null ? 0 : this.contractBeginDate.hashCode());
        // The list hash depends on every element and its position.
        result = result * 31 + this.listOfPayments.hashCode();
        result = result * 31 + Boolean.hashCode(this.hasAnalyticsRight);
        result = result * 31 + this.closedDate.hashCode();
        return result * 31 + Boolean.hashCode(this.isClosed);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once, without comparing any fields.
        if (this != other) {
            // Only another ProductCreditItemModel can be equal. Any other ProductItem subclass
            // falls through to false.
            if (other instanceof ProductCreditItemModel) {
                ProductCreditItemModel productCreditModel = (ProductCreditItemModel) other;
                // Objects are compared with Intrinsics.areEqual, which counts two nulls as equal,
                // and primitives with ==. type and status are compared by reference. BigDecimal
                // equality includes scale, so 1.0 against 1.00 makes two otherwise equal instances
                // differ.
                if (Intrinsics.areEqual(this.debtMain, productCreditModel.debtMain) && Intrinsics.areEqual(this.debtPercent, productCreditModel.debtPercent) && Intrinsics.areEqual(this.debtOther, productCreditModel.debtOther) && Intrinsics.areEqual(this.availableLimit, productCreditModel.availableLimit) && Intrinsics.areEqual(this.debtOverdueTotal, productCreditModel.debtOverdueTotal) && Intrinsics.areEqual(this.debtOverdueMain, productCreditModel.debtOverdueMain) && Intrinsics.areEqual(this.debtOverduePercent, productCreditModel.debtOverduePercent) && Intrinsics.areEqual(this.debtOverduePenaltyPercent, productCreditModel.debtOverduePenaltyPercent) && Intrinsics.areEqual(this.debtOverdueCommission, productCreditModel.debtOverdueCommission) && Intrinsics.areEqual(this.debtOverdueDaysCount, productCreditModel.debtOverdueDaysCount) && Intrinsics.areEqual(this.updateDate, productCreditModel.updateDate) && Intrinsics.areEqual(this.trancheCreditLineRef, productCreditModel.trancheCreditLineRef) && this.hasCreateCreditAdvancedRepaymentRight == productCreditModel.hasCreateCreditAdvancedRepaymentRight && this.type == productCreditModel.type && Intrinsics.areEqual(this.nextPaymentDate, productCreditModel.nextPaymentDate) && Intrinsics.areEqual(this.nextPaymentTotal, productCreditModel.nextPaymentTotal) && this.status == productCreditModel.status && Intrinsics.areEqual(this.overdueAmount, productCreditModel.overdueAmount) && Intrinsics.areEqual(this.name, productCreditModel.name) && Intrinsics.areEqual(this.alias, productCreditModel.alias) && this.hasRenameRight == productCreditModel.hasRenameRight && this.id == productCreditModel.id && Intrinsics.areEqual(this.accountId, productCreditModel.accountId) && Intrinsics.areEqual(this.account, productCreditModel.account) && Intrinsics.areEqual(this.balance, productCreditModel.balance) && Intrinsics.areEqual(this.currency, productCreditModel.currency) && Intrinsics.areEqual(this.branchId, productCreditModel.branchId) && Intrinsics.areEqual(this.debtTotal, productCreditModel.debtTotal) && Intrinsics.areEqual(this.contractNumber, productCreditModel.contractNumber) && Intrinsics.areEqual(this.contractBeginDate, productCreditModel.contractBeginDate) && Intrinsics.areEqual(this.listOfPayments, productCreditModel.listOfPayments) && this.hasAnalyticsRight == productCreditModel.hasAnalyticsRight && Intrinsics.areEqual(this.closedDate, productCreditModel.closedDate) && this.isClosed == productCreditModel.isClosed) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
