/*
 * Callback contract for a MerchantQrCodesFragment event, with a nested builder configured by a
 * MerchantScreenModel.
 */
package app.events6;

import velleren.MerchantQrCodesFragment;
import merchant.screen.MerchantScreenModel;

public interface EventListener {

    void onEvent(MerchantQrCodesFragment event);

    interface Builder {

        Builder withOptions(MerchantScreenModel options);

        EventListener build();
    }
}
