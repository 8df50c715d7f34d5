/*
 * Wraps one required channel id as an ApiRequest value, with equality, hashing and text all driven
 * by that single string.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Запрос на отправку подтверждения email по каналу
 */
public final class ChannelIdRequest implements ApiRequest {

    private final String channelId;

    public ChannelIdRequest(String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        this.channelId = channelId;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    /**
     * Two requests are equal exactly when their channel ids are equal strings; the identity check
     * runs first, and null or any other type is never equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelIdRequest)) {
            return false;
        }
        ChannelIdRequest channelIdRequest = (ChannelIdRequest) obj;
        if (!Intrinsics.areEqual(this.channelId, channelIdRequest.channelId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.channelId.hashCode();
    }

    @Override
    public String toString() {
        return "SendEmailConfirmationRequest(channelId=" + this.channelId + ")";
    }
}
