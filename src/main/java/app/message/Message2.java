/*
 * Holds a message's text and its sender as two non-null strings and lets them travel in an Android
 * Parcel; CREATOR rebuilds an instance by reading the two strings back.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Message2 implements Parcelable {

    private final String text;
    private final String sender;

    public Message2(String text, String sender) {
        // Both checks throw on null, so a Parcel whose strings read back as null cannot produce an
        // instance.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(sender, "sender");
        this.text = text;
        this.sender = sender;
    }

    public final String getText() {
        return text;
    }

    public final String getSender() {
        return sender;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order is text, then sender, and createFromParcel reads in that same order, so
        // the two must change together.
        out.writeString(text);
        out.writeString(sender);
    }

    public static final class MessageCreator implements android.os.Parcelable.Creator<Message2> {
        @Override
        public final Message2 createFromParcel(android.os.Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Message2(parcel.readString(), parcel.readString());
        }

        @Override
        public final Message2[] newArray(int i) {
            return new Message2[i];
        }
    }

    public static final android.os.Parcelable.Creator<Message2> CREATOR = new MessageCreator();
}
