package pinset;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the PIN setup screen stores under the new PIN: the device's credentials that the bank gave
 * when the device was bound (internal id and password), and the login of the user who bound it.
 */
public final class PinSetParams implements Parcelable {

    public static final Parcelable.Creator<PinSetParams> CREATOR = new Parcelable.Creator<PinSetParams>() {
        @Override
        public PinSetParams createFromParcel(Parcel in) {
            return new PinSetParams(in.readString(), in.readString(), in.readString());
        }

        @Override
        public PinSetParams[] newArray(int size) {
            return new PinSetParams[size];
        }
    };

    private final String internalId;
    private final String password;
    private final String user;

    public PinSetParams(String internalId, String password, String user) {
        this.internalId = internalId;
        this.password = password;
        this.user = user;
    }

    public String getInternalId() {
        return internalId;
    }

    public String getPassword() {
        return password;
    }

    public String getUser() {
        return user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(internalId);
        out.writeString(password);
        out.writeString(user);
    }
}
