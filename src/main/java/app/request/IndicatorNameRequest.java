package app.request;

public final class IndicatorNameRequest implements ApiRequest {
    public IndicatorNameRequest(String inn) {
        this.inn = inn;
    }
}
