package api.response;

public final class RecentRecipientResponse {
}
