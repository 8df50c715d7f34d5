/*
 * Reads the status string out of a login-check response. getDeviceName in SigningSettingsImpl
 * passes the stateless shared INSTANCE to Single.map, so no object is created per call.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import api.response.CheckEmployeeLoginResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IdExtractor extends Lambda<String> implements Function1<CheckEmployeeLoginResponse, String> {
   public static final IdExtractor INSTANCE = new IdExtractor();

   IdExtractor() {
      super(1);
   }

   @Override
   public final String invoke(CheckEmployeeLoginResponse it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getStatus();
   }
}
