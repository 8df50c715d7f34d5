package api.response;

public final class ContractorEvent {
}
