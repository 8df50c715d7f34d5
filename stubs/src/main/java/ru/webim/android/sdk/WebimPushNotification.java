// Stand-in for the Webim chat SDK: a chat push notification (the parameters of its text).
package ru.webim.android.sdk;

import java.util.List;

public interface WebimPushNotification {
    List<String> getParams();
}
