package app.request;

public final class IndicatorStatusRequest implements ApiRequest {
    public IndicatorStatusRequest(String inn) {
        this.inn = inn;
    }
}
