package app.request;

public final class IndicatorNameRequest implements ApiRequest {
    private String inn;

    public IndicatorNameRequest(String inn) {
        this.inn = inn;
    }
}
