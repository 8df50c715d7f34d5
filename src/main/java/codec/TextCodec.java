package codec;

import java.text.Normalizer;

/**
 * The text of a notification message as it is shown: the server's text brought to one Unicode form (NFC), so that
 * letters sent as base letter plus combining mark show and compare as the single letter. Plain, HTML, JSON and
 * Base64 text pass through otherwise unchanged.
 */
public final class TextCodec {
    public static final TextCodec INSTANCE = new TextCodec();

    private TextCodec() {
    }

    public String encode(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFC);
    }
}
