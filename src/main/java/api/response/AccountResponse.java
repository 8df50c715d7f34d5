package api.response;

public final class AccountResponse {
    public static final class Entry {
    }
}
