package customerslist;

import app.bank.view.BankView;
import app.model.identified.IdentifiedContent;
import app.scan.QrSource;

import java.util.List;

import merchant.screen.MerchantScreenModel;

/**
 * A merchant's customers tab (fast-payment subscriptions): the search, the customers, the empty state, the
 * refresh indicator, the add button, a customer's QR code, and the wizard that adds a customer.
 */
public interface MerchantCustomersView extends BankView {
    /** Opens the customer's QR code. */
    void showSignKeyInfo(String customerId, QrSource qrViewType);

    /** Opens the wizard that adds a customer to the merchant. */
    void showSettingsSign(MerchantScreenModel merchant);

    /** Puts the search field in place. */
    void hideLoading();

    /** The customers found. */
    void showRequestTypes(List<? extends IdentifiedContent> items);

    /** The add button, for those who may register QR codes. */
    void setFingerprintVisible(boolean visible);

    /** The empty state. */
    void setPasswordEnabled(boolean empty);

    /** The refresh indicator. */
    void setFingerprintEnabled(boolean enabled);
}
