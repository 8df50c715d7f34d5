package app.account;

/**
 * Whether the client may use the indicator service: it holds a licence, the bank has the service on, and
 * whether ratings are hidden.
 */
public class IndicatorLicense {
    private final boolean hasLicense;
    private final boolean serviceEnabled;
    private final boolean hideRating;

    public IndicatorLicense(boolean hasLicense, boolean serviceEnabled, boolean hideRating) {
        this.hasLicense = hasLicense;
        this.serviceEnabled = serviceEnabled;
        this.hideRating = hideRating;
    }

    public final boolean getHasLicense() { return hasLicense; }
    public final boolean getServiceEnabled() { return serviceEnabled; }
    public final boolean getHideRating() { return hideRating; }

    /** The service may be asked only with a licence and with the service on. */
    public final boolean hasAccess() {
        return hasLicense && serviceEnabled;
    }
}
