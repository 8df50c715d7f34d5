package params;

import android.os.Parcel;
import android.os.Parcelable;

import app.deeplink.DeepLinkData;

/**
 * The log-in that goes on after the fingerprint setup: the account's token, the device's
 * credentials and the deep link to open once a client is chosen.
 */
public final class FingerprintParams implements Parcelable {

    public static final Parcelable.Creator<FingerprintParams> CREATOR = new Parcelable.Creator<FingerprintParams>() {
        @Override
        public FingerprintParams createFromParcel(Parcel in) {
            return new FingerprintParams(in.readString(), in.readString(), in.readString(),
                    in.readParcelable(DeepLinkData.class.getClassLoader()));
        }

        @Override
        public FingerprintParams[] newArray(int size) {
            return new FingerprintParams[size];
        }
    };

    private final String accountToken;
    private final String internalId;
    private final String password;
    private final DeepLinkData deepLinkData;

    public FingerprintParams(String accountToken, String internalId, String password, DeepLinkData deepLinkData) {
        this.accountToken = accountToken;
        this.internalId = internalId;
        this.password = password;
        this.deepLinkData = deepLinkData;
    }

    public String getAccountToken() {
        return accountToken;
    }

    public String getInternalId() {
        return internalId;
    }

    public String getPassword() {
        return password;
    }

    public DeepLinkData getDeepLinkData() {
        return deepLinkData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(accountToken);
        out.writeString(internalId);
        out.writeString(password);
        out.writeParcelable(deepLinkData, flags);
    }
}
