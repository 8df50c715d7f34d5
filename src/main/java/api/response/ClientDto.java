package api.response;

public final class ClientDto {
}
