package api.response;

public final class PreferenceResponse {
}
