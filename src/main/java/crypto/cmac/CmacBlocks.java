package crypto.cmac;

import java.util.Arrays;

public final class CmacBlocks {

  private static final int BLOCK_SIZE_IN_BYTES = 16;

  /**
   * Pads x to an entire block using the scheme 10*.
   * */
  public static byte[] padBlock(byte[] x) {
    // A full 16-byte input is rejected because the 0x80 marker needs a free byte. Empty input
    // gives 0x80 followed by fifteen zero bytes.
    if (x.length >= BLOCK_SIZE_IN_BYTES) {
      throw new IllegalArgumentException("x must be smaller than a block.");
    }
    byte[] padded = Arrays.copyOf(x, BLOCK_SIZE_IN_BYTES);
    padded[x.length] = (byte) 0x80;
    return padded;
  }

  /**
   * Multiply the value by 2 in the "finite field" GF(2^128).
   * This is roughly a left-shift with a conditional XOR on the right-most byte.
   * */
  public static byte[] doubleBlock(byte[] value) {
    if (value.length != BLOCK_SIZE_IN_BYTES) {
      throw new IllegalArgumentException("value must be a block.");
    }
    byte[] toReturn = new byte[BLOCK_SIZE_IN_BYTES];
    for (int i = 0; i < BLOCK_SIZE_IN_BYTES; i++) {
      toReturn[i] = (byte) ((value[i] << 1) & 0xfe);
      if (i < BLOCK_SIZE_IN_BYTES - 1) {
        toReturn[i] |= (byte) (((value[i + 1] >> 7) & 0x01));
      }
    }
    // Sign extension makes value[0] >> 7 either 0 or -1, so 0x87 is XORed in only when the top
    // input bit was set.
    toReturn[BLOCK_SIZE_IN_BYTES - 1] ^= (byte) ((value[0] >> 7) & 0x87);
    return toReturn;
  }

}
