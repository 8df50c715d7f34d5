package app.request;

public final class CancelTaskRequest implements ApiRequest {
    public CancelTaskRequest(long taskId) {
        this.taskId = taskId;
    }
}
