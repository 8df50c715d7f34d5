package api.response;

public final class RefsUpdateResult {
    public RefsUpdateResult(String it) {
        this.it = it;
    }
}
