package app.storage;

import android.util.Base64;

import el0.o_2;

import nl0.d_2;

/**
 * Holds the token in memory only. After clear(), or before any set, getRefreshToken returns null.
 */
public final class RefreshTokenStorage {
   // Kept Base64-encoded in memory.
   private byte[] encodedToken;

   public final void clear() {
      this.encodedToken = null;
   }

   public final String getRefreshToken() {
      byte[] encodedToken = this.encodedToken;
      String refreshToken;
      if (encodedToken != null) {
         // Must use the same Base64 flags and d_2.b as setRefreshToken so that the round trip
         // returns the original string.
         byte[] decoded = Base64.decode(encodedToken, 0);
         o_2.e(decoded, "decode(...)");
         refreshToken = new String(decoded, d_2.b);
      } else {
         refreshToken = null;
      }

      return refreshToken;
   }

   public final void setRefreshToken(String accessToken) {
      o_2.f(accessToken, "accessToken");
      byte[] bytes = accessToken.getBytes(d_2.b);
      o_2.e(bytes, "getBytes(...)");
      this.encodedToken = Base64.encode(bytes, 0);
   }
}
