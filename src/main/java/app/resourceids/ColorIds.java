/*
 * Exposes ten named int values as non-final public static fields, listed in name order so
 * colorId10 follows colorId1.
 */
package app.resourceids;

public final class ColorIds {
    public static int colorId1 = 2131099844;
    public static int colorId10 = 2131100517;
    public static int colorId2 = 2131099848;
    public static int colorId3 = 2131099849;
    public static int colorId4 = 2131099850;
    public static int colorId5 = 2131099851;
    public static int colorId6 = 2131100459;
    public static int colorId7 = 2131100486;
    public static int colorId8 = 2131100513;
    public static int colorId9 = 2131100514;
}
