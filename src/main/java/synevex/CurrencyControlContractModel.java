/*
 * Holds one currency-control contract as eleven immutable values, ten strings plus a boolean, and
 * turns them into display text, list identity and a parcel. The constructor rejects any null
 * string, so later methods call string methods without null checks. equals, hashCode, toString and
 * the parcel format all cover the same eleven fields in the same order. content() reuses hashCode,
 * and id() joins the contract number with the deal passport. Amounts stay as raw strings and are
 * parsed only when a converted amount is requested.
 */
package synevex;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.identified.IdentifiedContent;
import app.resources.ResourceIds2;
import app.ui.format.AmountFormatter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class CurrencyControlContractModel implements IdentifiedContent, Parcelable {
    /**
     * Factory the platform uses to rebuild instances from a parcel. It must read the fields in
     * exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<CurrencyControlContractModel> CREATOR = new CurrencyControlContractModelCreator();
    private final String code;
    private final String dealPassport;
    private final String transactionAmount;
    private final String contractAmount;
    private final String currency;
    private final String contractNum;
    private final String contractDate;
    private final String expectedDate;
    private final String advancedReturnDate;
    private final String docProvType;
    private final boolean loanAgreementInAnotherBank;

    /**
     * Content is the boxed hash of all eleven fields. Changing any field normally changes the
     * content, while id() stays the same as long as the contract number and passport are
     * unchanged.
     */
    @Override
    public Integer content() {
        return hashCode();
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors, only strings and an
     * int.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public final String getAdvancedReturnDate() {
        return this.advancedReturnDate;
    }

    /**
     * Compares the same eleven fields that hashCode uses, in the same order, so equal objects
     * always get equal hashes. Intrinsics.areEqual tolerates null, though the constructor already
     * forbids it.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyControlContractModel)) {
            return false;
        }
        CurrencyControlContractModel that = (CurrencyControlContractModel) other;
        if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dealPassport, that.dealPassport)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionAmount, that.transactionAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contractAmount, that.contractAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, that.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contractNum, that.contractNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contractDate, that.contractDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expectedDate, that.expectedDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.advancedReturnDate, that.advancedReturnDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docProvType, that.docProvType)) {
            return false;
        }
        return this.loanAgreementInAnotherBank == that.loanAgreementInAnotherBank;
    }

    public final String getContractAmount() {
        return this.contractAmount;
    }

    public final String getDealPassport() {
        return this.dealPassport;
    }

    public final String getContractNum() {
        return this.contractNum;
    }

    public final String getContractDate() {
        return this.contractDate;
    }

    public final boolean getLoanAgreementInAnotherBank() {
        return this.loanAgreementInAnotherBank;
    }

    /**
     * toBigDecimalOrNull yields null for text that is not a plain decimal, such as "1 000,50". The
     * parsed value and the currency go to the formatter. When the formatter returns null, the raw
     * contractAmount text is returned unchanged.
     */
    public final String getConvertedContractAmount() {
        AmountFormatter formatter = AmountFormatter.INSTANCE;
        String x = formatter.formatWithCurrency(StringsKt.toBigDecimalOrNull(this.contractAmount), this.currency);
        if (x == null) {
            x = this.contractAmount;
        }
        return x;
    }

    /**
     * Builds a label from the number and the date only when both are non-empty. For example,
     * contractNum "" or contractDate "" falls through to dealPassport.
     */
    public final String getContractLabel(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        if (this.contractNum.length() != 0 && this.contractDate.length() != 0) {
            // An exact match on this literal picks the format resource used for contracts without
            // a number. Both formats receive the same two arguments: contractNum, then
            // contractDate.
            if (Intrinsics.areEqual(this.contractNum, "БН")) {
                String string2 = ctx.getString(ResourceIds2.contractWithoutNumberFormat, new Object[]{this.contractNum, this.contractDate});
                Intrinsics.checkNotNull(string2);
                return string2;
            } else {
                String string = ctx.getString(ResourceIds2.contractNumberFormat, new Object[]{this.contractNum, this.contractDate});
                Intrinsics.checkNotNull(string);
                return string;
            }
        }
        // Fallback used when the number, the date or both are empty.
        return this.dealPassport;
    }

    /**
     * Standard multiply-by-31 chain. It starts from code.hashCode(); for each further field in
     * declaration order, the running value is multiplied by 31 and that field's hash is added. It
     * ends with Boolean.hashCode, which is 1231 for true and 1237 for false. Int overflow wraps,
     * as is usual for hash codes. The field order must stay in step with equals.
     */
    @Override
    public int hashCode() {
        int i;
        int i2;
        i = 31;
        i2 = ((((((((((this.code.hashCode() * i + this.dealPassport.hashCode()) * i + this.transactionAmount.hashCode()) * i + this.contractAmount.hashCode()) * i + this.currency.hashCode()) * i + this.contractNum.hashCode()) * i + this.contractDate.hashCode()) * i + this.expectedDate.hashCode()) * i + this.advancedReturnDate.hashCode()) * i + this.docProvType.hashCode()) * i + Boolean.hashCode(this.loanAgreementInAnotherBank));
        return i2;
    }

    public final String getDocProvType() {
        return this.docProvType;
    }

    public final String getExpectedDate() {
        return this.expectedDate;
    }

    /**
     * Same parse, format and fallback path as getConvertedContractAmount, applied to
     * transactionAmount with the same currency.
     */
    public final String getConvertedTransactionAmount() {
        AmountFormatter formatter = AmountFormatter.INSTANCE;
        String x = formatter.formatWithCurrency(StringsKt.toBigDecimalOrNull(this.transactionAmount), this.currency);
        if (x == null) {
            x = this.transactionAmount;
        }
        return x;
    }

    /**
     * Plain concatenation. For example, contractNum "17" and dealPassport "P9" give "17P9", and an
     * empty contractNum leaves only the passport.
     */
    @Override
    public String id() {
        return this.contractNum + this.dealPassport;
    }

    public final String getCode() {
        return this.code;
    }

    /**
     * Data-class style text that lists all eleven fields in declaration order.
     */
    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CurrencyControlContractModel(code=");
        stringBuilder.append(this.code);
        stringBuilder.append(", dealPassport=");
        stringBuilder.append(this.dealPassport);
        stringBuilder.append(", transactionAmount=");
        stringBuilder.append(this.transactionAmount);
        stringBuilder.append(", contractAmount=");
        stringBuilder.append(this.contractAmount);
        stringBuilder.append(", currency=");
        stringBuilder.append(this.currency);
        stringBuilder.append(", contractNum=");
        stringBuilder.append(this.contractNum);
        stringBuilder.append(", contractDate=");
        stringBuilder.append(this.contractDate);
        stringBuilder.append(", expectedDate=");
        stringBuilder.append(this.expectedDate);
        stringBuilder.append(", advancedReturnDate=");
        stringBuilder.append(this.advancedReturnDate);
        stringBuilder.append(", docProvType=");
        stringBuilder.append(this.docProvType);
        stringBuilder.append(", loanAgreementInAnotherBank=");
        stringBuilder.append(this.loanAgreementInAnotherBank);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * Writes the ten strings in declaration order, then the boolean as int 1 or 0.
     * createFromParcel must read in exactly this order, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.code);
        out.writeString(this.dealPassport);
        out.writeString(this.transactionAmount);
        out.writeString(this.contractAmount);
        out.writeString(this.currency);
        out.writeString(this.contractNum);
        out.writeString(this.contractDate);
        out.writeString(this.expectedDate);
        out.writeString(this.advancedReturnDate);
        out.writeString(this.docProvType);
        out.writeInt(this.loanAgreementInAnotherBank ? 1 : 0);
    }

    /**
     * Each string is checked before any assignment, so a null from any caller throws before the
     * object exists. This includes a null string read back from a parcel. The boolean needs no
     * check.
     */
    public CurrencyControlContractModel(String code, String dealPassport, String transactionAmount, String contractAmount, String currency, String contractNum, String contractDate, String expectedDate, String advancedReturnDate, String docProvType, boolean loanAgreementInAnotherBank) {
        super();
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(dealPassport, "dealPassport");
        Intrinsics.checkNotNullParameter(transactionAmount, "transactionAmount");
        Intrinsics.checkNotNullParameter(contractAmount, "contractAmount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(contractNum, "contractNum");
        Intrinsics.checkNotNullParameter(contractDate, "contractDate");
        Intrinsics.checkNotNullParameter(expectedDate, "expectedDate");
        Intrinsics.checkNotNullParameter(advancedReturnDate, "advancedReturnDate");
        Intrinsics.checkNotNullParameter(docProvType, "docProvType");
        this.code = code;
        this.dealPassport = dealPassport;
        this.transactionAmount = transactionAmount;
        this.contractAmount = contractAmount;
        this.currency = currency;
        this.contractNum = contractNum;
        this.contractDate = contractDate;
        this.expectedDate = expectedDate;
        this.advancedReturnDate = advancedReturnDate;
        this.docProvType = docProvType;
        this.loanAgreementInAnotherBank = loanAgreementInAnotherBank;
    }

    public static final class CurrencyControlContractModelCreator implements Parcelable.Creator<CurrencyControlContractModel> {
        @Override
        public final CurrencyControlContractModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the ten readString calls fill the
            // constructor parameters in the order they were written. The final readInt maps any
            // non-zero value to true.
            final CurrencyControlContractModel model = new CurrencyControlContractModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            return model;
        }

        @Override
        public final CurrencyControlContractModel[] newArray(int size) {
            return new CurrencyControlContractModel[size];
        }
    }
}
