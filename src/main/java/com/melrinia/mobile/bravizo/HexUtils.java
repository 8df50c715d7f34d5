/*
 * Static helpers for hex text, unsigned bytes and little-endian conversion between byte arrays and
 * integers.
 */
package com.melrinia.mobile.bravizo;

import java.math.BigInteger;

public class HexUtils {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        char[] chars = new char[2 * bytes.length];
        for (int i = 0; i < bytes.length; ++i) {
            // The mask and unsigned shift take the high nibble without sign extension, so 0xAB
            // gives 'A' then 'B'.
            chars[2 * i] = HEX_DIGITS[(bytes[i] & 0xF0) >>> 4];
            chars[2 * i + 1] = HEX_DIGITS[bytes[i] & 0x0F];
        }
        return new String(chars);
    }

    /**
     * Returns the ASCII codes of the uppercase hex form with a leading '0' dropped: 0x3C gives
     * {'3','C'}, 0x0A gives {'A'}, and 0x00 gives {'0'}.
     */
    public static byte[] byteToHexBytes(byte b) {
        String toStringAfter = toHex(new byte[] {b});
        if (toStringAfter.startsWith("0")) {
            toStringAfter = toStringAfter.substring(1);
        }
        char[] charAfter = toStringAfter.toCharArray();
        byte[] result = new byte[toStringAfter.length()];
        for (int i = 0; i < charAfter.length; i++) {
            result[i] = (byte) charAfter[i];
        }
        return result;
    }

    public static byte[] intToBytes(int value) {
        // Little-endian: 0x01020304 becomes {0x04, 0x03, 0x02, 0x01}.
        return new byte[] { (byte)(value >> 0), (byte)(value >> 8), (byte)(value >> 16), (byte)(value >> 24) };
    }

    public static int unsignedValue(byte value) {
        return 0xFF & value;
    }

    /**
     * Конвертирует байты из LittleEndian в число BigInteger
     * 
     * @param bytes
     *            массив байт для прочтения BigInteger.
     * @return BigInteger
     */
    public static BigInteger toBigInteger(byte[] bytes) {
        BigInteger accum = BigInteger.ZERO;
        if (bytes == null) {
            return accum;
        }
        // Walks from the last byte down, shifting before each lower byte, so {0x01, 0x02} gives
        // 0x0201 = 513; an empty array gives zero.
        for (int i = bytes.length - 1; i > -1; i--) {
            accum = accum.or(BigInteger.valueOf(unsignedValue(bytes[i])));
            if (i > 0) {
                accum = accum.shiftLeft(8);
            }
        }
        return accum;
    }
}
