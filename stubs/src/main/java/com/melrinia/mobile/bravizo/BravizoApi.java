// Stand-in: the signing-token (USB crypto token) SDK. The token is a device that this machine does not have, so
// this stand-in behaves as the SDK does with no token attached: it holds no keys, and every call that needs the
// token fails with "token not connected". Nothing is signed here.
package com.melrinia.mobile.bravizo;

import android.content.Context;

import app.errors.CodedException;

import java.util.Collections;
import java.util.Set;

public final class BravizoApi {
    /** The code the SDK reports when no token is attached. */
    public static final int TOKEN_NOT_CONNECTED = 1;

    private static CodedException notConnected() {
        return new CodedException(TOKEN_NOT_CONNECTED, "Signing token not connected");
    }

    public Set<BravizoKey> getKeys() {
        return Collections.emptySet();
    }

    public void checkPassword(Context context, BravizoCallback callback) {
        callback.onError(notConnected());
    }

    public void setPassword(Context context, char[] password, BravizoCallback callback) {
        callback.onError(notConnected());
    }

    /** Signs the hash with the key; the SDK reports a failure as a CodedException, undeclared (Kotlin). */
    public byte[] sign(byte[] hash, String keyId, char[] password) {
        throw BravizoApi.<RuntimeException>sneaky(notConnected());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
