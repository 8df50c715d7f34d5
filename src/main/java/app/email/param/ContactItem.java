package app.email.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A document (its id, and its type as name) to send by e-mail with sendReceipt(id, name, e-mail).
 */
public final class ContactItem extends EmailParam {
    public static final Parcelable.Creator<ContactItem> CREATOR = new Parcelable.Creator<ContactItem>() {
        @Override
        public ContactItem createFromParcel(Parcel in) {
            return new ContactItem(in.readString(), in.readString());
        }

        @Override
        public ContactItem[] newArray(int size) {
            return new ContactItem[size];
        }
    };

    private final String id;
    private final String name;

    public ContactItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }
}
