package request;

import app.request.ApiRequest;

public final class ContactNameRequest implements ApiRequest {
}
