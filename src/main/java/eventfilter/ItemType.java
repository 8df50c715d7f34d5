package eventfilter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The kinds of a counterparty's events: a payment document, an account operation, a fast-payment operation.
 * The value is the type the bank's event list is asked for.
 */
public enum ItemType {
    PAYMENT("payment"),
    OPERATION("operation"),
    SBP_OPERATION("sbp_operation");

    public static final Companion Companion = new Companion();

    private final String value;

    ItemType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The document type an e-mail of the event is sent for. */
    public String toDocType() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The kinds the user may see: payments only with the right to read payments. */
        public List<ItemType> forPaymentAccess(boolean paymentAllowed) {
            return paymentAllowed ? Arrays.asList(PAYMENT, OPERATION, SBP_OPERATION)
                    : Collections.unmodifiableList(Arrays.asList(OPERATION, SBP_OPERATION));
        }

        /** The kind of this value; OPERATION for an unknown one. */
        public ItemType fromValue(String value) {
            for (ItemType type : values()) {
                if (type.value.equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return OPERATION;
        }
    }
}
