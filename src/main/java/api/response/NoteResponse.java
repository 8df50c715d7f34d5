package api.response;

public final class NoteResponse {
}
