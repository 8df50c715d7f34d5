package app.changes;

/**
 * Sent when a payment has been created, so that the event feeds reload.
 */
public final class PaymentCreatedEvent {
    public static final PaymentCreatedEvent INSTANCE = new PaymentCreatedEvent();

    private PaymentCreatedEvent() {
    }
}
