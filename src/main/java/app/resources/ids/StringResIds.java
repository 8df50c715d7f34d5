/*
 * Holds one public, non-final static int id that callers may read or reassign.
 */
package app.resources.ids;

public final class StringResIds {
    public static int stringTitleId = 2131951908;
}
