package sbpgetpaymentview;

import java.util.List;

import app.bank.view.BankView;
import merchant.customer.model.MerchantCustomerItemModel;

/**
 * The step of the fast-payment (SBP) wizard that asks a merchant's customer for a payment, as its presenter
 * drives it: the customers (or that there are none), the search, the get-payment button once a customer is
 * chosen, and the move to the next step.
 */
public interface SbpGetPaymentStepView extends BankView {

    void showCustomers(List<MerchantCustomerItemModel> items);

    void setEmptyListVisible(boolean isEmpty);

    void showSearch();

    void enableGetPaymentButton();

    void openNextStep();
}
