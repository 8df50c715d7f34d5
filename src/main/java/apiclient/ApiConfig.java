package apiclient;

/**
 * Settings of the messenger server's HTTP client.
 */
public final class ApiConfig {
    private ApiConfig() {
    }

    /** Whether requests and answers are written to the log. */
    public static final class Logging {
        private final boolean enabled;

        public Logging(boolean enabled) {
            this.enabled = enabled;
        }

        public final boolean getEnabled() {
            return enabled;
        }
    }
}
