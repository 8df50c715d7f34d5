package app.email.param;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * An account operation's receipt, sent with scheduleReminder(id, title, e-mail, date). The files also name it app.email.items.OperationItem.
 */
public final class OperationItem extends EmailParam {
    public static final Parcelable.Creator<OperationItem> CREATOR = new Parcelable.Creator<OperationItem>() {
        @Override
        public OperationItem createFromParcel(Parcel in) {
            return new OperationItem(in.readString(), in.readString(), (Date) in.readSerializable());
        }

        @Override
        public OperationItem[] newArray(int size) {
            return new OperationItem[size];
        }
    };

    private final String id;
    private final String title;
    private final Date date;

    public OperationItem(String id, String title, Date date) {
        this.id = id;
        this.title = title;
        this.date = date;
    }

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final Date getDate() {
        return date;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeSerializable(date);
    }
}
