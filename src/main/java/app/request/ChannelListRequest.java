package app.request;

public final class ChannelListRequest implements ApiRequest {
}
