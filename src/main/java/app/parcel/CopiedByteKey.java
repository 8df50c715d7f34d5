/*
 * Keeps the caller's array as its bytes; the hash covers only the first 25, zero-padded if the
 * array is shorter.
 */
package app.parcel;

import java.util.Arrays;

final class CopiedByteKey extends ByteKey {
    private final byte[] bytes;

    CopiedByteKey(byte[] bytes2) {
        super(Arrays.copyOfRange(bytes2, 0, 25));
        this.bytes = bytes2;
    }

    @Override
    final byte[] getBytes() {
        return this.bytes;
    }
}
