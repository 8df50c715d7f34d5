package api.response;

public final class SbpB2bStatusResponse {
    private String id;
    private String status;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
