package api.response;

public final class Investment {
}
