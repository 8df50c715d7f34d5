/*
 * Computes and checks Poly1305 one-time authenticator tags. The 32-byte key is split into r (bytes
 * 0 to 15, clamped) and s (bytes 16 to 31). Data is processed as 16-byte blocks in radix 2^26,
 * using five 26-bit limbs held in longs. Each block is added into the accumulator h, which is then
 * multiplied by r modulo 2^130 - 5. Finally h is fully reduced, added to s modulo 2^128 and
 * written as 16 little-endian bytes.
 */
package app.crypto2;

import com.google.crypto.tink.subtle.Bytes;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public class Poly1305 {
    /** Raises the exception if mac verification fails. */
    public static void verify(byte[] key, byte[] data, byte[] mac) throws GeneralSecurityException {
        // Recomputes the tag from key and data and compares it with the supplied mac; any
        // difference, including a mac that is not 16 bytes, throws.
        if(!Bytes.equal(computeTag(key, data), mac)){
            throw new GeneralSecurityException("invalid MAC");
        }
    }

    public static byte[] computeTag(byte[] key, byte[] data) {
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        long r0, r1, r2, r3, r4;    // 26-bit r[i]
        long h0, h1, h2, h3, h4;    // 26-bit h[i]
        long s1, s2, s3, s4;        // r[i] * 5
        long g0, g1, g2, g3, g4;    // 26-bit h[i] + 5
        long f0, f1, f2, f3;        // for final reduction
        long w0, w1, w2, w3;        // final 4 32-bit words

        // Extract and prepare r.
        r0 =  readLimb(key, 0, 0) & 0x03ffffff;
        // Limb i starts at bit 26*i of r, so limb 1 starts at bit 26, which is byte 3 bit 2. The
        // masks also clear the bits that Poly1305 clamping requires to be zero.
        r1 =  readLimb(key, 3, 2) & 0x03ffff03;
        r2 =  readLimb(key, 6, 4) & 0x03ffc0ff;
        r3 =  readLimb(key, 9, 6) & 0x03f03fff;
        r4 =  readLimb(key, 12, 8) & 0x000fffff;
        // Since 2^130 is congruent to 5 modulo p = 2^130 - 5, product terms that land above limb 4
        // wrap back into the low limbs multiplied by 5.
        s1 = r1 * 5;
        s2 = r2 * 5;
        s3 = r3 * 5;
        s4 = r4 * 5;
        // Main loop per block of data.
        byte[] buffer = new byte[17];
        h0 = 0;
        h1 = 0;
        h2 = 0;
        h3 = 0;
        h4 = 0;
        // With empty data the loop does not run, so h stays 0 and the tag is just s, taken from
        // key bytes 16 to 31.
        for (int i = 0; i < data.length; i += 16) {
            // Populate buffer. (Must be 17 to add the extra one.)
            fillBlock(buffer, data, i);
            h0 += readLimb(buffer, 0, 0);
            h1 += readLimb(buffer, 3, 2);
            h2 += readLimb(buffer, 6, 4);
            h3 += readLimb(buffer, 9, 6);
            // buffer[16] is 1 only for a full block. That adds bit 128 of the block (104 + 24) as
            // the Poly1305 pad bit; shorter blocks carry their 1 inside the lower bytes.
            h4 += readLimb(buffer, 12, 8) | ((long) buffer[16] << 24);
            // Each term is at most about 2^27 * 5*2^26, roughly 2^55, so five terms plus a carry
            // stay well below 2^63.
            long d0 = h0 * r0 + h1 * s4 + h2 * s3 + h3 * s2 + h4 * s1;
            long d1 = h0 * r1 + h1 * r0 + h2 * s4 + h3 * s3 + h4 * s2 + (d0 >> 26);
            long d2 = h0 * r2 + h1 * r1 + h2 * r0 + h3 * s4 + h4 * s3 + (d1 >> 26);
            long d3 = h0 * r3 + h1 * r2 + h2 * r1 + h3 * r0 + h4 * s4 + (d2 >> 26);
            long d4 = h0 * r4 + h1 * r3 + h2 * r2 + h3 * r1 + h4 * r0 + (d3 >> 26);
            // d4 >> 26 is the part of the product at or above bit 130, folded back into limb 0
            // times 5.
            h0 = (d0 & 0x3ffffff) + (d4 >> 26) * 5;
            h1 = (d1 & 0x3ffffff) + (h0 >> 26);
            h0 &= 0x3ffffff;
            h2 = d2 & 0x3ffffff;
            h3 = d3 & 0x3ffffff;
            h4 = d4 & 0x3ffffff;
        }

        // Propagate partial reductions.
        h2 += h1 >> 26;
        h1 &= 0x3ffffff;
        h3 += h2 >> 26;
        h2 &= 0x3ffffff;
        h4 += h3 >> 26;
        h3 &= 0x3ffffff;
        h0 += 5 * (h4 >> 26);
        h4 &= 0x3ffffff;
        h1 += h0 >> 26;
        h0 &= 0x3ffffff;
        // Sort of fully carry h.
        g0 = h0 + 5;
        g1 = h1 + (g0 >> 26);
        g0 &= 0x3ffffff;
        g2 = h2 + (g1 >> 26);
        g1 &= 0x3ffffff;
        g3 = h3 + (g2 >> 26);
        g2 &= 0x3ffffff;
        g4 = h4 + (g3 >> 26) - (1L << 26);
        g3 &= 0x3ffffff;
        // Select h if h < p, or h + -p if h >= p.
        long mask = (g4 >> 63);
        f0 = (h0 & mask) | (g0 & ~mask);
        f1 = (h1 & mask) | (g1 & ~mask);
        f2 = (h2 & mask) | (g2 & ~mask);
        f3 = (h3 & mask) | (g3 & ~mask);
        // Repacks the 26-bit limbs into 32-bit words. f0 takes limb 0 plus the low 6 bits of limb
        // 1; f3 >> 18 later supplies the top 8 bits of limb 3.
        f0 = f0 | (f1 << 26);
        f1 = (f1 >> 6) | (f2 << 20);
        f2 = (f2 >> 12) | (f3 << 14);

        // Adds s as a 128-bit number, carrying each word's overflow (>> 32) into the next.
        // Overflow past word 3 is dropped, which gives the reduction modulo 2^128.
        w0 = (f0 & 0xffffffffL) + readLittleEndian(key, 16);
        w1 = (f1 & 0xffffffffL) + readLittleEndian(key, 20) + (w0 >> 32);
        w2 = (f2 & 0xffffffffL) + readLittleEndian(key, 24) + (w1 >> 32);
        w3 = ((f3 >> 18) | ((g4 & ~mask) | (h4 & mask)) << 8) & 0xffffffffL;
        w3 = (w3 + readLittleEndian(key, 28) + (w2 >> 32)) & 0xffffffffL;
        byte[] out = new byte[16];
        writeLittleEndian(out, w0 & 0xffffffffL, 0);
        writeLittleEndian(out, w1 & 0xffffffffL, 4);
        writeLittleEndian(out, w2 & 0xffffffffL, 8);
        writeLittleEndian(out, w3, 12);
        return out;
    }

    /** Fills the block with 16-bytes, possibly padding with zeros. */
    private static void fillBlock(byte[] block, byte[] data, int ofs) {
        int len = Math.min(16, data.length - ofs);
        System.arraycopy(data, ofs, block, 0, len);
        // The 1 byte follows the copied data. For a full block it lands at index 16, which is why
        // the buffer has 17 bytes. For a short block, index 16 is zeroed by the fill below.
        block[len] = 0x1;
        if (len != 16) {
            Arrays.fill(block, len + 1, block.length, (byte) 0);
        }
    }

    /** Reads the little-endian 26-bits starting a given number of bits. */
    private static long readLimb(byte[] buffer, int startByte, int startBit) {
        long value = readLittleEndian(buffer, startByte);
        // Four bytes give 32 bits, enough for any 26-bit window that starts at bits 0 to 6 of
        // startByte.
        return (value >> startBit) & 0x3ffffff;
    }

    /** Reads four bytes as a little-endian integer. */
    private static long readLittleEndian(byte[] arr, int ofs) {
        long value = arr[ofs] & 0xff;
        value |= (arr[ofs + 1] & 0xff) << 8;
        value |= (arr[ofs + 2] & 0xff) << 16;
        value |= (arr[ofs + 3] & 0xff) << 24;
        return value & 0xffffffffL;
    }

    /** Writes an integer to four bytes as little-endian value. */
    private static void writeLittleEndian(byte[] arr, long value, int ofs) {
        // Writes the lowest byte first; only the low 32 bits of value are used.
        for (int i = 0; i < 4; i++) {
            arr[ofs + i] = (byte) (value & 0xff);
            value >>= 8;
        }
    }
}
