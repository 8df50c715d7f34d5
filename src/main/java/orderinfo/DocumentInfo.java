/*
 * Immutable value holding a document type string, start and end times as longs and a signed flag,
 * and passing it through an Android Parcel. writeToParcel and DocumentInfoCreator.createFromParcel
 * must keep the same field order: string, long, long, int. The Parcelable machinery reaches
 * instances through the public CREATOR field.
 */
package orderinfo;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentInfo implements Parcelable {
    public static final Parcelable.Creator<DocumentInfo> CREATOR = new DocumentInfoCreator();
    private final String docType;
    private final long startTime;
    private final long endTime;
    private final boolean signed;

    public DocumentInfo(String docType, long startTime, long endTime, boolean signed) {
        // A null docType fails here, so createFromParcel also fails on a parcel whose string slot
        // holds null.
        Intrinsics.checkNotNullParameter(docType, "docType");
        this.docType = docType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.signed = signed;
    }

    @Override
    public int describeContents() {
        // 0 signals that the parcel carries no file descriptors.
        return 0;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final boolean getSigned() {
        return this.signed;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.docType);
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
        // The boolean travels as an int, 1 for true and 0 for false; the reader treats any
        // non-zero int as true.
        parcel.writeInt(this.signed ? 1 : 0);
    }

    public static final class DocumentInfoCreator implements Parcelable.Creator<DocumentInfo> {
        @Override
        public final DocumentInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow writeToParcel's order
            // exactly; swapping the two readLong calls would exchange startTime and endTime.
            return new DocumentInfo(parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readInt() != 0);
        }

        @Override
        public final DocumentInfo[] newArray(int n) {
            return new DocumentInfo[n];
        }
    }

}
