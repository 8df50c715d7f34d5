/*
 * Injects dependencies into MerchantViewActivity; its Builder takes a MerchantScreenModel through
 * setComponent, which returns the builder for chaining, before build.
 */
package app.merchant.di;

import com.melrinia.mobile.presentation.feature.sbp.merchants.details.MerchantViewActivity;

import merchant.screen.MerchantScreenModel;

public interface MerchantViewComponent {
    void inject(MerchantViewActivity activity);

    public interface Builder {
        Builder setComponent(MerchantScreenModel component);

        MerchantViewComponent build();
    }
}
