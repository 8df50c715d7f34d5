package app.email.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A named value (a requisite: its name and value), sent with sendEmail(documentId, documentName, e-mail).
 */
public final class DialogArgs extends EmailParam {
    public static final Parcelable.Creator<DialogArgs> CREATOR = new Parcelable.Creator<DialogArgs>() {
        @Override
        public DialogArgs createFromParcel(Parcel in) {
            return new DialogArgs(in.readString(), in.readString());
        }

        @Override
        public DialogArgs[] newArray(int size) {
            return new DialogArgs[size];
        }
    };

    private final String documentId;
    private final String documentName;

    public DialogArgs(String documentId, String documentName) {
        this.documentId = documentId;
        this.documentName = documentName;
    }

    public final String getDocumentId() {
        return documentId;
    }

    public final String getDocumentName() {
        return documentName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(documentId);
        dest.writeString(documentName);
    }
}
