/*
 * Holds two string arrays, each built once at class load by decoding with StringDecoder and
 * splitting with StringSplitter. Only the first array is exposed.
 */
package app.injection2;

import app.text.StringDecoder;

import app.text.StringSplitter;

public final class LookupTable {

    public static final LookupTable INSTANCE = new LookupTable();

    private static final String[] strings = StringSplitter.split(StringDecoder.decode("", new byte[0]));

    private static final String[] extraStrings = StringSplitter.split(StringDecoder.decode("", new byte[0]));

    private LookupTable() {

    }

    /**
     * Returns the shared array itself, so any change a caller makes is seen by every other caller.
     */
    public final String[] getStrings() {
        return strings;
    }

}
