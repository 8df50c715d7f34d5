/*
 * Wraps a single required URL string as an ApiRequest. The constructor rejects null, and getUrl
 * returns the stored string.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class UrlRequest implements ApiRequest {

    public static final int $stable = 0;
    private final String url;

    public UrlRequest(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }
}
