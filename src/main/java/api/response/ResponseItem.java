package api.response;

public final class ResponseItem {
}
