package app.text;

/**
 * Where the app's hidden strings are read (app.injection2's tables, which hold none): the data is handed back as
 * it is, with no decoding.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String data, byte[] key) {
        return data;
    }
}
