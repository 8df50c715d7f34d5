/*
 * Gives keys equality by byte content. The constructor requires exactly 25 bytes and stores their
 * Arrays.hashCode, which zzc and hashCode return, while zzd wraps whatever the subclass's getBytes
 * returns. equals accepts any zzaa and compares hashes from zzc first. Only on a match does it
 * unwrap the other key's bytes from zzd and compare them with getBytes element by element.
 */
package app.parcel;

import android.os.RemoteException;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import com.google.android.gms.common.internal.zzz;
import com.google.android.gms.common.internal.zzaa;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

abstract class ByteKey extends zzz {
    private final int hash;

    protected ByteKey(byte[] bytes) {
        // Any other length fails the check with IllegalArgumentException, so a 24- or 26-byte
        // array never becomes a key.
        Preconditions.checkArgument(bytes.length == 25);
        this.hash = Arrays.hashCode(bytes);
    }

    protected static byte[] getLatin1Bytes(String str) {
        try {
            // ISO-8859-1 maps each char to one byte, so a 25-character string yields the 25 bytes
            // the constructor needs; chars it cannot map become '?'.
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support ISO-8859-1, so this branch is not reached in
            // practice.
            throw new AssertionError(e);
        }
    }

    abstract byte[] getBytes();

    @Override
    public final int zzc() {
        return this.hash;
    }

    /**
     * Accepts any zzaa, not only ByteKey. A RemoteException while reading the other key's bytes
     * counts as not equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == null || !(other instanceof zzaa)) {
            return false;
        }
        try {
            // Lets the RemoteException handler below compile
            if (false) {
                throw (RemoteException) null;
            }
            zzaa otherKey = (zzaa) other;
            // The stored hash rejects most mismatches before the other key's bytes are unwrapped.
            if (otherKey.zzc() != this.hash) {
                return false;
            }
            IObjectWrapper otherWrapper = otherKey.zzd();
            if (otherWrapper == null) {
                return false;
            }
            return Arrays.equals(getBytes(), (byte[]) ObjectWrapper.unwrap(otherWrapper));
        } catch (RemoteException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final IObjectWrapper zzd() {
        return ObjectWrapper.wrap(getBytes());
    }
}
