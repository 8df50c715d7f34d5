package app.documents3;

import dl0.l_2;

import api.response.CheckEmployeeLoginResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the status of a login check response, which getDeviceName uses as its value.
 */
final class IdExtractor extends Lambda<String> implements l_2<CheckEmployeeLoginResponse, String> {
   public static final IdExtractor INSTANCE = new IdExtractor();

   IdExtractor() {
      super(1);
   }

   @Override
   public final String i(CheckEmployeeLoginResponse it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getStatus();
   }
}
