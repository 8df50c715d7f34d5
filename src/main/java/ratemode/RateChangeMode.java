package ratemode;

/**
 * How the online conversion shows a rate that changed since it was quoted: the bank's setting
 * CURRENCY_RATES_ONLINE.CHANGED_RATE.MODE as it came (empty when the setting is absent). The screen
 * hands it on to the sign dialog with the quote.
 */
public final class RateChangeMode {
    public static final Companion Companion = new Companion();

    private final String value;

    private RateChangeMode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        public RateChangeMode parse(String value) {
            return new RateChangeMode(value == null ? "" : value);
        }
    }
}
