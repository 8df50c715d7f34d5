package app.config;

/**
 * The kind of a payment as the payment-type field holds it; OTHER asks for a description.
 */
public enum PaymentType {
    OTHER("OTHER");

    public static final Companion Companion = new Companion();

    private final String code;

    PaymentType(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }

    public static final class Companion {
        private Companion() {
        }

        public final PaymentType fromCode(String code) {
            for (PaymentType type : values()) {
                if (type.code.equals(code)) {
                    return type;
                }
            }
            return null;
        }
    }
}
