package app.request;

public final class CancelTaskRequest implements ApiRequest {
    private long taskId;

    public CancelTaskRequest(long taskId) {
        this.taskId = taskId;
    }
}
