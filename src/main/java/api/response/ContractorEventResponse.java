package api.response;

public final class ContractorEventResponse {
}
