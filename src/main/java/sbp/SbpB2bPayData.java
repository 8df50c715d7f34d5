package sbp;

import android.os.Parcel;
import android.os.Parcelable;

import app.deeplink.DeepLinkData;

/**
 * A deep link that asks to pay a fast-payment (B2B) QR code: its parameters as the link carried
 * them. The main screen opens the B2B transfer with them.
 */
public final class SbpB2bPayData implements DeepLinkData {
    public static final Parcelable.Creator<SbpB2bPayData> CREATOR = new Parcelable.Creator<SbpB2bPayData>() {
        @Override
        public SbpB2bPayData createFromParcel(Parcel in) {
            return new SbpB2bPayData(in.readString());
        }

        @Override
        public SbpB2bPayData[] newArray(int size) {
            return new SbpB2bPayData[size];
        }
    };

    private final String params;

    public SbpB2bPayData(String params) {
        this.params = params;
    }

    public String getParams() {
        return params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(params);
    }
}
