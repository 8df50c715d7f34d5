package app.request;

public final class RestoreTaxTaskRequest implements ApiRequest {
    private long taskId;

    public long getTaskId() {
        return taskId;
    }
}
