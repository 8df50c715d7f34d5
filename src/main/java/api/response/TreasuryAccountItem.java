package api.response;

public final class TreasuryAccountItem {
}
