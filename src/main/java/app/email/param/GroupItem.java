package app.email.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request of a group, sent with cancelRequest(requestId, e-mail).
 */
public final class GroupItem extends EmailParam {
    public static final Parcelable.Creator<GroupItem> CREATOR = new Parcelable.Creator<GroupItem>() {
        @Override
        public GroupItem createFromParcel(Parcel in) {
            return new GroupItem(in.readLong());
        }

        @Override
        public GroupItem[] newArray(int size) {
            return new GroupItem[size];
        }
    };

    private final long requestId;

    public GroupItem(long requestId) {
        this.requestId = requestId;
    }

    public final long getRequestId() {
        return requestId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(requestId);
    }
}
