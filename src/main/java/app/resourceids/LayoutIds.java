/*
 * Holds three non-final public static int values that rise from layoutId1 to layoutId3.
 */
package app.resourceids;

public final class LayoutIds {
    public static int layoutId1 = 2131427330;
    public static int layoutId2 = 2131427369;
    public static int layoutId3 = 2131427381;
}
