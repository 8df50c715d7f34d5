package defaultdeeplink;

import android.os.Parcel;
import android.os.Parcelable;

import app.deeplink.DeepLinkData;

/**
 * A deep link that only opens the app: the main screen shows as usual and no further screen opens. It carries
 * nothing.
 */
public final class DefaultDeepLinkData implements DeepLinkData {

    public static final Parcelable.Creator<DefaultDeepLinkData> CREATOR = new Parcelable.Creator<DefaultDeepLinkData>() {
        @Override
        public DefaultDeepLinkData createFromParcel(Parcel in) {
            return new DefaultDeepLinkData();
        }

        @Override
        public DefaultDeepLinkData[] newArray(int size) {
            return new DefaultDeepLinkData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
