package app.request;

public final class OperationByIdRequest implements ApiRequest {
}
