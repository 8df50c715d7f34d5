package codec;

import java.util.Base64;

/**
 * Base64 text for the bytes a signing token works on: a document's hash arrives as Base64 (decode), the
 * signature the token makes goes back as Base64 (encode). BASE64 and Companion are the same codec under the
 * two names its callers use.
 */
public final class Codec {
    public static final Codec BASE64 = new Codec();
    public static final Codec Companion = BASE64;

    private Codec() {
    }

    public String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    public byte[] decode(String text) {
        return Base64.getDecoder().decode(text.trim());
    }
}
