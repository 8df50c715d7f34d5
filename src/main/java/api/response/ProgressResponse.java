package api.response;

public final class ProgressResponse {
}
