/*
 * A balance row with a zero amount and the StringUtils.empty currency that carries no fields
 * through a Parcel.
 */
package app.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class EmptyBalanceItem extends BalanceItem {

    /**
     * Its own CREATOR makes unparceling build an EmptyBalanceItem instead of reading BalanceItem's
     * three-field layout.
     */
    public static final Parcelable.Creator<EmptyBalanceItem> CREATOR = new Creator();

    public EmptyBalanceItem() {
        super(BigDecimal.ZERO, StringUtils.empty(StringCompanionObject.INSTANCE), false);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only a marker int is written, so Creator must read exactly one int to keep the Parcel
        // aligned.
        out.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<EmptyBalanceItem> {
        @Override
        public final EmptyBalanceItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new EmptyBalanceItem();
        }

        @Override
        public final EmptyBalanceItem[] newArray(int size) {
            return new EmptyBalanceItem[size];
        }
    }
}
