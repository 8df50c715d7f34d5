package app.request;

public final class AccountsExportRequest2 implements ApiRequest {
}
