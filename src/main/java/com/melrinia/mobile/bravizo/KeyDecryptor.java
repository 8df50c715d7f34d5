/*
 * Signs caller data with a stored private key after checking the password against the key's meta.
 * The meta may come from the key's info entry or from a label-matched DATA entry, and the check
 * updates the failed-attempt counter in storage.
 */
package com.melrinia.mobile.bravizo;

import com.melrinia.mobile.bravizo.shell.SecureStore;

import crypto.Hasher;
import app.errors.CodedException;
import app.errors.ShellException;
import files.FileEntry;
import files.FileMeta;

class KeyDecryptor
{
  private SecureStore storage;
  private KeyCodec codec;
  private KeyStore2 keyStore;

  KeyDecryptor(KeyStore2 keyStore, KeyCodec codec)
  {
      storage = SecureStore.INSTANCE;
    this.keyStore = keyStore;
    this.codec = codec;
  }

  byte[] decryptData(byte[] data, byte[] keyId, char[] password)
    throws ShellException
  {
    try
    {
      FileEntry entry = keyStore.findById(keyId);
      if (entry == null)
        throw new CodedException(12, "Ключ не найден");
      // The index is read before entry may be replaced by the label match, so the key chosen for
      // signing belongs to the entry found by id.
      byte index = entry.getHeader().getId().getIndex();
      FileMeta meta = codec.readFile(entry);
      byte[] label = codec.expandLabel(keyId);
      if (!meta.hasKeyData())
      {
        entry = ByteArrays.isEmpty(label) ? null : this.keyStore.findByLabel(label);
        if (entry == null)
          throw new CodedException(12, "Ключ не найден");
        meta = this.codec.readFile(entry);
        meta.validate();
      }
      // The password chars are turned into bytes in the platform default charset before hashing; a
      // wrong password throws, so signing runs only on a match.
      this.keyStore.checkPassword(entry, meta, Hasher.hashPassword(new String(password).getBytes()));
      this.storage.selectKey(index);
      return this.storage.sign(data).getValue();
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }

  // Rethrows any exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // T is erased, so the cast does nothing at run time and the original throwable propagates
    // unchanged, whether checked or not.
    throw (T) thrown;
  }
}
