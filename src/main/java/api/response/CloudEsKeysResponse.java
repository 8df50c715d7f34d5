package api.response;

public final class CloudEsKeysResponse {
}
