package api.response;

public final class B2cTransferResponse {
}
