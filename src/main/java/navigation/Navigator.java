package navigation;

/**
 * The payment wizard's navigator as its fields reach it (PaymentFieldBase.getNavigator()): a field that decides
 * the transfer type hands it on, so the wizard can show the steps for it.
 */
public interface Navigator {

    void applyTransferType(String transferType);
}
