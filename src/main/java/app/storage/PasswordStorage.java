/*
 * Keeps one password in memory, held only as bytes from a PasswordCipher created with this
 * instance. setPassword encodes the text as UTF-8 and encrypts it; getPassword decrypts with the
 * same cipher object and decodes the result. getPassword returns null before any set and after
 * clear.
 */
package app.storage;

import app.crypto.PasswordCipher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import kotlin.collections.ArraysKt;

public final class PasswordStorage {
   private final PasswordCipher cipher = new PasswordCipher();
   private byte[] encryptedPassword;

   // Zeroes the stored bytes before dropping them.
   public final void clear() {
      byte[] encryptedPassword = this.encryptedPassword;
      if (encryptedPassword != null) {
         ArraysKt.fill(encryptedPassword, (byte)0, 0, encryptedPassword.length);
      }

      this.encryptedPassword = null;
   }

   public final String getPassword() {
      byte[] encryptedPassword = this.encryptedPassword;
      if (encryptedPassword == null) {
         return null;
      }

      // Must use the same Charsets.UTF_8 as setPassword so that the decrypted bytes give back the original
      // text.
      return new String(this.cipher.decrypt(encryptedPassword), Charsets.UTF_8);
   }

   public final void setPassword(String password) {
      Intrinsics.checkNotNullParameter(password, "password");
      PasswordCipher cipher = this.cipher;
      byte[] bytes = password.getBytes(Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
      // Replaces the previously held bytes, if any.
      this.encryptedPassword = cipher.encrypt(bytes);
   }
}
