package app.request;

public final class ClientListRequest implements ApiRequest {
}
