package api.response;

public final class ContractorAccountResponse {
    private String it;

    public ContractorAccountResponse(String it) {
        this.it = it;
    }

    /** The new account's id. */
    public String getId() {
        return it;
    }
}
