package api.response;

public final class TaxTaskResponse {
}
