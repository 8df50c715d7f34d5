package api.response;

public final class RatesSettingsDto {
}
