package api.response;

public final class InsuranceOfficeIndicator {
}
