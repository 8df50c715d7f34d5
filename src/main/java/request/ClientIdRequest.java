package request;

import app.request.ApiRequest;

public final class ClientIdRequest implements ApiRequest {
    private String id;

    public ClientIdRequest(String id) {
        this.id = id;
    }
}
