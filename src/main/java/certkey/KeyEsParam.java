package certkey;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The key that KeyEsViewActivity shows (EXTRA_KEY_PARAM): the key's id (certId, as the key requests name it) and the
 * employee that it belongs to (id, for the certificate issue settings).
 */
public final class KeyEsParam implements Parcelable {
    public static final Parcelable.Creator<KeyEsParam> CREATOR = new Parcelable.Creator<KeyEsParam>() {
        @Override
        public KeyEsParam createFromParcel(Parcel in) {
            return new KeyEsParam(in.readString(), in.readLong());
        }

        @Override
        public KeyEsParam[] newArray(int size) {
            return new KeyEsParam[size];
        }
    };

    private final String certId;
    private final long id;

    public KeyEsParam(String certId, long id) {
        this.certId = certId;
        this.id = id;
    }

    /** The key's id. */
    public final String getCertId() {
        return certId;
    }

    /** The employee's id. */
    public final long getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(certId);
        out.writeLong(id);
    }
}
