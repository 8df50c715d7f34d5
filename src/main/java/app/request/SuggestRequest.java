package app.request;

public final class SuggestRequest implements ApiRequest {
    private String inn;

    public SuggestRequest(String inn) {
        this.inn = inn;
    }
}
