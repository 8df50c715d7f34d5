package app.signkey.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The key that the client chose to sign with (the result of SelectSignKeyActivity, EXTRA_KEY_RESULT_SELECT_PARAM):
 * the key's id, its password, where it is kept, the token's id for a token key, and its name. Sign requests take
 * them as signKeyId, signKeyPassword, signKeyStorageType / signKeyType and signKeyExternalId. The value never
 * changes; copy makes the next one.
 */
public final class SignKeyParam implements Parcelable {
    public static final Companion Companion = new Companion();

    public static final Parcelable.Creator<SignKeyParam> CREATOR = new Parcelable.Creator<SignKeyParam>() {
        @Override
        public SignKeyParam createFromParcel(Parcel in) {
            String id = in.readString();
            String password = in.readString();
            String storage = in.readString();
            Long tokenId = in.readInt() != 0 ? in.readLong() : null;
            String name = in.readString();
            return new SignKeyParam(id, password, storage == null ? null : SignKeyType.valueOf(storage), tokenId, name);
        }

        @Override
        public SignKeyParam[] newArray(int size) {
            return new SignKeyParam[size];
        }
    };

    private final String id;
    private final String password;
    private final SignKeyType storageType;
    private final Long tokenId;
    private final String name;

    public SignKeyParam(String id, String password, SignKeyType storageType, Long tokenId, String name) {
        this.id = id;
        this.password = password;
        this.storageType = storageType;
        this.tokenId = tokenId;
        this.name = name;
    }

    public static final class Companion {
        private Companion() {
        }

        /** No key chosen yet. */
        public final SignKeyParam empty() {
            return new SignKeyParam("", "", SignKeyType.CLOUD, null, "");
        }
    }

    /**
     * A copy with the given values, in the Kotlin default-argument form: each bit of mask (1 id, 2 password,
     * 4 storageType, 8 tokenId, 16 name) keeps the current value instead of the one given.
     */
    public static SignKeyParam copy(SignKeyParam param, String id, String password, SignKeyType storageType, Long tokenId,
                                    String name, int mask, Object marker) {
        return new SignKeyParam((mask & 1) != 0 ? param.id : id, (mask & 2) != 0 ? param.password : password,
                (mask & 4) != 0 ? param.storageType : storageType, (mask & 8) != 0 ? param.tokenId : tokenId,
                (mask & 16) != 0 ? param.name : name);
    }

    /** The key's id (signKeyId). */
    public final String getId() {
        return id;
    }

    public final String getPassword() {
        return password;
    }

    public final SignKeyType getStorageType() {
        return storageType;
    }

    /** The token's id for a token key (signKeyExternalId); null for the others. */
    public final Long getTokenId() {
        return tokenId;
    }

    public final String getName() {
        return name;
    }

    // The same values under the names that the sign requests' callers read them by.

    public final SignKeyType getType() {
        return storageType;
    }

    public final SignKeyType getKeyType() {
        return storageType;
    }

    public final SignKeyType getSignType() {
        return storageType;
    }

    public final SignKeyType getMethod() {
        return storageType;
    }

    public final String getKeyName() {
        return name;
    }

    public final String getPin() {
        return password;
    }

    /** The password, as the requests that pass it in the signKeyPassword place read it. */
    public final String getSubjectName() {
        return password;
    }

    public final Long getExternalId() {
        return tokenId;
    }

    public final Long getCertificate() {
        return tokenId;
    }

    public final Long getCertificateId() {
        return tokenId;
    }

    public final Long getSerialNumber() {
        return tokenId;
    }

    /** The storage type as text (signKeyStorageType). */
    public final String getContainer() {
        return storageType == null ? null : storageType.getValue();
    }

    public final String getThumbprint() {
        return getContainer();
    }

    public final String getIssuerName() {
        return getContainer();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(password);
        out.writeString(storageType == null ? null : storageType.name());
        out.writeInt(tokenId != null ? 1 : 0);
        if (tokenId != null) {
            out.writeLong(tokenId);
        }
        out.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // The password stays out of logs.
        return "SignKeyParam(id=" + id + ", storageType=" + storageType + ", tokenId=" + tokenId + ", name=" + name + ")";
    }
}
