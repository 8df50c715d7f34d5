/*
 * Parcelable parameter that carries one document id for a copy action. The id goes to the DocParam
 * base and is also kept in docId2, which is the value written to the parcel. CopyDocCreator
 * rebuilds the object by reading that single string back, so writing and reading stay in step.
 * Because the constructor rejects a null id, a parcel that holds a null string fails when it is
 * read back.
 */
package app.document2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CopyDocParam extends DocParam {

    private final String docId2;

    /**
     * The null check runs after super, so the base field is already set when a null id is
     * rejected.
     */
    public CopyDocParam(String copyDocId) {
        super(copyDocId);
        Intrinsics.checkNotNullParameter(copyDocId, "copyDocId");
        this.docId2 = copyDocId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only a string and no file descriptors.
        return 0;
    }

    public static final class CopyDocCreator implements Parcelable.Creator<CopyDocParam> {
        @Override
        public final CopyDocParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new CopyDocParam(parcel.readString());
        }

        @Override
        public final CopyDocParam[] newArray(int i2) {
            return new CopyDocParam[i2];
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i2) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.docId2);
    }

    public static final Parcelable.Creator<CopyDocParam> CREATOR = new CopyDocParam.CopyDocCreator();
}
