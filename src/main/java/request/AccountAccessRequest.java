package request;

import app.request.ApiRequest;

public final class AccountAccessRequest implements ApiRequest {
}
