package api.response;

public final class GroupResponse {
}
