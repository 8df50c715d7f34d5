/*
 * Encodes text through TextCodec and raw bytes through the encoder exposed by the billing API
 * holder.
 */
package app.autostart;

import app.network.BillingApiHolder;
import codec.TextCodec;

public final class TextEncoder {
    public static final TextEncoder INSTANCE = new TextEncoder();

    private TextEncoder() {
    }

    public final String encodeText(String text) {
        String value = text;
        // A null input is encoded as the empty string instead of reaching the codec.
        value = value == null ? "" : value;
        return TextCodec.INSTANCE.encode(value);
    }

    public final String encodeBytes(byte[] bytes) {
        return BillingApiHolder.INSTANCE.getApi().getEncoder().encode(bytes);
    }
}
