/*
 * Keeps passwords in a map, each encrypted with one CipherHelper and filed under a key id.
 * putPassword encodes the password as UTF-8 and encrypts it, and getPassword decrypts and decodes
 * it. hasPassword checks for a non-empty entry, and clear wipes every entry and then drops it.
 */
package app.secrets;

import app.crypto.CipherHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import kotlin.collections.ArraysKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PasswordStore {
    /**
     * One helper serves the whole life of the store, so putPassword and getPassword use the same
     * cipher instance.
     */
    private final CipherHelper cipher = new CipherHelper();
    private Map<String, byte[]> passwords = new LinkedHashMap<>();

    public final void clear() {
        for (Map.Entry<String, byte[]> entry : passwords.entrySet()) {
            String keyId = entry.getKey();
            // Overwrite the stored bytes with zeros before they are dropped
            ArraysKt.fill(entry.getValue(), (byte) 0, 0, entry.getValue().length);
        }
        passwords.clear();
    }

    public final String getPassword(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        byte[] encrypted = passwords.get(keyId);
        if (encrypted == null) return null;
        // Must use the same charset Charsets.UTF_8 as putPassword, or non-ASCII passwords decode
        // differently.
        return new String(cipher.decrypt(encrypted), Charsets.UTF_8);
    }

    public final boolean hasPassword(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        byte[] encrypted = passwords.get(keyId);
        // An empty encrypted array counts as absent here.
        return (encrypted != null) && (!(encrypted.length == 0));
    }

    public final void putPassword(String keyId, String password) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(password, "password");
        // Replaces any earlier entry under the same key id.
        passwords.put(keyId, cipher.encrypt(password.getBytes(Charsets.UTF_8)));
    }
}
