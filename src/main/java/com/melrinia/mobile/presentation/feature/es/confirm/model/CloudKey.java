package com.melrinia.mobile.presentation.feature.es.confirm.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A key in the bank's cloud that the client has not confirmed yet (cloudEs/keys/notConfirmed): its id and the
 * name (alias) it was ordered under. ConfirmCloudKeyActivity takes it as EXTRA_KEY and gives it back in its result.
 */
public class CloudKey implements Parcelable {
    public static final Parcelable.Creator<CloudKey> CREATOR = new Parcelable.Creator<CloudKey>() {
        @Override
        public CloudKey createFromParcel(Parcel in) {
            return new CloudKey(in.readString(), in.readString());
        }

        @Override
        public CloudKey[] newArray(int size) {
            return new CloudKey[size];
        }
    };

    private final String id;
    private final String alias;

    public CloudKey(String id, String alias) {
        this.id = id;
        this.alias = alias;
    }

    public final String getId() {
        return id;
    }

    public final String getKeyId() {
        return id;
    }

    public final String getAlias() {
        return alias;
    }

    /** What the screen shows of the key: its name. */
    public final String getInfo() {
        return alias == null ? "" : alias;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(alias);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
