/*
 * Lists stored keys as descriptors. The meta comes from each key's info entry or, when that has no
 * key data, from a DATA entry found by the label derived from the key id; keys with neither are
 * skipped.
 */
package com.melrinia.mobile.bravizo;

import java.util.HashSet;
import java.util.Set;

import app.errors.ShellException;
import files.FileEntry;
import files.FileMeta;

class KeyCollector
{
  private KeyStore2 keyStore;
  private KeyCodec codec;

  KeyCollector(KeyStore2 keyStore, KeyCodec codec)
  {
    this.keyStore = keyStore;
    this.codec = codec;
  }

  Set<KeyDescriptor> collectKeys()
    throws ShellException
  {
    Set<KeyDescriptor> result = new HashSet<>();
    for (FileEntry entry : this.keyStore.listKeys())
    {
      byte[] id = entry.getID();
      FileMeta meta = this.codec.readFile(entry);
      if (!meta.hasKeyData())
      {
        byte[] label = this.codec.expandLabel(id);
        if ((label == null) || (label.length == 0))
          continue;
        FileEntry labelled = this.keyStore.findByLabel(label);
        if (labelled == null)
          continue;
        meta = this.codec.readFile(labelled);
        if (!meta.hasKeyData())
          continue;
      }
      // The id is read little-endian and shown in decimal, so {0x01, 0x02} becomes "513".
      String str = String.valueOf(HexUtils.toBigInteger(id).intValue());
      result.add(KeyDescriptor.create(str, meta.getTitle(), meta.getDetails()));
    }
    return result;
  }
}
