package app.payment.warning;

/** One warning of a document check, as styled text. */
public final class PaymentWarningItemModel {
    private final CharSequence text;

    public PaymentWarningItemModel(CharSequence text) {
        this.text = text;
    }

    public final CharSequence getText() {
        return text;
    }
}
