package app.callback2;

import merchant.screen.MerchantScreenModel;
import minozo.MinoZoFragment;

/**
 * Dispatcher instances come from Builder, which takes the screen model handler before build().
 */
public interface Dispatcher {

  void dispatch(MinoZoFragment clientModel);

  interface Builder {

    Builder withHandler(MerchantScreenModel merchantScreenModel);

    Dispatcher build();
  }
}
