package api.response;

public final class JalneVelTaskItem {
    private Object sentAt;

    public Object getSentAt() {
        return sentAt;
    }
}
