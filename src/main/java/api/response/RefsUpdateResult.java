package api.response;

public final class RefsUpdateResult {
    private String it;

    public RefsUpdateResult(String it) {
        this.it = it;
    }
}
