package api.response;

public final class LibraryResponse {
}
