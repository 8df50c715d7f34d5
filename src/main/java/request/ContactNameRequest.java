package request;

import app.request.ApiRequest;

public final class ContactNameRequest implements ApiRequest {
    private String inn;

    public ContactNameRequest(String inn) {
        this.inn = inn;
    }
}
