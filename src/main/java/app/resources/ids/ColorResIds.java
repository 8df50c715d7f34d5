/*
 * Holds two public, non-final static int ids that callers may read or reassign.
 */
package app.resources.ids;

public final class ColorResIds {
    public static int colorPrimaryId = 2131099764;
    public static int colorSecondaryId = 2131099765;
}
