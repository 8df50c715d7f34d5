/*
 * Parcelable parameter that carries one document id for an edit action. The id is stored both in
 * the DocParam base and in docId3, and docId3 is the only value written to the parcel.
 * EditDocCreator reads that one string back into a new instance. A null string read from the
 * parcel is rejected by the constructor's not-null check.
 */
package app.document2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EditDocParam extends DocParam {

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class EditDocCreator implements Parcelable.Creator<EditDocParam> {
        @Override
        public final EditDocParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new EditDocParam(parcel.readString());
        }

        @Override
        public final EditDocParam[] newArray(int i2) {
            return new EditDocParam[i2];
        }
    }

    @Override
    public void writeToParcel(Parcel out, int i2) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This writes exactly one string, and createFromParcel reads exactly one, so adding a
        // field means changing both.
        out.writeString(this.docId3);
    }

    private final String docId3;

    public EditDocParam(String editDocId) {
        super(editDocId);
        Intrinsics.checkNotNullParameter(editDocId, "editDocId");
        this.docId3 = editDocId;
    }

    public static final Parcelable.Creator<EditDocParam> CREATOR = new EditDocParam.EditDocCreator();
}
