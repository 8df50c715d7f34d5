/*
 * Wraps a non-null list of channel ids as an ApiRequest, with value equality delegated to the
 * list.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class EmailConfirmExpirationTimeRequest implements ApiRequest {
    public static final int $stable = 8;
    private final List<String> channelIds;

    public EmailConfirmExpirationTimeRequest(List<String> channelIds) {
        Intrinsics.checkNotNullParameter(channelIds, "channelIds");
        // The list reference is stored as given, so later changes made through it show in
        // getChannelIds, equals and hashCode.
        this.channelIds = channelIds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailConfirmExpirationTimeRequest)) {
            return false;
        }
        EmailConfirmExpirationTimeRequest emailConfirmExpirationTimeRequest = (EmailConfirmExpirationTimeRequest) obj;
        if (!Intrinsics.areEqual(this.channelIds, emailConfirmExpirationTimeRequest.channelIds)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // List.hashCode depends on element order, so the same ids in a different order are treated
        // as a different request. An empty list hashes to 1.
        return this.channelIds.hashCode();
    }

    public final String toString() {
        return "EmailConfirmExpirationTimeRequest(channelIds=" + this.channelIds + ")";
    }

    public final List<String> getChannelIds() {
        return this.channelIds;
    }
}
