package api.response;

public final class ContractorAccountResponse {
    public ContractorAccountResponse(String it) {
        this.it = it;
    }
}
