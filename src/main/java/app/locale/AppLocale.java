package app.locale;

/**
 * The languages the app offers. The remote value is the language code that requests to the bank
 * carry (print forms, the Accept-Language of the session).
 */
public enum AppLocale {
    RU("ru"),
    EN("en");

    private final String remoteValue;

    AppLocale(String remoteValue) {
        this.remoteValue = remoteValue;
    }

    public String getRemoteValue() {
        return remoteValue;
    }
}
