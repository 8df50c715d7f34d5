package api.response;

public final class DocumentRefResponse {
}
