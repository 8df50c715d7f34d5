package api.response;

public final class ChannelResponse {
}
