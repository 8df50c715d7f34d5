package request;

import app.request.ApiRequest;

public final class ConfirmTypesRequest implements ApiRequest {
}
