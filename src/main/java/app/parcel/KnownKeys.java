/*
 * Lists the two KeyConstants keys in a fixed order, firstKey then secondKey.
 */
package app.parcel;

final class KnownKeys {
    static final ByteKey[] KEYS = {KeyConstants.firstKey, KeyConstants.secondKey};
}
