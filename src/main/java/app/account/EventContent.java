/*
 * Parcelable content item with a title, a description and an event date, all required to be
 * non-null. writeToParcel writes the title, then the description, then the Date through Java
 * serialization. Creator.createFromParcel reads them back in that same order, so the two methods
 * must change together.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class EventContent extends ContentBase {
    public static final Parcelable.Creator<EventContent> CREATOR = new Creator();
    private final String description;
    private final Date eventDate;
    private final String title;

    public static final class Creator implements Parcelable.Creator<EventContent> {
        @Override
        public final EventContent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null read for any of the three fields makes the constructor throw. The Date is
            // restored with readSerializable, matching writeSerializable in writeToParcel.
            return new EventContent(parcel.readString(), parcel.readString(), (Date) parcel.readSerializable());
        }

        @Override
        public final EventContent[] newArray(int i) {
            return new EventContent[i];
        }
    }

    public EventContent(String title, String description, Date eventDate) {
        super(null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(eventDate, "eventDate");
        this.title = title;
        this.description = description;
        this.eventDate = eventDate;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Date getEventDate() {
        // Returns the stored Date itself. Date is mutable, so any change a caller makes to it
        // shows up in this object.
        return this.eventDate;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeSerializable(this.eventDate);
    }
}
