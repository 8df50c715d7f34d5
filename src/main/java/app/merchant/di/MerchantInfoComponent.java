package app.merchant.di;

import app.merchant.info.MerchantInfoFragment;

import merchant.screen.MerchantScreenModel;

/**
 * The merchant tab of a merchant's screen, built for the merchant.
 */
public interface MerchantInfoComponent {
    void inject(MerchantInfoFragment fragment);

    interface Builder {
        Builder merchant(MerchantScreenModel merchant);

        MerchantInfoComponent build();
    }
}
