/*
 * Converts between key ids, labels and file meta-information. Base64 coding serves meta kept in
 * the label of INFO files. expandLabel turns a short key id into the label form that matchLabel
 * compares against stored labels. readFile picks where the meta is stored by the file type.
 */
package com.melrinia.mobile.bravizo;

import android.util.Base64;

import com.melrinia.mobile.bravizo.shell.FileType;

import errors.ValidationException;
import files.FileEntry;
import files.FileMeta;

class KeyCodec
{
  byte[] decodeBase64(byte[] data)
  {
    // Flag 0 is Base64.DEFAULT on Android.
    return Base64.decode(data, 0);
  }

  byte[] encodeBase64(byte[] data)
  {
    return Base64.encode(data, 0);
  }

  // Turns a one- or two-byte id into the hex characters of each byte, two per byte.
  byte[] expandLabel(byte[] id)
  {
    // A null or empty id, or one longer than two bytes, leaves result null.
    boolean empty = ByteArrays.isEmpty(id);
    byte[] result = null;
    if ((!empty) && (id.length <= 2))
    {
      if (id.length == 1)
      {
        byte[] hex = HexUtils.byteToHexBytes(id[0]);
        // A single hex digit is padded with a zero byte, not the '0' character: {0x0A} gives
        // {0x00, 'A'}, while {0x3C} gives {'3', 'C'}.
        return hex.length != 2 ? new byte[] { 0, hex[0] } : hex;
      }
      byte[] first;
      byte[] second;
      // For two bytes, a zero byte becomes two zero bytes and a value below 0x10 gets one zero
      // byte in front: {0x01, 0x2F} gives {0x00, '1', '2', 'F'}.
      if (HexUtils.unsignedValue(id[0]) == 0)
        first = new byte[] { 0, 0 };
      else
        first = HexUtils.byteToHexBytes(id[0]);
      if (HexUtils.unsignedValue(id[1]) == 0)
        second = new byte[] { 0, 0 };
      else
        second = HexUtils.byteToHexBytes(id[1]);
      if ((first.length != 0) && (second.length != 0))
      {
        result = new byte[4];
        if (first.length == 2)
        {
          result[0] = first[0];
          result[1] = first[1];
        }
        else
        {
          result[0] = 0;
          result[1] = first[0];
        }
        if (second.length == 2)
        {
          result[2] = second[0];
          result[3] = second[1];
        }
        else
        {
          result[2] = 0;
          result[3] = second[0];
        }
      }
    }
    return result;
  }

  boolean matchLabel(byte[] label, byte[] expected)
  {
    if (ByteArrays.isEmpty(label) && ByteArrays.isEmpty(expected))
      return true;
    if (!ByteArrays.isEmpty(label) && !ByteArrays.isEmpty(expected))
    {
      // Expected labels come from expandLabel, which yields two or four bytes.
      if (expected.length % 2 != 0)
        throw new ValidationException("Длина сгенерированного cka_label атрибута должна быть кратна 2");
      // an odd-length label is padded with a leading zero
      if (label.length % 2 != 0)
      {
        byte[] padded = new byte[label.length + 1];
        padded[0] = 0;
        System.arraycopy(label, 0, padded, 1, label.length);
        label = padded;
      }
      // After padding, a stored label {'A'} matches the expected {0x00, 'A'}.
      if (label.length != expected.length)
        return false;
      for (int i = 0; i < label.length; i++)
      {
        if (HexUtils.unsignedValue(label[i]) != HexUtils.unsignedValue(expected[i]))
          return false;
      }
      return true;
    }
    return false;
  }

  FileMeta readFile(FileEntry entry)
  {
    FileType type = entry.getHeader().getId().getType();
    switch (type)
    {
    default:
      throw new IllegalArgumentException("Невозможно получить мета-информацию из файла с типом " + type);
    case INFO:
      // INFO files keep their meta Base64-encoded in the label and DATA files keep it raw in the
      // data; KeyStore2.fixupInfo writes back the same two forms.
      return FileMeta.parse(decodeBase64(entry.getLabel()));
    case DATA:
      return FileMeta.parse(entry.getData());
    }
  }
}
