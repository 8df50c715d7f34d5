/*
 * Parcelable record of one salary payment: an id, the payment date, and month and year period
 * strings. writeToParcel writes the four fields, and ParcelCreator reads them back in the same
 * order through the constructor. A field added to one side must be added at the same position on
 * the other.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class SalaryPayment extends ContentBase {
    /**
     * Android's parcel machinery finds the creator through this public static field named CREATOR.
     */
    public static final Parcelable.Creator<SalaryPayment> CREATOR = new ParcelCreator();
    private final int id;
    private final Date paymentDate;
    private final String periodMonth;
    private final String periodYear;

    public static final class ParcelCreator implements Parcelable.Creator<SalaryPayment> {
        @Override
        public final SalaryPayment createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the order writeToParcel writes: an int, a Serializable Date, then
            // two strings. A null date or string coming back fails the constructor's checks.
            return new SalaryPayment(
                    parcel.readInt(),
                    (Date) parcel.readSerializable(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public final SalaryPayment[] newArray(int i) {
            return new SalaryPayment[i];
        }
    }

    public SalaryPayment(int id, Date paymentDate, String periodMonth, String periodYear) {
        super(null);
        Intrinsics.checkNotNullParameter(paymentDate, "paymentDate");
        Intrinsics.checkNotNullParameter(periodMonth, "periodMonth");
        Intrinsics.checkNotNullParameter(periodYear, "periodYear");
        this.id = id;
        this.paymentDate = paymentDate;
        this.periodMonth = periodMonth;
        this.periodYear = periodYear;
    }

    public final Date getPaymentDate() {
        return this.paymentDate;
    }

    @Override  // android.os.Parcelable
    public int describeContents() {
        // No file descriptors are written, so the flags value is 0.
        return 0;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeSerializable(this.paymentDate);
        out.writeString(this.periodMonth);
        out.writeString(this.periodYear);
    }

}
