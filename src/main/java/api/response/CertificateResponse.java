package api.response;

public final class CertificateResponse {
    private String id;
    private String number;

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }
}
