package app.request;

public final class OperationByIdRequest implements ApiRequest {
    private String operationId;

    public OperationByIdRequest(String operationId) {
        this.operationId = operationId;
    }
}
