package request;

import app.request.ApiRequest;

public final class BankLookupRequest implements ApiRequest {
}
