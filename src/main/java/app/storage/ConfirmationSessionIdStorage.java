package app.storage;

import el0.o_2;

public final class ConfirmationSessionIdStorage {
   private String sessionId;

   public final void clear() {
      this.sessionId = null;
   }

   /**
    * Never returns null. Before any set, or after clear(), it yields an empty string.
    */
   public final String getSessionId() {
      String sessionId = this.sessionId;
      if (sessionId == null) {
         sessionId = "";
      }

      return sessionId;
   }

   public final void setSessionId(String sessionId) {
      o_2.f(sessionId, "sessionId");
      this.sessionId = sessionId;
   }
}
