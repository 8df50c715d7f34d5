package app.request;

public final class LoadChannelSettingsUseCase implements ApiRequest {
    private long taskId;
    private long eventId;

    public LoadChannelSettingsUseCase(long eventId) {
        this.eventId = eventId;
    }

    public long getTaskId() {
        return taskId;
    }

    public long getEventId() {
        return eventId;
    }
}
