/*
 * Exposes ten non-final public static int values, listed in name order so mipmapId10 follows
 * mipmapId1, with values rising by suffix.
 */
package app.resourceids;

public final class MipmapIds {
    public static int mipmapId1 = 2131230936;
    public static int mipmapId10 = 2131231273;
    public static int mipmapId2 = 2131231226;
    public static int mipmapId3 = 2131231228;
    public static int mipmapId4 = 2131231237;
    public static int mipmapId5 = 2131231238;
    public static int mipmapId6 = 2131231239;
    public static int mipmapId7 = 2131231248;
    public static int mipmapId8 = 2131231249;
    public static int mipmapId9 = 2131231251;
}
