/*
 * Turns a loaded client info into a Single that yields the payer fields with the payer name
 * resolved. It copies the input fields, reads the two flags once, and maps the resolver's current
 * document through ResolvePayerMapper. loadPayerContent flatMaps its client info request into
 * this.
 */
package app.payment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.account.ClientInfo;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import kotlin.collections.MapsKt;

import java.util.Map;

final class ResolvePayerFunction extends Lambda<SingleSource<? extends Map<String, ? extends Object>>>
      implements Function1<ClientInfo, SingleSource<? extends Map<String, ? extends Object>>> {
   final Map<String, String> fields;
   final PayerNameResolver resolver;

   ResolvePayerFunction(Map<String, String> fields, PayerNameResolver resolver) {
      super(1);
      this.fields = fields;
      this.resolver = resolver;
   }

   @Override
   public final SingleSource<? extends Map<String, Object>> invoke(ClientInfo it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // A copy is taken so that ResolvePayerMapper's puts of PAYER_NAME land in a new map and the
      // caller's map is not modified by them.
      Map map = MapsKt.toMutableMap(this.fields);
      boolean charge = Intrinsics.areEqual(map.get("IS_CHARGE"), "1");
      boolean taxForThirdParty = Intrinsics.areEqual(map.get("IS_TAX_FOR_THIRD_PARTY"), "1");
      Single documentSource = Single.just(this.resolver.getDocument());
      Function1 mapper = new ResolvePayerMapper(this.resolver, map, taxForThirdParty, charge);
      return documentSource.map(o -> mapper.invoke(o));
   }
}
