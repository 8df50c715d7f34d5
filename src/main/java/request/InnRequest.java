package request;

import app.request.ApiRequest;

public final class InnRequest implements ApiRequest {
    private String inn;

    public InnRequest(String inn) {
        this.inn = inn;
    }
}
