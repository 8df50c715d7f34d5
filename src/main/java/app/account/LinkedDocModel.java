/*
 * Carries a linked document's type number, linked type, status text and client id, and can be
 * written to and rebuilt from an Android Parcel. writeToParcel and
 * LinkedDocCreator.createFromParcel must use the same field order: an int followed by three
 * strings.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LinkedDocModel extends ContentBase {
    /**
     * Android looks up this field by the name CREATOR when unmarshalling, so it must stay public,
     * static and named so.
     */
    public static final Parcelable.Creator<LinkedDocModel> CREATOR = new LinkedDocCreator();
    private final int docType;
    private final String linkedDocType;
    private final String docStatusDesc;
    private final String clientId;
    public LinkedDocModel(int docType, String linkedDocType, String docStatusDesc, String clientId) {
        super(null);
        Intrinsics.checkNotNullParameter(linkedDocType, "linkedDocType");
        Intrinsics.checkNotNullParameter(docStatusDesc, "docStatusDesc");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        this.docType = docType;
        this.linkedDocType = linkedDocType;
        this.docStatusDesc = docStatusDesc;
        this.clientId = clientId;
    }
    public final String getClientId() { return this.clientId; }
    @Override
    public int describeContents() { return 0; }
    public final int getDocType() { return this.docType; }
    public final String getDocStatusDesc() { return this.docStatusDesc; }
    public final String getLinkedDocType() { return this.linkedDocType; }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.docType);
        out.writeString(this.linkedDocType);
        out.writeString(this.docStatusDesc);
        out.writeString(this.clientId);
    }

    public static final class LinkedDocCreator implements Parcelable.Creator<LinkedDocModel> {
        @Override
        public final LinkedDocModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads run in the write order; a null string read from the parcel makes the
            // constructor's checks throw.
            return new LinkedDocModel(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final LinkedDocModel[] newArray(int size) { return new LinkedDocModel[size]; }
    }
}
