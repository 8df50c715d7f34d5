package app.request;

public final class IndicatorStatusRequest implements ApiRequest {
    private String inn;

    public IndicatorStatusRequest(String inn) {
        this.inn = inn;
    }
}
