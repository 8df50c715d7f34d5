package api.response;

public final class ObdeDexListResponse {
}
