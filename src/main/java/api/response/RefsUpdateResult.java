package api.response;

public final class RefsUpdateResult extends RecentRecipientResponse {
    private String it;

    public RefsUpdateResult(String it) {
        this.it = it;
    }
}
