package api.response;

public final class DocumentResponse {
}
