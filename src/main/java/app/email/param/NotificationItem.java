package app.email.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A stored file (a payment link's QR code or a notification), sent with resendCode(code, e-mail). The files also name it app.email.items.NotificationItem.
 */
public final class NotificationItem extends EmailParam {
    public static final Parcelable.Creator<NotificationItem> CREATOR = new Parcelable.Creator<NotificationItem>() {
        @Override
        public NotificationItem createFromParcel(Parcel in) {
            return new NotificationItem(in.readString());
        }

        @Override
        public NotificationItem[] newArray(int size) {
            return new NotificationItem[size];
        }
    };

    private final String code;

    public NotificationItem(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
    }
}
