package wizard;

/**
 * The kinds of document that the payment wizard creates, each with its own steps.
 */
public enum WizardType {
    TO_RECIPIENT,
    TO_RECIPIENT_SBP,
    TO_PRIVATE_PERSON,
    TO_PRIVATE_PERSON_SBP,
    TO_MYSELF,
    SELF_TRANSFER,
    TO_BUDGET,
    TO_TAX,
    TO_CUSTOMS,
    CASH_REQUEST,
    CORP_CARD_BLOCK,
    ONLINE_CURRENCY_CONVERSION,
    ONLINE_CUR_CONVERT_WITHOUT_RATE,
    SBP_QR,
    SBP_GET_PAYMENT,
    SBP_REFUND,
    SBP_ADD_CLIENT,
    SBP_B2B_QR_CODE_REG;

    public static final Companion Companion = new Companion();

    /** The kind of budget payment that the wizard's payer statuses are asked for. */
    public final payment.ChargePaymentType mapToPaymentType() {
        switch (this) {
            case TO_TAX:
                return payment.ChargePaymentType.TAX;
            case TO_CUSTOMS:
                return payment.ChargePaymentType.CUSTOMS;
            default:
                return payment.ChargePaymentType.BUDGET;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The wizards that a restricted account (operations suspended on it) may not pay from. Payments to the
         * budget, taxes and customs stay open to it, and so do wizards that move no money out of it.
         */
        public final kotlin.sequences.Sequence<WizardType> getRestrictedTypes() {
            return kotlin.sequences.SequencesKt.sequenceOf(TO_RECIPIENT, TO_RECIPIENT_SBP, TO_PRIVATE_PERSON,
                    TO_PRIVATE_PERSON_SBP, TO_MYSELF, SELF_TRANSFER, CASH_REQUEST, ONLINE_CURRENCY_CONVERSION,
                    ONLINE_CUR_CONVERT_WITHOUT_RATE, SBP_QR, SBP_REFUND);
        }
    }
}
