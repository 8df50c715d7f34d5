package app.deeplink;

import android.os.Parcelable;

/**
 * Where a deep link leads: handed from the splash through log-in and PIN entry to the main
 * screen in the EXTRA_DEEPLINK_PARAMS extra, so each kind is Parcelable.
 */
public interface DeepLinkData extends Parcelable {
}
