/*
 * Holds one session id in memory only; getSessionId returns "" both before any set and after
 * clear, so a cleared id cannot be told apart from a stored empty one.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationSessionIdStorage {
   private String sessionId;

   public final void clear() {
      this.sessionId = null;
   }

   public final String getSessionId() {
      String sessionId = this.sessionId;
      if (sessionId == null) {
         sessionId = "";
      }

      return sessionId;
   }

   public final void setSessionId(String sessionId) {
      Intrinsics.checkNotNullParameter(sessionId, "sessionId");
      this.sessionId = sessionId;
   }
}
