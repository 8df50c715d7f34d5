package app.filter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The kind of QR codes that the merchant's QR list shows (the QR codes filter screen's choice).
 * Parcelled as the constant name.
 */
public enum QrCodeFilter implements Parcelable {
    ALL,
    CONSTANT,
    CHANGEABLE,
    DISPOSABLE;

    public static final Creator<QrCodeFilter> CREATOR = new Creator<QrCodeFilter>() {
        @Override
        public QrCodeFilter createFromParcel(Parcel parcel) {
            return QrCodeFilter.valueOf(parcel.readString());
        }

        @Override
        public QrCodeFilter[] newArray(int size) {
            return new QrCodeFilter[size];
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
