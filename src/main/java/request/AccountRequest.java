package request;

import app.request.ApiRequest;

public final class AccountRequest implements ApiRequest {
}
