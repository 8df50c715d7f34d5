package api.response;

public final class TaxCalendarTaskResponse {
}
