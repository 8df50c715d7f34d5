package api.response;

public final class WebimVisitor {
}
