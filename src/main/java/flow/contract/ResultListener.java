/*
 * Callback that receives a MerchantInfoFragment on selection, plus a nested builder that takes a
 * MerchantScreenModel as options before build returns the listener.
 */
package flow.contract;

import app.merchant.info.MerchantInfoFragment;
import merchant.screen.MerchantScreenModel;

public interface ResultListener {
    void onResultSelected(MerchantInfoFragment merchantInfo);

    interface Builder {
        Builder setOptions(MerchantScreenModel options);

        ResultListener build();
    }
}
