/*
 * Holds one public, non-final static int id that callers may read or reassign.
 */
package app.resources.ids;

public final class LayoutResIds {
    public static int feedItemLayout = 2130968745;
}
