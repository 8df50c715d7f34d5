package api.response;

public final class DetailsDto {
}
