package request;

import app.request.ApiRequest;

public final class IdRequest implements ApiRequest {
}
