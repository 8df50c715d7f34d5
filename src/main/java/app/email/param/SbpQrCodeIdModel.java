package app.email.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A fast-payment document, sent with deleteDocument(documentId, e-mail).
 */
public final class SbpQrCodeIdModel extends EmailParam {
    public static final Parcelable.Creator<SbpQrCodeIdModel> CREATOR = new Parcelable.Creator<SbpQrCodeIdModel>() {
        @Override
        public SbpQrCodeIdModel createFromParcel(Parcel in) {
            return new SbpQrCodeIdModel(in.readString());
        }

        @Override
        public SbpQrCodeIdModel[] newArray(int size) {
            return new SbpQrCodeIdModel[size];
        }
    };

    private final String documentId;

    public SbpQrCodeIdModel(String documentId) {
        this.documentId = documentId;
    }

    public final String getDocumentId() {
        return documentId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(documentId);
    }
}
