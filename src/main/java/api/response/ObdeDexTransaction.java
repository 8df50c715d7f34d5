package api.response;

public final class ObdeDexTransaction {
}
