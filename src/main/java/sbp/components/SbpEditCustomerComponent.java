package sbp.components;

import com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client.SbpEditCustomerAcitvity;

import merchant.customer.model.MerchantCustomerItemModel;

/**
 * Handed out by di.AppComponent.sbpEditCustomerComponentBuilder(): the customer to edit goes in, the screen is
 * injected.
 */
public interface SbpEditCustomerComponent {

    void inject(SbpEditCustomerAcitvity activity);

    interface Builder {
        Builder customer(MerchantCustomerItemModel customer);

        SbpEditCustomerComponent build();
    }
}
