package api.response;

public final class ActionRequiredCountResponse {
}
