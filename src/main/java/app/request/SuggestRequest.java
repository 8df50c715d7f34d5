package app.request;

public final class SuggestRequest implements ApiRequest {
    public SuggestRequest(String inn) {
        this.inn = inn;
    }
}
