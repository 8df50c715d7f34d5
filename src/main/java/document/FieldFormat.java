/*
 * Input restrictions for one field: a flags value, a length limit, allowed symbols and a decimal
 * count. It writes these to a Parcel as flags, length, symbols, decimals, and Creator reads them
 * back in the same order.
 */
package document;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FieldFormat implements Parcelable {
    private final int flags;
    private final int length;

    private final String allowedSymbols;
    private final int decimals;

    public static final Parcelable.Creator<FieldFormat> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<FieldFormat> {
        @Override
        public final FieldFormat createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null from readString for the symbols makes the constructor throw, since
            // allowedSymbols must be non-null.
            return new FieldFormat(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt());
        }

        @Override
        public final FieldFormat[] newArray(int size) {
            return new FieldFormat[size];
        }
    }

    public FieldFormat(int flags, int length, String allowedSymbols, int decimals) {
        Intrinsics.checkNotNullParameter(allowedSymbols, "allowedSymbols");
        this.flags = flags;
        this.length = length;
        this.allowedSymbols = allowedSymbols;
        this.decimals = decimals;
    }

    public final String getAllowedSymbols() {
        return this.allowedSymbols;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final int getDecimals() {
        return this.decimals;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final int getLength() {
        return this.length;
    }

    @Override
    public void writeToParcel(Parcel out, int parcelFlags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.flags);
        out.writeInt(this.length);
        out.writeString(this.allowedSymbols);
        out.writeInt(this.decimals);
    }

    /**
     * Mask bit 4 replaces allowedSymbols with "" and bit 8 replaces decimals with 0 before the
     * main constructor checks them; mask 12 turns (2, 10, null, 0) into (2, 10, "", 0), while a
     * null allowedSymbols without bit 4 throws.
     */
    public FieldFormat(int flags, int length, String allowedSymbols, int decimals, int mask, DefaultConstructorMarker marker) {
        this(flags, length, (mask & 4) != 0 ? "" : allowedSymbols, (mask & 8) != 0 ? 0 : decimals);
    }
}
