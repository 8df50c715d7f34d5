/*
 * Exposes a fixed table of named int values as public static fields; because they are not final,
 * they are not compile-time constants and cannot serve as switch labels or annotation values.
 */
package app.resourceids;

public final class ArrayIds {
    public static int arrayId1 = 2131558543;
    /**
     * Fields are listed in name order, so arrayId10 to arrayId19 sit between arrayId1 and
     * arrayId2; by value they rise with the numeric suffix.
     */
    public static int arrayId10 = 2131558839;
    public static int arrayId11 = 2131558840;
    public static int arrayId12 = 2131558842;
    public static int arrayId13 = 2131558843;
    public static int arrayId14 = 2131558844;
    public static int arrayId15 = 2131558853;
    public static int arrayId16 = 2131558854;
    public static int arrayId17 = 2131558855;
    public static int arrayId18 = 2131558857;
    public static int arrayId19 = 2131558859;
    public static int arrayId2 = 2131558544;
    public static int arrayId20 = 2131558862;
    public static int arrayId21 = 2131558863;
    public static int arrayId22 = 2131558864;
    public static int arrayId23 = 2131558865;
    public static int arrayId24 = 2131558868;
    public static int arrayId25 = 2131558869;
    public static int arrayId3 = 2131558545;
    public static int arrayId4 = 2131558546;
    public static int arrayId5 = 2131558547;
    public static int arrayId6 = 2131558554;
    public static int arrayId7 = 2131558555;
    public static int arrayId8 = 2131558557;
    public static int arrayId9 = 2131558838;
}
