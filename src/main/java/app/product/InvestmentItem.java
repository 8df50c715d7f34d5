package app.product;

import android.os.Parcel;
import android.os.Parcelable;

import app.resources.ColorRes;

import java.math.BigDecimal;

/**
 * One of the client's investments in the products feed, with the balance of its account and what
 * the client may do with it: replenish, withdraw (up to a limit), close, transfer.
 */
public final class InvestmentItem extends AccountProduct {
    public static final Parcelable.Creator<InvestmentItem> CREATOR = new Parcelable.Creator<InvestmentItem>() {
        @Override
        public InvestmentItem createFromParcel(Parcel in) {
            return new InvestmentItem(in.readString(), in.readString(), in.readString(), in.readLong(), in.readString(), in.readString(), (BigDecimal) in.readSerializable(), in.readString(), in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readString());
        }

        @Override
        public InvestmentItem[] newArray(int size) {
            return new InvestmentItem[size];
        }
    };

    private final String accountName;
    private final String investmentDescription;
    private final String accountId;
    private final String number;
    private final boolean allowLoan;
    private final boolean closeAvailable;
    private final boolean withdrawalAvailable;
    private final boolean replenishAvailable;
    private final boolean allowTransfer;
    private final boolean allowSelfTransfer;
    private final boolean allowForeign;
    private final boolean sameAccount;
    private final boolean closed;
    private final String date;

    public InvestmentItem(String name, String accountName, String description, long id, String accountId, String number, BigDecimal balance, String currency, boolean allowLoan, boolean closeAvailable, boolean withdrawalAvailable, boolean replenishAvailable, boolean allowTransfer, boolean allowSelfTransfer, boolean allowForeign, boolean sameAccount, boolean closed, String date) {
        super(id, name, accountId, number, accountName, allowLoan, balance, currency, closed, date, allowForeign, Integer.valueOf(ColorRes.icProductDefault));
        this.accountName = accountName;
        this.investmentDescription = description;
        this.accountId = accountId;
        this.number = number;
        this.allowLoan = allowLoan;
        this.closeAvailable = closeAvailable;
        this.withdrawalAvailable = withdrawalAvailable;
        this.replenishAvailable = replenishAvailable;
        this.allowTransfer = allowTransfer;
        this.allowSelfTransfer = allowSelfTransfer;
        this.allowForeign = allowForeign;
        this.sameAccount = sameAccount;
        this.closed = closed;
        this.date = date;
    }

    /** The id of the investment's account, as the details screen takes it. */
    public final String getNumber() {
        return this.accountId;
    }

    public final boolean canReplenish() {
        return this.replenishAvailable;
    }

    public final boolean canWithdraw() {
        return this.withdrawalAvailable;
    }

    public final boolean canClose() {
        return this.closeAvailable;
    }

    public final boolean hasWithdrawLimit() {
        return this.allowLoan;
    }

    public final boolean isReplenishVisible() {
        return this.allowTransfer;
    }

    public final boolean isWithdrawVisible() {
        return this.allowSelfTransfer;
    }


    /** This product under another alias (the name the client gave it). */
    public final InvestmentItem withAlias(String alias) {
        return new InvestmentItem(getName(), alias, this.investmentDescription, getId(), this.accountId, this.number, getAmount(), getCurrency(), this.allowLoan, this.closeAvailable, this.withdrawalAvailable, this.replenishAvailable, this.allowTransfer, this.allowSelfTransfer, this.allowForeign, this.sameAccount, this.closed, this.date);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(getName());
        out.writeString(this.accountName);
        out.writeString(this.investmentDescription);
        out.writeLong(getTimestamp());
        out.writeString(this.accountId);
        out.writeString(this.number);
        out.writeSerializable(getAmount());
        out.writeString(getTitle());
        out.writeInt(this.allowLoan ? 1 : 0);
        out.writeInt(this.closeAvailable ? 1 : 0);
        out.writeInt(this.withdrawalAvailable ? 1 : 0);
        out.writeInt(this.replenishAvailable ? 1 : 0);
        out.writeInt(this.allowTransfer ? 1 : 0);
        out.writeInt(this.allowSelfTransfer ? 1 : 0);
        out.writeInt(this.allowForeign ? 1 : 0);
        out.writeInt(this.sameAccount ? 1 : 0);
        out.writeInt(this.closed ? 1 : 0);
        out.writeString(this.date);
    }
}
