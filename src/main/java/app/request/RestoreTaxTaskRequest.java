package app.request;

public final class RestoreTaxTaskRequest implements ApiRequest {
    private long taskId;

    public RestoreTaxTaskRequest(long taskId) {
        this.taskId = taskId;
    }

    public long getTaskId() {
        return taskId;
    }
}
