/*
 * Exposes a fixed table of named int values as public static fields; because they are not final,
 * they are not compile-time constants and cannot serve as switch labels or annotation values.
 */
package app.resourceids;

public final class StyleIds {
    /**
     * styleId1 to styleId6 hold the largest values; styleId7 to styleId32 all sit below them, and
     * styleId32 is one less than styleId1.
     */
    public static int styleId1 = 2131952785;
    public static int styleId10 = 2131952138;
    public static int styleId11 = 2131952148;
    public static int styleId12 = 2131952185;
    public static int styleId13 = 2131952241;
    public static int styleId14 = 2131952455;
    public static int styleId15 = 2131952566;
    public static int styleId16 = 2131952568;
    public static int styleId17 = 2131952569;
    public static int styleId18 = 2131952570;
    public static int styleId19 = 2131952574;
    public static int styleId2 = 2131952787;
    public static int styleId20 = 2131952575;
    public static int styleId21 = 2131952576;
    public static int styleId22 = 2131952705;
    public static int styleId23 = 2131952707;
    public static int styleId24 = 2131952710;
    public static int styleId25 = 2131952750;
    public static int styleId26 = 2131952751;
    public static int styleId27 = 2131952759;
    public static int styleId28 = 2131952771;
    public static int styleId29 = 2131952777;
    public static int styleId3 = 2131952791;
    /**
     * styleId30 holds a smaller value than styleId29, the one break in rising order from styleId7
     * to styleId32.
     */
    public static int styleId30 = 2131952773;
    public static int styleId31 = 2131952783;
    public static int styleId32 = 2131952784;
    public static int styleId4 = 2131952792;
    public static int styleId5 = 2131952851;
    public static int styleId6 = 2131952859;
    public static int styleId7 = 2131951908;
    public static int styleId8 = 2131952014;
    public static int styleId9 = 2131952061;
}
