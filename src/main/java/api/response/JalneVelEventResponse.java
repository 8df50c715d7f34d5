package api.response;

public final class JalneVelEventResponse {
}
