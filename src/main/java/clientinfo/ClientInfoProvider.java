package clientinfo;

import android.content.Context;

/**
 * What the messenger module knows of the app it runs in: its context.
 */
public final class ClientInfoProvider {
    private final Context context;

    public ClientInfoProvider(Context context) {
        this.context = context;
    }
}
