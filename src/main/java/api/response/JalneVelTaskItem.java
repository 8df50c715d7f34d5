package api.response;

public final class JalneVelTaskItem {
}
