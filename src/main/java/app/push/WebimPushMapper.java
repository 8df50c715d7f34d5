/*
 * Converts a Webim push notification into a Message2 from its parameter list. The parameter at
 * index 1 becomes the first constructor argument and the one at index 0 the second. The mapper
 * keeps no state, so one shared instance serves every call.
 */
package app.push;

import app.mapper3.Mapper;

import app.message.Message2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import ru.webim.android.sdk.WebimPushNotification;

public final class WebimPushMapper implements Mapper<WebimPushNotification, Message2> {
    public static final WebimPushMapper INSTANCE = new WebimPushMapper();

    private WebimPushMapper() {
    }

    // Missing push parameters fall back to empty strings
    @Override
    public Message2 map(WebimPushNotification from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<String> params = from.getParams();
        String firstParam = "";
        String secondParam;
        // getOrNull gives null past the end of the list. Params ["a"] therefore yield "" here and
        // "a" below, producing Message2("", "a").
        if (params == null || (secondParam = (String) CollectionsKt.getOrNull(params, 1)) == null) {
            secondParam = "";
        }
        List<String> params2 = from.getParams();
        if (params2 != null) {
            String value = (String) CollectionsKt.getOrNull(params2, 0);
            if (value != null) {
                firstParam = value;
            }
        }
        // The argument order is swapped relative to the parameter indexes.
        return new Message2(secondParam, firstParam);
    }
}
