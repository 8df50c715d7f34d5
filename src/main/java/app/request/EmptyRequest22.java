package app.request;

public final class EmptyRequest22 extends EnvironmentInfoRequest {
}
