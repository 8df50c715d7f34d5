package chat;

import android.os.Parcel;
import android.os.Parcelable;

import app.deeplink.DeepLinkData;

/**
 * Deep link to the chat with the bank (a chat push): the main screen opens the chat.
 */
public final class ChatDeepLink implements DeepLinkData {
    public static final Parcelable.Creator<ChatDeepLink> CREATOR = new Parcelable.Creator<ChatDeepLink>() {
        @Override
        public ChatDeepLink createFromParcel(Parcel parcel) {
            return new ChatDeepLink();
        }

        @Override
        public ChatDeepLink[] newArray(int size) {
            return new ChatDeepLink[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
