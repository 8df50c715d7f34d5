package request;

import app.request.ApiRequest;

public final class InnRequest implements ApiRequest {
}
