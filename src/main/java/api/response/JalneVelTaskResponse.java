package api.response;

public final class JalneVelTaskResponse {
}
