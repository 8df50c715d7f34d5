package app.request;

public final class DateTimeRequest implements ApiRequest {
}
