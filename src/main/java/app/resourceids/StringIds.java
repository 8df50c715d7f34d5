/*
 * Exposes a fixed table of named int values as public static fields; because they are not final,
 * they are not compile-time constants and cannot serve as switch labels or annotation values.
 */
package app.resourceids;

public final class StringIds {
    /**
     * stringId1 holds the largest value here; stringId2 to stringId27 rise with their suffix and
     * all stay below it.
     */
    public static int stringId1 = 2131888449;
    public static int stringId10 = 2131887640;
    public static int stringId11 = 2131887649;
    public static int stringId12 = 2131887650;
    public static int stringId13 = 2131887651;
    public static int stringId14 = 2131887652;
    public static int stringId15 = 2131887653;
    public static int stringId16 = 2131887654;
    public static int stringId17 = 2131887665;
    public static int stringId18 = 2131887666;
    public static int stringId19 = 2131887671;
    public static int stringId2 = 2131886190;
    public static int stringId20 = 2131887672;
    public static int stringId21 = 2131887680;
    public static int stringId22 = 2131887687;
    public static int stringId23 = 2131887688;
    public static int stringId24 = 2131887689;
    public static int stringId25 = 2131887690;
    public static int stringId26 = 2131887691;
    public static int stringId27 = 2131887862;
    public static int stringId3 = 2131886236;
    public static int stringId4 = 2131886237;
    public static int stringId5 = 2131886238;
    public static int stringId6 = 2131886271;
    public static int stringId7 = 2131887272;
    public static int stringId8 = 2131887290;
    public static int stringId9 = 2131887475;
}
