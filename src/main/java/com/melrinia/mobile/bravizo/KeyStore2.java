/*
 * Manages key files in the SecureStore singleton and caches entries already read. Lookups by id
 * list the private keys again and map each one to its info entry. Lookups by label search the
 * cache, then all DATA entries. checkPassword keeps a failed-attempt counter and saves it through
 * update and write, which also drop the old entry from the cache. close must be the last call, as
 * it nulls the cache and store.
 */
package com.melrinia.mobile.bravizo;

import com.melrinia.mobile.bravizo.shell.FileType;
import com.melrinia.mobile.bravizo.shell.LoadScope;
import com.melrinia.mobile.bravizo.shell.SecureStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.errors.CodedException;
import app.errors.ShellException;
import errors.ValidationException;
import files.FileEntry;
import files.FileId;
import files.FileMeta;

class KeyStore2
{
  /**
   * Stores new meta where KeyCodec.readFile looks for it: Base64 in an INFO entry's label or as a
   * DATA entry's raw data; other types throw IllegalArgumentException.
   */
  FileEntry fixupInfo(FileEntry entry, byte[] content)
  {
    FileType type = entry.getHeader().getId().getType();
    switch (type)
    {
    default:
      throw new IllegalArgumentException("Обновление мета-информации не поддерживается для файла с типом " + type);
    case INFO:
      return entry.withLabel(codec.encodeBase64(content));
    case DATA:
      return entry.withData(content);
    }
  }

  List<FileEntry> resolveInfoEntries(List<FileEntry> entries)
      throws ShellException
  {
    this.storage.connect();
    List<FileEntry> result = new ArrayList<>();
    for (FileEntry entry : entries)
    {
      // Only private keys whose header reports info are kept, each replaced by the INFO entry with
      // the same index.
      if (!entry.getHeader().hasInfo())
        continue;
      try
      {
        FileEntry keyInfo = findEntry(FileId.of(FileType.INFO, entry.getHeader().getId().getIndex()));
        result.add(keyInfo);
      }
      catch (Exception e)
      {
        // keys whose info file cannot be read are skipped
      }
    }
    return result;
  }

    private SecureStore storage;
    private KeyCodec codec;
    private Set<FileEntry> keys;

  KeyStore2(KeyCodec codec)
  {
      storage = SecureStore.INSTANCE;
      keys = new HashSet<>();
      this.codec = codec;
  }

  FileEntry findEntry(FileId id)
    throws ShellException
  {
    Set<FileEntry> cached = this.keys;
    FileEntry found = null;
    if ((cached != null) && (!cached.isEmpty()))
    {
      for (FileEntry entry : this.keys)
      {
        // There is no break, so when several cached entries share the id the last one iterated
        // wins.
        if (entry.getHeader().getId().equals(id))
          found = entry;
      }
    }
    if (found == null)
    {
      this.storage.connect();
      // On a miss the entry is read from storage and cached for later calls.
      found = this.storage.readEntry(id);
      this.keys.add(found);
    }
    return found;
  }

  FileEntry findById(byte[] id)
    throws ShellException
  {
    // Each call lists and resolves the keys from storage again, then compares ids byte by byte.
    for (FileEntry entry : listKeys())
    {
      if (Arrays.equals(id, entry.getID()))
        return entry;
    }
    return null;
  }

  FileEntry findByLabel(byte[] label)
    throws ShellException
  {
    for (FileEntry entry : this.keys)
    {
      if (this.codec.matchLabel(entry.getLabel(), label))
        return entry;
    }
    this.storage.connect();
    // Every DATA entry is loaded and cached, so a later search for one of their labels is answered
    // from the cache.
    List<FileEntry> loaded = this.storage.listEntries(FileType.DATA);
    this.keys.addAll(loaded);
    for (FileEntry entry : loaded)
    {
      if (this.codec.matchLabel(entry.getLabel(), label))
        return entry;
    }
    return null;
  }

  List<FileEntry> listKeys()
      throws ShellException
  {
    this.storage.selectScope(LoadScope.KEYS);
    return resolveInfoEntries(this.storage.listEntries(FileType.PRIVATE_KEY));
  }

  public void close()
  {
    Set<FileEntry> cached = this.keys;
    if (cached != null)
    {
      cached.clear();
      this.keys = null;
    }
    this.storage = null;
    this.codec = null;
  }

  // Returns true when a non-zero failed-attempt counter was reset after a correct password.
  boolean checkPassword(FileEntry entry, FileMeta meta, byte[] passwordHash)
    throws CodedException, ShellException
  {
    this.storage.connect();
    if (meta == null)
      throw new ValidationException("Мета-информация файла не может быть пустой");
    // This runs before the hashes are compared, so a key at its limit is refused even with the
    // correct password.
    if (meta.getMaxAttempts() <= meta.getFailedAttempts())
      throw new CodedException(6, "Превышено максимальное количество попыток ввода пароля");

    boolean matches = Arrays.equals(passwordHash, meta.getPasswordHash());
    boolean reset = true;
    if (matches)
    {
      if (meta.getFailedAttempts() != 0)
        update(entry, meta.withFailedAttempts((byte) 0).toBytes());
      else
        reset = false;
      return reset;
    }
    update(entry, meta.withFailedAttempts((byte) (meta.getFailedAttempts() + 1)).toBytes());
    // With a maximum of 3, one earlier failure stores 2 and reports 1 attempt left (code 7); two
    // earlier failures store 3, leave 0 and throw code 6.
    int left = meta.getMaxAttempts() - (meta.getFailedAttempts() + 1);
    if (left <= 0)
      throw new CodedException(6, "Превышено максимальное количество попыток ввода пароля");
    throw new CodedException(7, "Неправильный пароль. Осталось попыток: " + left);
  }

  void update(FileEntry entry, byte[] content)
    throws ShellException
  {
    FileEntry keyInfo = fixupInfo(entry, content);
    write(keyInfo.getHeader().getId(), keyInfo.getContent());
    // Removing the old entry from the cache makes the next lookup read the rewritten file.
    this.keys.remove(entry);
  }

  void write(FileId id, byte[] content)
    throws ShellException
  {
    this.storage.connect();
    if (this.storage.exists(id))
      this.storage.delete();
    // The file is recreated at exactly the content length before the bytes are written.
    this.storage.createFile(id, content.length);
    this.storage.selectFile(id);
    this.storage.writeData(content);
  }
}
