/*
 * Parcelable parameter that carries one document id for a reply action. It follows the same
 * pattern as its siblings: the id goes to the DocParam base and into docId4, only docId4 is
 * written to the parcel, and ReplyDocCreator reads that single string back. The constructor
 * rejects a null id, including one read from a parcel.
 */
package app.document2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyDocParam extends DocParam {

    private final String docId4;

    /**
     * super runs before the null check, so a null id reaches the base before the exception is
     * thrown.
     */
    public ReplyDocParam(String replyDocId) {
        super(replyDocId);
        Intrinsics.checkNotNullParameter(replyDocId, "replyDocId");
        this.docId4 = replyDocId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class ReplyDocCreator implements Parcelable.Creator<ReplyDocParam> {
        @Override
        public final ReplyDocParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ReplyDocParam(parcel.readString());
        }

        @Override
        public final ReplyDocParam[] newArray(int i2) {
            return new ReplyDocParam[i2];
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i2) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes a single string, which matches the single readString in createFromParcel.
        parcel.writeString(this.docId4);
    }

    public static final Parcelable.Creator<ReplyDocParam> CREATOR = new ReplyDocParam.ReplyDocCreator();
}
