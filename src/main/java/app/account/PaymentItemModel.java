package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One entry of a credit's repayment schedule: its date, the payment due, and how the payment
 * splits into principal, interest and commission, with the debt left after it.
 */
public final class PaymentItemModel implements Parcelable {
    public static final Parcelable.Creator<PaymentItemModel> CREATOR = new Parcelable.Creator<PaymentItemModel>() {
        @Override
        public PaymentItemModel createFromParcel(Parcel in) {
            return new PaymentItemModel(in.readLong(), (Date) in.readSerializable(), (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable(), (BigDecimal) in.readSerializable());
        }

        @Override
        public PaymentItemModel[] newArray(int size) {
            return new PaymentItemModel[size];
        }
    };

    private final long id;
    private final Date date;
    private final BigDecimal amount;
    private final BigDecimal debtAmount;
    private final BigDecimal percentAmount;
    private final BigDecimal commissionAmount;
    private final BigDecimal debtRest;

    public PaymentItemModel(long id, Date date, BigDecimal amount, BigDecimal debtAmount, BigDecimal percentAmount, BigDecimal commissionAmount, BigDecimal debtRest) {
        this.id = id;
        this.date = date;
        this.amount = amount;
        this.debtAmount = debtAmount;
        this.percentAmount = percentAmount;
        this.commissionAmount = commissionAmount;
        this.debtRest = debtRest;
    }

    public final long getId() {
        return this.id;
    }

    public final Date getDate() {
        return this.date;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final BigDecimal getDebtAmount() {
        return this.debtAmount;
    }

    public final BigDecimal getPercentAmount() {
        return this.percentAmount;
    }

    public final BigDecimal getCommissionAmount() {
        return this.commissionAmount;
    }

    public final BigDecimal getDebtRest() {
        return this.debtRest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.id);
        out.writeSerializable(this.date);
        out.writeSerializable(this.amount);
        out.writeSerializable(this.debtAmount);
        out.writeSerializable(this.percentAmount);
        out.writeSerializable(this.commissionAmount);
        out.writeSerializable(this.debtRest);
    }
}
