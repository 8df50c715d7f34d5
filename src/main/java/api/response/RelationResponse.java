package api.response;

public final class RelationResponse {
}
