package apiclient;

/**
 * The messenger server's HTTP client settings: base url, bearer token, logging.
 */
public final class ApiClient {
    private final String token;
    private final String baseUrl;
    private final ApiConfig.Logging logging;

    private ApiClient(String token, String baseUrl, ApiConfig.Logging logging) {
        this.token = token;
        this.baseUrl = baseUrl;
        this.logging = logging;
    }

    public final String getToken() {
        return token;
    }

    public final String getBaseUrl() {
        return baseUrl;
    }

    public final ApiConfig.Logging getLogging() {
        return logging;
    }

    public static final class Builder {
        private String token = "";
        private String baseUrl = "";
        private ApiConfig.Logging logging = new ApiConfig.Logging(false);

        public final Builder token(String token) {
            this.token = token;
            return this;
        }

        public final Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public final Builder logging(ApiConfig.Logging logging) {
            this.logging = logging;
            return this;
        }

        public final ApiClient build() {
            return new ApiClient(token, baseUrl, logging);
        }
    }
}
