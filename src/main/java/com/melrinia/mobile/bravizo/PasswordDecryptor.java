/*
 * Makes a CMS signed container for caller data with a stored key after a password check. The key
 * and its meta are found as in KeyDecryptor, and the meta is read again if checkPassword rewrote
 * it. The data is hashed with the key's algorithm parameters, the store signs the hash of the
 * container's attribute header, and EncryptedContainer wraps the signature.
 */
package com.melrinia.mobile.bravizo;

import com.melrinia.mobile.bravizo.shell.FileType;
import com.melrinia.mobile.bravizo.shell.SecureStore;

import java.io.IOException;

import crypto.Hasher;
import app.errors.CodedException;
import app.errors.ShellException;
import files.FileEntry;
import files.FileMeta;
import org.bouncycastle.cms.CMSException;

class PasswordDecryptor
{
  private KeyStore2 keyStore;
  private KeyCodec codec;
  private SecureStore storage;

  PasswordDecryptor(KeyStore2 keyStore, KeyCodec codec)
  {
      storage = SecureStore.INSTANCE;
    this.keyStore = keyStore;
    this.codec = codec;
  }

  private AlgorithmParams toAlgorithmParams(FileMeta meta)
    throws CodedException
  {
    // A null meta gives null, which decryptWithPassword reports as error 13.
    return meta != null ? AlgorithmParams.of(meta.getParamSet()) : null;
  }

  byte[] decryptWithPassword(byte[] data, byte[] keyId, char[] password)
    throws CodedException, ShellException
  {
    FileEntry entry = keyStore.findById(keyId);
    if (entry == null)
      throw new CodedException(12, "Ключ не найден");

    byte index = entry.getHeader().getId().getIndex();
    FileMeta meta = codec.readFile(entry);
    byte[] expandLabel = codec.expandLabel(keyId);
    if (!meta.hasKeyData())
    {
      if (ByteArrays.isEmpty(expandLabel))
        entry = null;
      else
        entry = keyStore.findByLabel(expandLabel);
      if (entry == null)
        throw new CodedException(12, "Ключ не найден");
      meta = codec.readFile(entry);
      meta.validate();
    }

    // after a counter reset the meta-information is read again from storage
    if (keyStore.checkPassword(entry, meta, Hasher.hashPassword(new String(password).getBytes())))
    {
      FileEntry reloaded;
      // An INFO entry came from the private-key listing, so it is found again by id; a DATA entry
      // came from the label search, so the same label is searched again.
      if (entry.getHeader().getId().getType() == FileType.INFO)
        reloaded = keyStore.findById(keyId);
      else
        reloaded = keyStore.findByLabel(expandLabel);
      if (reloaded == null)
        throw new CodedException(12, "Ключ не найден");
      meta = codec.readFile(reloaded);
      meta.validate();
    }

    // The index of the entry found by id picks the signing key, even when the meta came from a
    // label-matched entry.
    storage.selectKey(index);
    AlgorithmParams params = toAlgorithmParams(meta);
    if (params == null)
      throw new CodedException(13, "Набор параметров алгоритмов для работы с ключом не найден");
    EncryptedContainer container = EncryptedContainer.create(Hasher.hash(data, params), params);
    try
    {
      // The store signs the hash of encodeHeader's bytes rather than the data; encrypt then embeds
      // that signature beside the same attributes.
      return container.encrypt(storage.sign(Hasher.hash(container.encodeHeader(), params)).getValue());
    }
    catch (IOException | CMSException e)
    {
        // Encoding and CMS failures are rethrown as UnknownError with the original message.
        Throwable error = e;
        error.getLocalizedMessage();
        throw new UnknownError(error.getLocalizedMessage());
    }
  }
}
