package app.storage;

import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

/**
 * Holds the token in memory only. After clear(), or before any set, getAccessToken returns null.
 */
public final class AccessTokenStorage {
   // Kept Base64-encoded in memory.
   private byte[] encodedToken;

   public final void clear() {
      this.encodedToken = null;
   }

   public final String getAccessToken() {
      byte[] encodedToken = this.encodedToken;
      String accessToken;
      if (encodedToken != null) {
         // Must use the same Base64 flags and Charsets.UTF_8 as setAccessToken so that the round trip
         // returns the original string.
         byte[] decoded = Base64.decode(encodedToken, 0);
         Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
         accessToken = new String(decoded, Charsets.UTF_8);
      } else {
         accessToken = null;
      }

      return accessToken;
   }

   public final void setAccessToken(String accessToken) {
      Intrinsics.checkNotNullParameter(accessToken, "accessToken");
      byte[] bytes = accessToken.getBytes(Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
      this.encodedToken = Base64.encode(bytes, 0);
   }
}
