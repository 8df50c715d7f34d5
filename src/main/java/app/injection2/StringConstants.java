/*
 * Defines four string constants, each computed once at class initialisation as element 0 of a
 * StringSplitter split of a StringDecoder result.
 */
package app.injection2;

import app.text.StringDecoder;

import app.text.StringSplitter;

public final class StringConstants {
    /**
     * Indexing with [0] throws if the split yields an empty array, and that would make class
     * initialisation fail.
     */
    public static final String FIRST_KEY = StringSplitter.split(StringDecoder.decode("", new byte[0]))[0];
    public static final String SECOND_KEY = StringSplitter.split(StringDecoder.decode("", new byte[0]))[0];
    public static final String THIRD_KEY = StringSplitter.split(StringDecoder.decode("", new byte[0]))[0];
    public static final String SIGNING_KEY_CERTIFICATE = StringSplitter.split(StringDecoder.decode("", new byte[0]))[0];
}
