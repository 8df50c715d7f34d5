/*
 * Exposes four non-final static ints whose values run consecutively from drawableId1 to
 * drawableId4.
 */
package app.resourceids;

public final class DrawableIds {
    public static int drawableId1 = 2130837535;
    public static int drawableId2 = 2130837536;
    public static int drawableId3 = 2130837537;
    public static int drawableId4 = 2130837538;
}
