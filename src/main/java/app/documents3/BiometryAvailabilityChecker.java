/*
 * Answers the SyncFlag check from global application state: isActive is true exactly when
 * ApplicationState reports the application context as authorized, read afresh on each call.
 */
package app.documents3;

import app.data.api.SyncFlag;
import app.model.ThemeSource;
import com.melrinia.mobile.App;
import app.security.ApplicationState;
import kotlin.jvm.internal.Intrinsics;

public final class BiometryAvailabilityChecker implements SyncFlag {
   private final ThemeSource clientRepository;

   public BiometryAvailabilityChecker(ThemeSource clientRepo) {
      super();
      Intrinsics.checkNotNullParameter(clientRepo, "clientRepo");
      this.clientRepository = clientRepo;
   }

   @Override
   public boolean isActive() {
      return ApplicationState.INSTANCE.isAuthorized(App.Companion.getContext());
   }
}
