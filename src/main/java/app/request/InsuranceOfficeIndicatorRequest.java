package app.request;

public final class InsuranceOfficeIndicatorRequest implements ApiRequest {
}
