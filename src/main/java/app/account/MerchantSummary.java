/*
 * Parcelable merchant entry with an integer id and a non-null name, as a subtype of MerchantModel.
 * writeToParcel emits the id and then the name, and Creator reads them back in that order to
 * rebuild the summary.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantSummary extends MerchantModel {

    public static final Parcelable.Creator<MerchantSummary> CREATOR = new Creator();

    private final int id;

    private final String merchantName;

    public MerchantSummary(int id, String merchantName) {
        super(null);
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        this.id = id;
        this.merchantName = merchantName;
    }

    public final int getId() {
        return this.id;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    /**
     * The field order must match createFromParcel: the int first, then the string.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeString(this.merchantName);
    }

    public static final class Creator implements Parcelable.Creator<MerchantSummary> {
        @Override // android.os.Parcelable.Creator
        public final MerchantSummary createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null name read from the parcel fails the constructor's null check with a
            // NullPointerException.
            return new MerchantSummary(parcel.readInt(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final MerchantSummary[] newArray(int i) {
            return new MerchantSummary[i];
        }
    }
}
