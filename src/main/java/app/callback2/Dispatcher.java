/*
 * Contract for handing a MerchantCustomersFragment to dispatch, built by a Builder configured with
 * a MerchantScreenModel.
 */
package app.callback2;

import merchant.screen.MerchantScreenModel;
import minozo.MerchantCustomersFragment;

public interface Dispatcher {

  void dispatch(MerchantCustomersFragment clientModel);

  interface Builder {

    Builder withHandler(MerchantScreenModel merchantScreenModel);

    Dispatcher build();
  }
}
