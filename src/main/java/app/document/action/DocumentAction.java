package app.document.action;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a constructed document's screen does with it: make a new one, edit or copy a saved one, or show it
 * (EXTRA_KEY_CONSTRUCTOR_DOCUMENT_ACTION). Showing keeps the fields read-only and the attachments as the document has
 * them; a copy starts without attachments.
 */
public enum DocumentAction implements Parcelable {
    NEW,
    EDIT,
    COPY,
    SHOW;

    public static final Parcelable.Creator<DocumentAction> CREATOR = new Parcelable.Creator<DocumentAction>() {
        @Override
        public DocumentAction createFromParcel(Parcel in) {
            return DocumentAction.valueOf(in.readString());
        }

        @Override
        public DocumentAction[] newArray(int size) {
            return new DocumentAction[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name());
    }
}
