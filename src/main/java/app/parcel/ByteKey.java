package app.parcel;

import android.os.RemoteException;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import ke0.n1_2;
import ke0.o1_2;
import ke0.p_2;
import te0.a_2;
import te0.b_2;

/**
 * Key whose hash is computed once, from the array given to the constructor. Equality compares the
 * hash first and only then the full byte arrays.
 */
abstract class ByteKey extends n1_2 {
    private final int hash;

    protected ByteKey(byte[] bytes) {
        p_2.a(bytes.length == 25);
        this.hash = Arrays.hashCode(bytes);
    }

    /**
     * ISO-8859-1 is supported on every Java platform, so the catch cannot normally run. Each char
     * up to 0xFF becomes one byte, and any other char becomes '?'.
     */
    protected static byte[] getLatin1Bytes(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    abstract byte[] getBytes();

    @Override
    public final int a() {
        return this.hash;
    }

    /**
     * Accepts any o1_2, not only ByteKey. A RemoteException while reading the other key's bytes
     * counts as not equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == null || !(other instanceof o1_2)) {
            return false;
        }
        try {
            // Lets the RemoteException handler below compile
            if (false) {
                throw (RemoteException) null;
            }
            o1_2 otherKey = (o1_2) other;
            // Checking the cached hashes first avoids fetching the other key's bytes when the keys
            // already differ.
            if (otherKey.a() != this.hash) {
                return false;
            }
            a_2 otherWrapper = otherKey.i();
            if (otherWrapper == null) {
                return false;
            }
            return Arrays.equals(getBytes(), (byte[]) b_2.k(otherWrapper));
        } catch (RemoteException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final a_2 i() {
        return b_2.j0(getBytes());
    }
}
