package request;

import app.request.ApiRequest;

public final class ClientIdRequest implements ApiRequest {
}
