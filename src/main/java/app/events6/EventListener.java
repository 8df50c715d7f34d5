package app.events6;

import velleren.VelleRenFragment;
import merchant.screen.MerchantScreenModel;

/**
 * Receives VelleRenFragment events; the builder takes a MerchantScreenModel before build.
 */
public interface EventListener {

    void onEvent(VelleRenFragment event);

    interface Builder {

        Builder withOptions(MerchantScreenModel options);

        EventListener build();
    }
}
