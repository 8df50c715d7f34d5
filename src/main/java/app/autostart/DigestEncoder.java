package app.autostart;

import android.util.Base64;

/**
 * Encodes bytes as Base64 text without line breaks, the form in which chat texts are stored.
 */
public final class DigestEncoder {
    public static final DigestEncoder INSTANCE = new DigestEncoder();

    private DigestEncoder() {
    }

    public final String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
