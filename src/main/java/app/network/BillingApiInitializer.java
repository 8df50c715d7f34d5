/*
 * Builds the BillingApi that BillingApiHolder's lazy delegate keeps, from the application context,
 * the shared client from ApiClientHolder and a ClientInfoProvider made on that context.
 */
package app.network;

import billing.BillingApi;

import clientinfo.ClientInfoProvider;

import com.melrinia.mobile.App;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BillingApiInitializer extends Lambda<BillingApi> implements Function0<BillingApi> {
  public static final BillingApiInitializer INSTANCE = new BillingApiInitializer();

  BillingApiInitializer() {
    super(0);
  }

  @Override
  public final BillingApi invoke() {
    BillingApi.Builder builder = BillingApi.DEFAULT;
    App.Companion app = App.Companion;
    // Asking ApiClientHolder for its client here builds that client first if it does not exist
    // yet, so the application context must already be available.
    return BillingApi.Builder.build$default(
        builder, app.getAppContext(), ApiClientHolder.INSTANCE.getApi(),
        new ClientInfoProvider(app.getAppContext()), null, 8, null
    );
  }
}
