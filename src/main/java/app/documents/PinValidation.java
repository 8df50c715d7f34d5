package app.documents;

/** What the PIN check takes. */
public final class PinValidation {
    private PinValidation() {
    }

    /** The PIN that the client entered. */
    public static final class PinParams {
        private final String pin;

        public PinParams(String pin) {
            this.pin = pin;
        }

        public final String getPin() {
            return pin;
        }
    }
}
