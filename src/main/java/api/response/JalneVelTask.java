package api.response;

public final class JalneVelTask {
    private String sentAt;

    public String getSentAt() {
        return sentAt;
    }
}
