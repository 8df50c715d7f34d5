package webim;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chat message that came as a push: who wrote it and its text.
 */
public final class WebimMessage implements Parcelable {
    public static final Parcelable.Creator<WebimMessage> CREATOR = new Parcelable.Creator<WebimMessage>() {
        @Override
        public WebimMessage createFromParcel(Parcel parcel) {
            return new WebimMessage(parcel.readString(), parcel.readString());
        }

        @Override
        public WebimMessage[] newArray(int size) {
            return new WebimMessage[size];
        }
    };

    private final String sender;
    private final String text;

    public WebimMessage(String sender, String text) {
        this.sender = sender;
        this.text = text;
    }

    public final String getSender() {
        return sender;
    }

    public final String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(sender);
        out.writeString(text);
    }
}
