package app.request;

public final class DocumentByIdRequest implements ApiRequest {
}
